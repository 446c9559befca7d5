/*
 * Handles activity results, and type picks the handler. Type 0 treats RESULT_OK from the system
 * delete prompt as a finished delete. Type 1 runs after a permission request: with the permission
 * granted it starts the guide or the main screen. Either way the host activity finishes. Any other
 * type resumes a pending media move, or reports failure to the mover's callback.
 */
package app.cleaner.listeners

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import appcontext.AppContextHolder as ContextHolder
import prefs.Prefs
import app.model2.DeletionResult
import app.model2.ImageRepository
import app.model2.MoveImagesCallbackTask
import app.model2.PermissionDialogs
import app.model2.SimpleMediaMover
import com.torreno.cleaner.guide.GuideActivity
import com.torreno.cleaner.image.BaseDeleteActivity
import com.torreno.cleaner.main.MainActivity
import kotlinx.coroutines.launch

class ResultCallback2(private val activity: Any, private val type: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                // Any result code other than RESULT_OK does nothing here, so the delete screen
                // stays as it was.
                if (result.resultCode == Activity.RESULT_OK) {
                    val activity = activity as BaseDeleteActivity
                    // 系统弹窗通过了，认为删除成功
                    val deletionResult = DeletionResult(
                        success = true,
                        deletedCount = activity.getItemCount()
                    )
                    activity.onDeleteComplete()
                }
            }
            1 -> {
                val activity = activity as PermissionDialogs
                val hasPermission = activity.helper.hasPermission()
                val host = activity.activity
                if (hasPermission) {
                    ImageRepository.init17Plus(ContextHolder.getContext())
                    // On a first launch the guide opens. If the host is already the guide, the
                    // flag is set and the main screen opens instead.
                    if (!Prefs.prefs.getBoolean("app_launch", false) && host !is GuideActivity) {
                        host.startActivity(
                            Intent(
                                host,
                                GuideActivity::class.java
                            )
                        )
                    } else {
                        Prefs.putBoolean("app_launch", true)
                        val intent = Intent(host, MainActivity::class.java)
                        intent.putExtra("jumpIap", true)
                        host.startActivity(intent)
                    }
                    host.finish()
                } else {
                    // Without the permission the host closes and nothing else is started.
                    host.finish()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val activity = activity as SimpleMediaMover
                    val pendingPairs = activity.pendingPairs
                    if (pendingPairs != null) {
                        val onComplete = activity.onComplete
                        if (onComplete != null) {
                            // The move resumes in the host's lifecycle scope. The early return
                            // stops onComplete from also receiving false.
                            activity.activity.lifecycleScope.launch { MoveImagesCallbackTask(onComplete, activity, pendingPairs).run() }
                            return
                        }
                    }
                    // This is reached when the pairs or the callback are missing, and the safe
                    // call does nothing when no callback is set.
                    activity.onComplete?.invoke(false)
                } else {
                    val activity = activity as SimpleMediaMover
                    activity.onComplete?.invoke(false)
                }
            }
        }
    }
}
