package app.cleaner.listeners

import com.torreno.cleaner.image.DeleteListActivity

/**
 * 确认删除 Coroutine
 */
class DeleteConfirmCoroutine(private val activity: DeleteListActivity) {
    /**
     * 协程执行逻辑
     */
    suspend fun run() {
        // Throws if any selected item has a null content uri.
        val uris = activity.items.map { it.imageItem.contentUri!! }
        // 统一通过权限管理器删除（IntentSender 方式）
        val deleteManager = activity.deleteManager
        val result =
            deleteManager.deleteUris(uris, activity.intentSenderLauncher)
        // Completes here unless the system still has to confirm (then the launcher's result does).
        if (!result.pendingSystemConfirmation) {
            activity.onDeleteComplete()
        }
    }
}
