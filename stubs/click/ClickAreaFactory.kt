// Stand-in for BidMachine rendering's click-area factory (renamed click.ClickAreaFactory).
package click

open class ClickAreaFactory(@JvmField val clickArea: String?, @JvmField val second: Any?, @JvmField val third: Any?)
