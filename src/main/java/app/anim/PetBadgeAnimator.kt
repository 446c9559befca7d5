package app.anim

import com.airbnb.lottie.LottieAnimationView

/**
 * The image browser's pet badge (a Lottie view) as the trash drag drives it: [completed] is set
 * once the bite segment has started, so it plays only once per drag.
 */
class PetBadgeAnimator {
    var animationView: LottieAnimationView? = null
    var completed = false
}
