package com.torreno.cleaner.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.MediaController
import android.widget.VideoView
import app.gallery.ClickHandler

/**
 * A VideoView that keeps the MediaController it was given, so a click on the video shows or hides
 * the controls (ClickHandler's default kind).
 */
class CustomVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VideoView(context, attrs, defStyleAttr) {
    private var controller: MediaController? = null

    /** The controller set with [setMediaController], or null. */
    val mediaController: MediaController?
        get() = controller

    init {
        setOnClickListener(ClickHandler(this, -1))
    }

    override fun setMediaController(controller: MediaController?) {
        super.setMediaController(controller)
        this.controller = controller
    }
}
