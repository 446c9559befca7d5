// Stand-in for kotlinx.coroutines' launch as R8 outlined it (renamed coroutines.Launcher): the ad SDK's target tasks
// run nothing on this machine (no ads), so the block is not started.
package coroutines

object Launcher {
    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: Any?, block: Any?, flags: Int): Any? = null
}
