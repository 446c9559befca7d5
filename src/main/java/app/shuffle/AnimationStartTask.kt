package app.shuffle

import kotlin.random.Random

/**
 * The shuffle intro: the stacked thumbnails of [animView] are dealt one after another (fade in,
 * grow to full size, a small random tilt and sideways offset, like cards thrown on a pile), and
 * once the last one has landed and the pile has been shown a moment, [onEnd] runs (kind 0: the
 * pager comes back and the pile is removed).
 */
class AnimationStartTask(
    private val animView: RandomAnimView,
    private val onEnd: () -> Unit,
    private val kind: Int,
) : Runnable {

    override fun run() {
        val views = animView.itemViews
        if (views.isEmpty()) {
            onEnd()
            return
        }
        val random = Random(views.size)
        val maxShift = animView.itemWidth * 0.18f
        views.forEachIndexed { index, view ->
            view.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .rotation(random.nextInt(-12, 13).toFloat())
                .translationX((random.nextFloat() * 2f - 1f) * maxShift)
                .setStartDelay(index * STEP_MS)
                .setDuration(DEAL_MS)
                .start()
        }
        val total = (views.size - 1) * STEP_MS + DEAL_MS + HOLD_MS
        animView.container.postDelayed({ onEnd() }, total)
    }

    private companion object {
        const val STEP_MS = 180L
        const val DEAL_MS = 350L
        const val HOLD_MS = 900L
    }
}
