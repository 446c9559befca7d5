// Stand-in for BidMachine rendering's click event (renamed core.ClickEvent): where the click landed.
package core

open class ClickEvent(@JvmField val x: Float = 0f, @JvmField val y: Float = 0f)
