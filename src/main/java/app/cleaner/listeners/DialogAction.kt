package app.cleaner.listeners

import com.torreno.cleaner.image.BaseDeleteActivity

/**
 * The two answers of the "leave with a selection?" question of a delete screen: kind 0 deletes
 * the selection, kind 1 leaves the screen.
 */
class DialogAction(private val activity: BaseDeleteActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> activity.requestDelete()
            else -> activity.finish()
        }
    }
}
