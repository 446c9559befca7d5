/*
 * Holds one element animation: its style, optional timing and easing objects, and a duration.
 */
package adparams

class ElementAnimation(
    event: AdAnimationType,
    val style: ViewMode,
    val timing: AdListenerHolder?,
    val duration: Long,
    val easing: SettingsClickListener?
)
