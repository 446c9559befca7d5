package com.torreno.cleaner.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.gallery.ClickHandler
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * The video page player of the image viewer: a cover (thumbnail) over the player. A click on the
 * cover lets a zoomable cover ignore the gesture and hands over to [clickCallback]
 * (ClickHandler kind 17).
 */
class OpenImageCoverVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : GSYBaseVideoPlayer(context, attrs) {
    fun interface ClickCallback {
        fun onClick()
    }

    /** Runs when the cover is clicked. */
    var clickCallback: ClickCallback = ClickCallback {}

    /** The cover view; a click on it goes through ClickHandler kind 17. */
    var thumbImageView: View? = null
        set(value) {
            field = value
            value?.setOnClickListener(ClickHandler(this, 17))
        }
}
