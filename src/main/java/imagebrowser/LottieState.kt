package imagebrowser

import com.airbnb.lottie.LottieAnimationView

/**
 * The legacy swipe page's two Lottie overlays and their per-gesture state: whether each was shown
 * in this gesture, and whether the drag still scrubs the shown one.
 */
class LottieState(
    val likeLottie: LottieAnimationView,
    val deleteLottie: LottieAnimationView,
) {
    var likeShown: Boolean = false
    var deleteShown: Boolean = false
    var animating: Boolean = false
}
