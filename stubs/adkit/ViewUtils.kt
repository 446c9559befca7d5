// Stand-in for an ad SDK's rendering view helpers (renamed adkit.ViewUtils): nothing is rendered here.
package adkit

object ViewUtils {
    @JvmStatic
    fun dispose(target: Any?) {}

    @JvmStatic
    fun cancel(target: Any?) {}
}
