// Stand-in for BidMachine rendering's animation frame (a renamed internal): an element's alpha and translation.
package animation

open class AnimationFrame(
    val alpha: Float,
    val translateX: Float,
    val translateY: Float,
)
