/*
 * A card-like FrameLayout lets the user drag its photo sideways, tilting it and fading the like
 * and dislike indicators and Lottie animations as the drag grows. On release it throws the photo
 * off-screen to the right or left, or springs it back. The animations' end work goes to
 * LayoutUpdateTask with a numeric code. ACTION_DOWN records the start position and time, which
 * ACTION_MOVE and ACTION_UP read. isSwipeCompleted lets the swipe feedback run once per card until
 * resetSwipeState clears it. Quick short taps go to clickListener.
 */
package com.torreno.cleaner.imageview.browser

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import appcontext.AppContextHolder
import app.image.ResultUtils
import com.atemd.doggy.cleaner.R
import com.atemd.doggy.cleaner.databinding.ViewSwipeLayoutLegacyBinding
import com.torreno.cleaner.bean.ImageItem
import app.imagebrowser.LayoutUpdateTask
import imagebrowser.LottieState
import app.imagebrowser.SwipeProgressListener
import app.imagebrowser.VisibilityListener
import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.math.sqrt
import navigation.AppNavigator
import app.data.ImageItemStore
import app.util2.hide
import app.util2.show

class LegacySwipeableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_STYLE
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    @JvmField
    val binding = ViewSwipeLayoutLegacyBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds both Lottie views plus the likeShown, deleteShown and animating flags, which
     * onSwipeMove, the release branch and resetSwipeState all change.
     */
    private val lottieState = LottieState(
        likeLottie = binding.likeLottie,
        deleteLottie = binding.deleteLottie
    )

    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Photo x at touch-down; onSwipeMove adds the raw finger offset to it.
     */
    private var startImageX = 0f
    private var isSwiping = false
    /**
     * lastRawX and lastEventTime keep only the previous MOVE sample, so swipeVelocity reflects
     * just the last interval.
     */
    private var lastRawX = 0f
    private var lastEventTime = 0L
    private var swipeVelocity = 0f
    private var downTime = 0L  // 记录按下时间用于判断点击
    /**
     * Set only by triggerSwipeAction and cleared only by resetSwipeState.
     */
    private var isSwipeCompleted = false
    
    lateinit var swipeListener: VisibilityListener
    /**
     * 700 dp/s in px/s, compared with swipeVelocity; at density 3 this is 2100 px/s.
     */
    private val flingVelocityThreshold = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 700f, resources.displayMetrics
    )
    var clickListener: OnClickListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startImageX = binding.photoImage.x
                lastRawX = downRawX
                lastEventTime = System.currentTimeMillis()
                swipeVelocity = 0f
                isSwiping = false
                downTime = System.currentTimeMillis()  // 记录按下时间
                return true  // ACTION_DOWN必须返回true。如果返回super.onTouchEvent(event)（可能为false），会导致后续事件丢失
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isSwiping) {
                    // 检查是否是水平滑动手势
                    val dx = event.rawX - downRawX
                    val dy = event.rawY - downRawY
                    // Horizontal means more than twice the vertical travel and over 10px; dx 30,
                    // dy 12 starts a swipe, while dx 30, dy 16 does not.
                    if (dx.absoluteValue > dy.absoluteValue * 2 && dx.absoluteValue > 10) {
                        isSwiping = true
                        lastRawX = event.rawX
                        lastEventTime = System.currentTimeMillis()
                        // Keeps a scrolling parent from taking over the rest of this gesture; it
                        // is released again on ACTION_UP or ACTION_CANCEL.
                        parent.requestDisallowInterceptTouchEvent(true)
                        // 开始跟随滑动
                        onSwipeMove(event)
                        return true
                    }
                    // 如果不是水平滑动，让事件继续传递
                    return super.onTouchEvent(event)
                } else {
                    // 更新速度追踪
                    val currentTime = System.currentTimeMillis()
                    // At least 1ms, so two events in the same millisecond cannot divide by zero.
                    val timeDelta = (currentTime - lastEventTime).coerceAtLeast(1)
                    // For example, 20px in 10ms gives 2000 px/s; the sign keeps the direction.
                    swipeVelocity = (event.rawX - lastRawX) / timeDelta * 1000 // px/s
                    lastRawX = event.rawX
                    lastEventTime = currentTime
                    
                    onSwipeMove(event)
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 判断是否是一个点击事件而非滑动操作
                if (event.actionMasked == MotionEvent.ACTION_UP && System.currentTimeMillis() - downTime < 300) {  // 300ms内完成的触摸被视为点击
                    val distance = sqrt((event.rawX - downRawX).pow(2) + (event.rawY - downRawY).pow(2))
                    if (distance < 10) { // 距离小于10px视为点击
                        clickListener?.onClick(this)
                    }
                }
                
                if (!isSwiping) {
                    return super.onTouchEvent(event)
                }

                // Stops onSwipeMove-style tracking of the Lottie views while the release animation
                // runs.
                lottieState.animating = false
                val finalX = binding.photoImage.x
                val startX = binding.photoImage.left
                // x minus left is the photo's current translation from its laid-out position.
                val dragDistance = finalX - startX
                val threshold = 200f // 阈值，超过就触发滑动完成
                val isFling = swipeVelocity.absoluteValue > flingVelocityThreshold

                when {
                    // A fast rightward fling exits even when short of 200px; with a 2100 px/s
                    // limit, a 50px drag at 2500 px/s still exits right.
                    dragDistance > threshold || (isFling && swipeVelocity > 0) -> {
                        triggerSwipeAction()
                        // Moving to 1.4 times the width puts the photo fully off-screen; codes 1
                        // and 2 mark this exit, unlike 0 and 1 on the left and 0 on snap-back.
                        binding.photoImage.animate()
                            .x(width * 1.4f)
                            .setDuration(400)
                            .setUpdateListener(SwipeProgressListener(this, 1))
                            .withEndAction(LayoutUpdateTask(this, 2))
                            .start()
                    }

                    dragDistance < -threshold || (isFling && swipeVelocity < 0) -> {
                        triggerSwipeAction()
                        binding.photoImage.animate()
                            .x(-width.toFloat() * 1.4f)
                            .setDuration(400)
                            .setUpdateListener(SwipeProgressListener(this, 0))
                            .withEndAction(LayoutUpdateTask(this, 1))
                            .start()
                    }

                    else -> {
                        // Returns the photo to x 0 with no tilt in 200ms; isSwipeCompleted stays
                        // as it is.
                        binding.photoImage.animate()
                            .x(0f)
                            .rotation(0f)
                            .setDuration(200)
                            .withEndAction(LayoutUpdateTask(this, 0))
                            .start()

                    }
                }
                isSwiping = false
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        // Actions not handled above, such as extra pointers, get FrameLayout's default handling.
        return super.onTouchEvent(event)
    }

    fun setImageUrl(imageItem: ImageItem) {
        ResultUtils.loadImage(binding.photoImage.mainImageView,imageItem.contentUri.toString())
        // The play icon is shown only for videos, so a reused view does not keep the icon from an
        // earlier item.
        if (imageItem.isVideo) {
            binding.photoImage.playIconImageView.show()
        } else {
            binding.photoImage.playIconImageView.hide()
        }
    }

    fun getImageView() = binding.photoImage.mainImageView

    fun setTopLeftRightIcon(imageItem: ImageItem) {
        // The stored value is comma-separated and its first field picks a badge; no prefs or no
        // entry gives "-1", so "2,abc" shows the top-right icon. Any other value leaves the icons
        // unchanged.
        val imageData = ImageItemStore.prefs?.getString(imageItem.key(), null)
        val actionData = imageData?.split(",")?.get(0) ?: "-1"
        when (actionData) {
            "-1" -> {
                val photoImage = binding.photoImage
                photoImage.topLeftImageView.hide()
                photoImage.topRightImageView.hide()
            }

            "1" -> {
                binding.photoImage.setTopLeftImageResource(R.mipmap.icon_topleft)

            }

            "2" -> {
                binding.photoImage.setTopRightImageResource(R.mipmap.icon_topright)
            }
        }

    }



    /**
     * 重置卡片动画状态
     */
    fun resetSwipeState() {
        // 重置标志
        isSwipeCompleted = false

        // 重置指示器
        binding.likeIndicator.alpha = 0f
        binding.dislikeIndicator.alpha = 0f

        // 重置动画状态
        lottieState.deleteShown = false
        lottieState.likeShown = false

        // translationX is restored because onSwipeMove shifts both Lottie views during a drag.
        lottieState.deleteLottie.apply {
            hide()
            translationX = 0f
        }

        lottieState.likeLottie.apply {
            hide()
            translationX = 0f
        }

    }

    /**
     * 延迟重置卡片动画状态
     */
    fun resetAfterDelay() {
        binding.likeLottie.hide()
        binding.deleteLottie.hide()

        resetSwipeState()

        // Runs LayoutUpdateTask with code 3 after 400ms, passing this view's hashCode as the first
        // argument.
        AppContextHolder.postDelayed(
            this.hashCode(),
            LayoutUpdateTask(this, 3),
            400L
        )
    }

    /**
     * 滑动过程中的动画处理
     */
    private fun onSwipeMove(event: MotionEvent) {
        val dx = event.rawX - downRawX
        // One unit per 200px, the same distance as the release threshold; dx 120 gives 0.6, so the
        // like indicator shows at alpha 0.6, while dx 60 gives 0.3, below 0.4, so it stays hidden.
        val progress = dx / 200f

        // 滑动照片
        binding.photoImage.x = startImageX + dx
        // A drag of one full width tilts the photo 30 degrees; dx 250 on a 1000px view gives 7.5
        // degrees.
        binding.photoImage.rotation = (dx / width) * 30f

        // 计算并设置指示器透明度
        val normalizedProgress = progress.coerceIn(-1f, 1f)
        binding.likeIndicator.alpha =
            if (normalizedProgress > 0.4f) normalizedProgress.coerceIn(0f, 1f) else 0f
        binding.dislikeIndicator.alpha =
            if (normalizedProgress < -0.4f) (-normalizedProgress).coerceIn(0f, 1f) else 0f

        // 获取Lottie视图
        val like = lottieState.likeLottie
        val delete = lottieState.deleteLottie

        // 处理右滑动画
        if (normalizedProgress > 0) {
            delete.hide()
            if (!lottieState.likeShown) {
                lottieState.likeShown = true
                like.show()
                lottieState.animating = true
            }

            if (lottieState.animating) {
                like.show()
                like.translationX = -normalizedProgress * like.width
                if (normalizedProgress >= 1f) {
                    like.setMinProgress(0.3f)
                    like.setMaxProgress(0.6f)
                    like.setSpeed(2f)
                    like.playAnimation()
                    lottieState.animating = false
                } else {
                    like.setProgress(0.3f * normalizedProgress)
                }
            }
        }

        // 处理左滑动画
        if (normalizedProgress < 0) {
            like.hide()
            if (!lottieState.deleteShown) {
                lottieState.deleteShown = true
                delete.show()
                lottieState.animating = true
                delete.setRepeatCount(0)
            }
            if (lottieState.animating) {
                delete.show()
                delete.translationX = -normalizedProgress * like.width
                if (normalizedProgress <= -1f) {
                    delete.setMinProgress(0.3f)
                    delete.setMaxProgress(0.8f)
                    delete.setSpeed(2f)
                    delete.playAnimation()
                    lottieState.animating = false
                } else {
                    delete.setProgress(0.3f * -normalizedProgress)
                }
            }
        }

        // 检查是否超过阈值
        if (progress >= 1f || progress <= -1f) {
            triggerSwipeAction()
        }
    }

    /**
     * 自定义触发滑动完成的方法，包含防重复逻辑
     */
    private fun triggerSwipeAction() {
        if (!isSwipeCompleted) {
            isSwipeCompleted = true
            AppNavigator.performSwipeFeedback(context)
        }
    }


    /**
     * Stops any Lottie playback still running once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lottieState.likeLottie.cancelAnimation()
        lottieState.deleteLottie.cancelAnimation()
    }

}
