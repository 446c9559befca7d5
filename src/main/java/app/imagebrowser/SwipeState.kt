package app.imagebrowser

/** Where a swiped legacy browser card ends up: off to the right, off to the left, or back in place. */
enum class SwipeState {
    RIGHT,
    LEFT,
    RESTORE,
}
