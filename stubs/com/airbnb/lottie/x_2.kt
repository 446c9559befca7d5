// Stand-in for Lottie's LottieDrawable as the app's R8 build names it (com.airbnb.lottie.x_2): only the members the
// app's files use (the progress semaphore J, the composition layer p_3, the animator c); the served Lottie 6.7.1
// keeps them private under their own names.
package com.airbnb.lottie

import java.util.concurrent.Semaphore

open class x_2 {
    @JvmField val J = Semaphore(1)
    @JvmField var p_3: Layer? = null
    @JvmField val c = Animator()

    /** The composition layer: setProgress is q. */
    open class Layer {
        @JvmField var progress = 0f
        open fun q(progress: Float) {
            this.progress = progress
        }
    }

    /** The value animator: getAnimatedValueAbsolute is a. */
    open class Animator {
        @JvmField var value = 0f
        open fun a(): Float = value
    }
}
