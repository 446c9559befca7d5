/*
 * Extends the SVGA player view so that a view built from a LifecycleOwner context registers a
 * SvgaLifecycleObserver on that lifecycle. On detach it marks playback stopped, calls f(true),
 * unregisters the observer and then runs the base detach.
 */
package com.factory.framework.svga

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner

import com.opensource.svgaplayer.SVGAImageView

import app.svga2.SvgaLifecycleObserver
import svgalifecycle.SvgaView

open class MMSVGAImageView : SVGAImageView, SvgaView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        mResouceTagMap = HashMap()
        // With any other context, no observer is made and lifecycleObserver stays null.
        if (context is LifecycleOwner) {
            val owner = context as LifecycleOwner
            val lifecycle = owner.lifecycle
            lifecycleObserver = SvgaLifecycleObserver(owner, this)
            lifecycle.addObserver(lifecycleObserver!!)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mResouceTagMap = HashMap()

        if (context is LifecycleOwner) {
            val owner = context as LifecycleOwner
            val lifecycle = owner.lifecycle
            lifecycleObserver = SvgaLifecycleObserver(owner, this)
            lifecycle.addObserver(lifecycleObserver!!)
        }
    }

    /**
     * This null initializer runs before either constructor body, so the map each constructor
     * assigns is the value kept.
     */
    private var mResouceTagMap: HashMap<String, Any>? = null
    var lifecycleObserver: SvgaLifecycleObserver? = null
    var mResourceUrl: String? = null
    var mStopPlay: Boolean = false

    public final override fun onDetachedFromWindow() {
        mStopPlay = true
        f(true)
        // Removes the observer from the owner it was added to, so that lifecycle stops calling a
        // detached view.
        lifecycleObserver?.let { observer ->
            observer.owner.lifecycle.removeObserver(observer)
        }
        super.onDetachedFromWindow()
    }
}
