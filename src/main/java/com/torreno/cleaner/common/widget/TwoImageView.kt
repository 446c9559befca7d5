/*
 * Builds in code a frame holding a full-size fitted main image, a square corner view at top start,
 * another at top end, and a centred play icon. They are added in that order, so the corners and
 * play icon draw above the main image. The two setters put an image in one corner, show it and
 * hide the other corner.
 */
package com.torreno.cleaner.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import app.util2.hide
import app.util2.show
import com.atemd.doggy.cleaner.R
import io.bidmachine.l2_2

class TwoImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mainImageView: ImageView
    val topLeftImageView: ImageView
    val topRightImageView: ImageView

    val playIconImageView: ImageView

    init {
        // Used as both the width and the height of each corner view.
        val padding = l2_2.l(100)

        mainImageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        topLeftImageView = ImageView(context).apply {
            layoutParams = LayoutParams(
                padding,
                padding,
                Gravity.TOP or Gravity.START
            )
        }

        topRightImageView = ImageView(context).apply {
            layoutParams = LayoutParams(
                padding,
                padding,
                Gravity.TOP or Gravity.END
            )
        }

        // 初始化中心播放按钮
        playIconImageView = ImageView(context).apply {
            layoutParams = LayoutParams(l2_2.l(50), l2_2.l(50)).apply {
                gravity = Gravity.CENTER
            }
        }
        // The play icon is set once here and stays unless a caller changes the public field.
        playIconImageView.setImageResource(R.drawable.video_play_normal)

        addView(mainImageView)
        addView(topLeftImageView)
        addView(topRightImageView)
        addView(playIconImageView)
    }

    /**
     * This setter and the next each hide the opposite corner, so after either call only one corner
     * image is meant to show.
     */
    fun setTopLeftImageResource(resId: Int) {
        topLeftImageView.setImageResource(resId)
        topLeftImageView.show()
        topRightImageView.hide()
    }

    fun setTopRightImageResource(resId: Int) {
        topRightImageView.setImageResource(resId)
        topLeftImageView.hide()
        topRightImageView.show()
    }
}
