/*
 * Clips this FrameLayout and all its children to a rectangle with 10dp rounded top corners and
 * square bottom corners. onSizeChanged rebuilds the path for each new size. draw applies it
 * between save and restoreToCount, so the clip covers the background and the children but not
 * later drawing on the shared canvas.
 */
package com.torreno.cleaner.imageview.browser

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class TopRoundedClipFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val clipRect = RectF()
    /**
     * 10dp in pixels; at density 2.75 that is 27.5px.
     */
    private val cornerRadius = 10f * resources.displayMetrics.density

    // Without a background a ViewGroup skips draw(), and the clip below would never apply.
    init { setWillNotDraw(false) }

    override fun draw(canvas: Canvas) {
        // 保存画布状态
        val saveCount = canvas.save()
        
        // 应用裁剪（这会影响所有子View的绘制）
        canvas.clipPath(clipPath)
        
        // 调用父类的绘制方法
        super.draw(canvas)
        
        // 恢复画布状态
        canvas.restoreToCount(saveCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipRect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Without reset, each resize would add another rectangle to the old path.
        clipPath.reset()
        
        // 仅顶部左右两个角为圆角。
        val radii = floatArrayOf(
            cornerRadius, cornerRadius, // top-left
            cornerRadius, cornerRadius, // top-right
            0f, 0f, // bottom-right
            0f, 0f  // bottom-left
        )
        clipPath.addRoundRect(clipRect, radii, Path.Direction.CW)
    }
}
