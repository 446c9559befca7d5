package imagebrowser

/** Direction of the browser pager's current move: the carousel transform and the scroll controller read it. */
enum class PageScrollDirection {
    Idle,
    Forward,
    Backward,
    Settling;

    companion object {
        /** The carousel transform's names for the two moves: a left-to-right swipe goes back. */
        @JvmField
        val SwipeLeftToRight = Backward

        @JvmField
        val SwipeRightToLeft = Forward
    }
}
