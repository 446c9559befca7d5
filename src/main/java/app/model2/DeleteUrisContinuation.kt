/*
 * Deletes a list of media uris one at a time through the deleter's activity content resolver and
 * folds the outcomes into one DeletionResult. A uri whose delete removes zero rows or throws is
 * collected as failed, while a recoverable security error opens the system access prompt from the
 * current activity instead.
 */
package app.model2

import android.app.RecoverableSecurityException
import android.net.Uri
import androidx.core.app.ActivityCompat
import activity.ActivityProvider

internal class DeleteUrisContinuation(
    private val uris: List<Uri>,
    private val deleter: MediaDeleter,
) {
    fun run(): DeletionResult {
        val failedUris = mutableListOf<Uri>()
        var successCount = 0
        for (uri in uris) {
            try {
                val deleted = deleter.activity.contentResolver.delete(uri, null, null)
                if (deleted > 0) {
                    successCount++
                } else {
                    failedUris.add(uri)
                }
            } catch (ex: RecoverableSecurityException) {
                // Ask the user to grant access; the uri is neither counted nor marked as failed.
                val intentSender = ex.userAction.actionIntent.intentSender
                val activity = ActivityProvider.currentActivity()!!
                ActivityCompat.startIntentSenderForResult(activity, intentSender, 101, null, 0, 0, 0, null)
            } catch (ex: Exception) {
                ex.printStackTrace()
                failedUris.add(uri)
            }
        }
        // Success needs every uri counted; for example, with three uris where two are deleted and
        // one removes zero rows, the result is partial with deletedCount 2 and that one uri in
        // failedUris.
        return if (successCount == uris.size) {
            DeletionResult(success = true, deletedCount = successCount)
        } else if (successCount > 0) {
            DeletionResult(partiallySuccess = true, deletedCount = successCount, failedUris = failedUris)
        } else {
            DeletionResult(success = false, failedUris = failedUris, error = "所有删除操作失败")
        }
    }
}
