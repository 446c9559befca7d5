package com.torreno.cleaner.video

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.imageviewer.MatrixSyncListener
import app.imageviewer.WaterfallSession
import com.flyjingfish.openimagelib.photoview.x_2
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView

/**
 * The image viewer's page layout: holds the shown [drawable], and a click on the page hands it to
 * [drawableClickListener] first (SwitchClickListener kind 9).
 */
class ScaleRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    fun interface DrawableClickListener {
        fun onClick(drawable: Drawable?)
    }

    /** The drawable shown on this page, or null before it loads. */
    var drawable: Drawable? = null

    /** Runs first on every click on the page. */
    var drawableClickListener: DrawableClickListener = DrawableClickListener {}

    /** The image viewer's video page: the layout's and the photo's attachers, the video and their sync listeners. */
    @JvmField
    var layoutAttacher: WaterfallSession? = null

    @JvmField
    var photoAttacher: x_2? = null

    @JvmField
    var videoView: GSYVideoControlView? = null

    @JvmField
    var layoutMatrixListener: MatrixSyncListener? = null

    @JvmField
    var photoMatrixListener: MatrixSyncListener? = null
}
