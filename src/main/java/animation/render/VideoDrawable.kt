/*
 * Draws one frame of an animated movie onto a canvas, fitting the movie's video size to the canvas
 * by an ImageView scale type. Each call writes scale and translation into the drawer's transform,
 * handles the frame's sound cues, and collects the layers visible at that frame. The drawer draws
 * them in order; when the first is a matte layer, runs of layers sharing a name are drawn
 * offscreen and masked by the matte keyed with that name.
 */
package animation.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType.*
import drawing.GuideHighlightViews
import ads.nativead.FrameData

class VideoDrawable(
    val videoItem: SvgaMovie,
    val dynamicItem: ContentLoader
) : Drawable() {
    /**
     * Holds the movie plus the transform, cache, matte flags and masking bitmap that draw mutates
     * on each call.
     */
    val drawer = GuideHighlightViews(videoItem, dynamicItem)
    /**
     * Index into each layer's frames list (past the end, that layer is skipped) and compared
     * against each sound cue's frame.
     */
    var frame = 0
    /**
     * MATRIX and any type not handled in draw scale both axes by the width ratio.
     */
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.MATRIX
    /**
     * Starts true, so nothing is drawn until it is cleared.
     */
    var hidden: Boolean = true

    override fun draw(canvas: Canvas) {
        if (hidden) {
            return
        }
        val contentView = frame
        val viewWidth = canvas.width.toFloat()
        val viewHeight = canvas.height.toFloat()
        val videoWidth = drawer.movie.videoSize.width.toFloat()
        val videoHeight = drawer.movie.videoSize.height.toFloat()
        val drawTransform = drawer.transform
        val widthDiff = viewWidth - videoWidth
        val heightDiff = viewHeight - videoHeight
        val videoRatio = videoWidth / videoHeight
        val viewRatio = viewWidth / viewHeight
        val scaleY = viewHeight / videoHeight
        val scaleX = viewWidth / videoWidth
        // A zero size would give infinite or NaN scales; in that case the transform keeps what the
        // previous call left in it.
        if (viewWidth != 0f && viewHeight != 0f && videoWidth != 0f && videoHeight != 0f) {
            // Reset first so each branch sets only what differs.
            drawTransform.translateX = 0f
            drawTransform.translateY = 0f
            drawTransform.scaleX = 1f
            drawTransform.scaleY = 1f
            drawTransform.flipped = false
            when (this.scaleType) {
                CENTER -> {
                    drawTransform.translateX = widthDiff / 2f
                    drawTransform.translateY = heightDiff / 2f
                }
                // Uses the larger scale, so the video covers the view. Example: view 200x100 and
                // video 100x100 give scale 2 and translateY (100 - 200) / 2 = -50, cropping 50 px
                // at top and bottom.
                CENTER_CROP -> if (videoRatio > viewRatio) {
                    drawTransform.flipped = false
                    drawTransform.scaleX = scaleY
                    drawTransform.scaleY = scaleY
                    drawTransform.translateX = (viewWidth - videoWidth * scaleY) / 2f
                } else {
                    drawTransform.flipped = true
                    drawTransform.scaleX = scaleX
                    drawTransform.scaleY = scaleX
                    drawTransform.translateY = (viewHeight - videoHeight * scaleX) / 2f
                }
                CENTER_INSIDE -> {
                    // A video smaller on both axes is centered unscaled; otherwise the smaller
                    // scale is used, so the video is never enlarged.
                    if (videoWidth < viewWidth && videoHeight < viewHeight) {
                        drawTransform.translateX = widthDiff / 2f
                        drawTransform.translateY = heightDiff / 2f
                    } else if (videoRatio > viewRatio) {
                        drawTransform.flipped = true
                        drawTransform.scaleX = scaleX
                        drawTransform.scaleY = scaleX
                        drawTransform.translateY = (viewHeight - videoHeight * scaleX) / 2f
                    } else {
                        drawTransform.flipped = false
                        drawTransform.scaleX = scaleY
                        drawTransform.scaleY = scaleY
                        drawTransform.translateX = (viewWidth - videoWidth * scaleY) / 2f
                    }
                }
                // Uses the smaller scale, so the whole video fits. Example: view 200x100 and video
                // 100x100 give scale 1 and translateX (200 - 100) / 2 = 50.
                FIT_CENTER -> if (videoRatio > viewRatio) {
                    drawTransform.flipped = true
                    drawTransform.scaleX = scaleX
                    drawTransform.scaleY = scaleX
                    drawTransform.translateY = (viewHeight - videoHeight * scaleX) / 2f
                } else {
                    drawTransform.flipped = false
                    drawTransform.scaleX = scaleY
                    drawTransform.scaleY = scaleY
                    drawTransform.translateX = (viewWidth - videoWidth * scaleY) / 2f
                }
                FIT_START -> if (videoRatio > viewRatio) {
                    drawTransform.flipped = true
                    drawTransform.scaleX = scaleX
                    drawTransform.scaleY = scaleX
                } else {
                    drawTransform.flipped = false
                    drawTransform.scaleX = scaleY
                    drawTransform.scaleY = scaleY
                }
                // Shifts by the whole leftover space instead of half, so the video sits at the
                // right or bottom edge.
                FIT_END -> if (videoRatio > viewRatio) {
                    drawTransform.flipped = true
                    drawTransform.scaleX = scaleX
                    drawTransform.scaleY = scaleX
                    drawTransform.translateY = viewHeight - videoHeight * scaleX
                } else {
                    drawTransform.flipped = false
                    drawTransform.scaleX = scaleY
                    drawTransform.scaleY = scaleY
                    drawTransform.translateX = viewWidth - videoWidth * scaleY
                }
                // Each axis is scaled on its own, stretching the video to fill the view.
                ImageView.ScaleType.FIT_XY -> {
                    val maxScale = Math.max(scaleX, scaleY)
                    drawTransform.flipped = scaleX > scaleY
                    drawTransform.scaleX = scaleX
                    drawTransform.scaleY = scaleY
                }
                else -> {
                    drawTransform.flipped = true
                    drawTransform.scaleX = scaleX
                    drawTransform.scaleY = scaleX
                }
            }
        }

        val soundPool = drawer.movie.soundPool
        // A cue plays when the current frame equals its frame and both a pool and a sound id
        // exist; the stream id returned by play is kept on the cue for stopping.
        for (audio in drawer.movie.soundCues) {
            if (audio.frame == contentView) {
                soundPool?.let {
                        soundPool ->
                    audio.soundId?.let {
                        audio.streamId = soundPool.play(it.toInt(), 1f, 1f, 1, 0, 1f)
                    }
                }
            }
            if (audio.startFrame <= contentView) {
                audio.streamId?.let {
                        soundPool?.stop(it.toInt())
                    }
                audio.streamId = null
            }
        }
        val videoCache = drawer.cache
        // Cache entries belong to one canvas size, so a size change drops them all.
        if (videoCache.cachedWidth != canvas.width || videoCache.cachedHeight != canvas.height) {
            videoCache.map.clear()
        }
        videoCache.cachedWidth = canvas.width
        videoCache.cachedHeight = canvas.height

        val layersToDraw: MutableList<FrameData> = mutableListOf()
        for (layer in drawer.movie.layers) {
            layer.let { videoSprite ->
                videoSprite.frames.getOrNull(contentView)?.let { videoItem ->
                    videoSprite.spriteKey?.let { spriteMd5 ->

                        val needDraw = null != videoSprite.spriteKey && (spriteMd5.endsWith(".matte") || videoItem.alpha > 0)
                        // Matte layers stay even at zero alpha because they only mask; other
                        // layers need alpha above 0.
                        if (needDraw) {
                            layersToDraw += FrameData(
                                videoSprite.spriteName,
                                spriteMd5,
                                videoItem
                            )
                        }
                    }
                }
            }
        }

        if (layersToDraw.size <= 0) return // nothing to draw

        val mattes = LinkedHashMap<String, FrameData>()
        // The flags describe this frame's layer list, so they are cleared here and rebuilt lazily
        // below.
        drawer.matteBeginFlags = null
        drawer.matteEndFlags = null

        var saveCount = -1
        // Only the first visible layer decides the mode; if it is not a matte, later matte layers
        // are drawn like ordinary ones.
        val isMatteDrawMode = layersToDraw[0].frameKey?.endsWith(".matte") ?: false

        layersToDraw.forEachIndexed { i, frameData ->
            frameData.frameKey?.let {
                // without a leading matte layer every layer is drawn directly
                if (!isMatteDrawMode) {
                    drawer.drawLayer(frameData, canvas, contentView)
                    return@forEachIndexed
                }
                // matte layers are only collected and applied to the layers they mask
                if (it.endsWith(".matte")) {
                    mattes[it] = frameData
                    return@forEachIndexed
                }
            }

            // marks the layers that open a new masked group
            if (drawer.matteBeginFlags == null) {
                // A named non-matte layer opens a group when the previous layer's name is empty or
                // different. Example: a matte at 0, then names A, A, B at 1 to 3, gives groups
                // opening at 1 and 3 if layer 0 isn't named A.
                val flags = Array(layersToDraw.size) { false }
                layersToDraw.forEachIndexed { index, sprite ->
                    if (sprite.frameKey?.endsWith(".matte") != true) {
                        val matteName = sprite.frameName
                        if (matteName != null && matteName.isNotEmpty()) {
                            // index is at least 1 here, because in this mode index 0 is a matte
                            // layer, which the check above skips.
                            val previousName = layersToDraw[index - 1].frameName
                            if (previousName.isNullOrEmpty() || previousName != matteName) {
                                flags[index] = true
                            }
                        }
                    }
                }
                drawer.matteBeginFlags = flags
            }
            if (drawer.matteBeginFlags?.get(i) ?: false) {
                // Drawn offscreen so the mask applied at the group's end touches only this group.
                saveCount = canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), null)
            }
            drawer.drawLayer(frameData, canvas, contentView)

            // marks the layers that close a masked group
            if (drawer.matteEndFlags == null) {
                // A named non-matte layer closes a group when it is last or the next layer's name
                // differs; in the example above, groups close at 2 and 3.
                val flags = Array(layersToDraw.size) { false }
                layersToDraw.forEachIndexed { index, sprite ->
                    if (sprite.frameKey?.endsWith(".matte") != true) {
                        val matteName = sprite.frameName
                        if (matteName != null && matteName.isNotEmpty()) {
                            if (index == layersToDraw.size - 1) {
                                flags[index] = true
                            } else {
                                val nextName = layersToDraw[index + 1].frameName
                                if (nextName.isNullOrEmpty() || nextName != matteName) {
                                    flags[index] = true
                                }
                            }
                        }
                    }
                }
                drawer.matteEndFlags = flags
            }
            if (drawer.matteEndFlags?.get(i) ?: false) {
                // Looked up by frameName while mattes are keyed by frameKey, so a group is masked
                // only when a matte's key equals the group's name.
                val alphaBitmap = mattes[frameData.frameName]
                if (null != alphaBitmap) {
                    drawer.adRequest.apply {
                        // DST_IN multiplies the group's pixels by the alpha of the matte drawn
                        // into this full-canvas ALPHA_8 bitmap.
                        pending = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ALPHA_8)
                        drawer.drawLayer(alphaBitmap, Canvas(pending!!), contentView)
                        val paint = params as Paint
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                        canvas.drawBitmap(pending as Bitmap, 0.0f, 0.0f, paint)
                    }
                    // Restoring composites the masked group back onto the canvas.
                    if (saveCount != -1) {
                        canvas.restoreToCount(saveCount)
                    } else {
                        canvas.restore()
                    }
                }
            }
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(p0: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }

}
