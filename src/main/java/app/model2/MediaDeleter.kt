/*
 * Deletes media uris, choosing by platform level between a system confirmation request and direct
 * per-uri deletion. On Android 11 and later, the request goes to the caller's launcher, and the
 * result only reports that confirmation is pending. On older versions, the work runs on the IO
 * dispatcher through DeleteUrisContinuation, which uses this deleter's activity.
 */
package app.model2

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.callbacks.DelayedCallbacks
import com.torreno.cleaner.image.BaseDeleteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MediaDeleter(
    context: BaseDeleteActivity,
) {
    val activity: BaseDeleteActivity = context

    suspend fun deleteUris(
        uris: List<Uri>,
        launcher: ActivityResultLauncher<IntentSenderRequest>?,
    ): DeletionResult {
        // An empty list is rejected before any platform call, so the continuation never sees zero
        // uris.
        if (uris.isEmpty()) {
            return DeletionResult(error = "没有要删除的照片")
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = MediaStore.createDeleteRequest(activity.contentResolver, uris)
                val request = IntentSenderRequest.Builder(intent).build()
                launcher?.launch(request)
                DeletionResult(pendingSystemConfirmation = true)
            } catch (e: Exception) {
                DeletionResult(error = "创建删除请求失败: " + e.message)
            }
        } else {
            withContext(Dispatchers.IO) {
                DeleteUrisContinuation(uris, this@MediaDeleter).run()
            }
        }
    }

    init {
        DelayedCallbacks.post(PermissionCallback(this, 0))
        DelayedCallbacks.post(PermissionCallback(this, 1))
    }

    companion object {
        /**
         * Reads a public static MediaStore field by reflection; a missing field, a null value or a
         * non-string value all yield null.
         */
        fun getMediaStoreConstant(name: String): String? {
            return try {
                val field = MediaStore::class.java.getField(name)
                field.get(null) as String
            } catch (e: Exception) {
                null
            }
        }
    }
}
