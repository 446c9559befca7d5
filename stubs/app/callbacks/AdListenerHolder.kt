// Stand-in for an SDK's renamed value holder (app.callbacks.AdListenerHolder): one value a callback sets.
package app.callbacks

open class AdListenerHolder {
    @JvmField var value: Any? = null
}
