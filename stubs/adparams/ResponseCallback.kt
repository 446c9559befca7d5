// Stand-in for BidMachine rendering's ResponseCallback (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

/** An element's layout (AdElementConfig.elementLayoutParams; app.core.AnimatedStateHolder imports it as Insets). Sizes in dp. */
open class ResponseCallback {
    open val translationX: Float = 0f
    open val translationY: Float = 0f
    open val leftInset: Float = 0f
    open val topInset: Float = 0f
    open val rightInset: Float = 0f
    open val bottomInset: Float = 0f
    open val width: Float = 0f
    open val height: Float = 0f
    open val startAnchor: Anchor? = null
    open val endAnchor: Anchor? = null
    open val centerAnchor: Anchor? = null
    open val topAnchor: Anchor? = null
    open val middleAnchor: Anchor? = null
    open val bottomAnchor: Anchor? = null

    /** Where the element is pinned on one axis. */
    open class Anchor(val alignment: Alignment?)
}
