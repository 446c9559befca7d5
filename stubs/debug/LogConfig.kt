// Stand-in for a renamed SDK log-level holder: nothing is logged here.
package debug

object LogConfig {
    @JvmField var level: Int = 0
}
