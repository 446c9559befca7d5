package imagebrowser

/** Direction of the browser pager's current move: the carousel transform and the scroll controller read it. */
enum class PageScrollDirection {
    Idle,
    Forward,
    Backward,
    SwipeLeftToRight,
    SwipeRightToLeft,
    Settling,
}
