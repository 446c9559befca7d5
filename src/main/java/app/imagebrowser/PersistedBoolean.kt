package app.imagebrowser

import app.animation.LottieAnimatorListener
import app.bridge.AnalyticsConsentStore
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.internal.Preconditions

/**
 * Two construction shapes share this class:
 *
 *  - `(AnalyticsConsentStore, key, default)` — a boolean stored in the store's preferences
 *    under `key`, read once and cached, with [defaultValue] used when nothing was written yet.
 *  - `(LottieAnimationView, LottieAnimationView)` — holds the like and the delete animation
 *    views, each set up to play its animation once with a listener attached.
 */
class PersistedBoolean {
    /**
     * Typed Any so that both constructor shapes fit. In the Lottie shape, owner holds the delete
     * view and prefKey holds the like view.
     */
    private val owner: Any
    private val prefKey: Any?
    private val defaultValue: Boolean

    constructor(owner: AnalyticsConsentStore, prefKey: String, defaultValue: Boolean) {
        this.owner = owner
        // A null or empty key throws IllegalArgumentException at construction.
        this.prefKey = Preconditions.checkNotEmpty(prefKey)
        this.defaultValue = defaultValue
    }

    constructor(likeLottie: LottieAnimationView, deleteLottie: LottieAnimationView) {
        this.prefKey = likeLottie
        this.owner = deleteLottie
        this.defaultValue = false
        // Repeat count 0 plays each animation once. Pausing holds it until something plays it.
        likeLottie.setRepeatCount(0)
        likeLottie.setAnimation("lottie_like.json")
        likeLottie.pauseAnimation()
        likeLottie.addAnimatorListener(LottieAnimatorListener(likeLottie, 1))
        deleteLottie.setRepeatCount(0)
        deleteLottie.setAnimation("lottie_dog.json")
        deleteLottie.pauseAnimation()
        deleteLottie.addAnimatorListener(LottieAnimatorListener(deleteLottie, 1))
    }

    private var _value: Boolean = false
    private var loaded = false

    fun setValue(value: Boolean) {
        // Valid only for the store-built instance; otherwise the casts throw. apply writes to disk
        // later but updates the in-memory preferences at once.
        val editor = ((owner as AnalyticsConsentStore).preferences()).edit()
        editor.putBoolean(prefKey as String, value)
        editor.apply()
        _value = value
    }

    fun getValue(): Boolean {
        if (!loaded) {
            // Reads once and then serves the cache. A later write to the same key made outside
            // this object is not seen.
            loaded = true
            _value = ((owner as AnalyticsConsentStore).preferences()).getBoolean(prefKey as String, defaultValue)
        }
        return _value
    }
}
