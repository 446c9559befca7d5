// Stand-in for an ad SDK's click-verification result (renamed adkit.ClickResult): no ads on this machine.
package adkit

open class ClickResult(@JvmField val verified: Boolean = false, @JvmField val data: Any? = null)
