// Stand-in for an ad SDK's renamed throttle flag (gate.ThrottleGate): only the member called.
package gate

class ThrottleGate {
    @JvmField var busy = false
}
