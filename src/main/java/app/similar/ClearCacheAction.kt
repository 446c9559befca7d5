package app.similar

import com.atemd.doggy.cleaner.R
import app.cleaner.event.RecalculateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import toast.Logger2

/** Clears the in-memory similar-photo state, resets the cache on the IO dispatcher and announces the restart. */
internal object ClearCacheAction {
    suspend fun run() {
        SimilarGroupManager.groups.clear()
        SimilarGroupManager.defaultSimilarGroups.clear()
        SimilarGroupManager.duplicateGroups.clear()
        SimilarGroupManager.levelByImageId.clear()

        withContext(Dispatchers.IO) {
            ClearSimilarCache().run()
        }
        // This is posted only after the IO reset returns, so listeners see an empty in-memory
        // state and a reset cache.
        EventBus.getDefault().post(RecalculateEvent())
        Logger2.showToast(R.string.restart_similar_photo_toast)
    }
}
