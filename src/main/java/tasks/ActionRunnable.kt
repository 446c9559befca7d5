package tasks

import app.model2.ImageRepository
import appcontext.AppContextHolder

/** Kind 4: the gallery changed while the app was open; scan it again. */
class ActionRunnable(@JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> ImageRepository.loadItems(AppContextHolder.getContext())
        }
    }
}
