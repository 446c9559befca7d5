package app.imagebrowser

/** Host lifecycle level a map preview is driven to; it only moves forward, STOPPED to STARTED to RESUMED. */
enum class LifecycleState {
    STOPPED,
    STARTED,
    RESUMED,
}
