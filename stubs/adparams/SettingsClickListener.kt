// Stand-in for BidMachine rendering's SettingsClickListener (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

/** An animation's slide direction (ElementAnimation.easing; app.core.AnimatedStateHolder imports it as Direction). */
enum class SettingsClickListener {
    Left,
    Right,
    Up,
    Down;

    fun opposite(): SettingsClickListener = when (this) {
        Left -> Right
        Right -> Left
        Up -> Down
        Down -> Up
    }
}
