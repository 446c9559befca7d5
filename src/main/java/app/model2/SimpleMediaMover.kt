/*
 * Moves media items into album paths and reports success through a Boolean callback. On Android 11
 * and later, moveMedia first asks the user for write access with a MediaStore write request. It
 * parks the pairs and the callback in fields until the activity result arrives. Older versions
 * move straight away. In both paths MoveImagesTask does the move on the IO dispatcher inside the
 * activity's lifecycle scope. The companion notifies the system of changed uris or scans an album
 * folder.
 */
package app.model2

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import appcontext.AppContextHolder
import com.appsflyer.AppsFlyerLib
import com.factory.framework.base.BaseToolbarActivity
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.bean.AlbumInfo
import kotlinx.coroutines.launch
import java.io.File

class SimpleMediaMover(
    val activity: BaseToolbarActivity
) {
    private val tag = "SimpleMediaMover"
    val contentResolver: ContentResolver by lazy { activity.contentResolver }

    var pendingPairs: ArrayList<Pair<Uri, String>>? = null
    var onComplete: ((Boolean) -> Unit)? = null

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this mover has to
     * be constructed early in the activity's life.
     */
    private val resultLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        val oriPairs = pendingPairs ?: return@registerForActivityResult
        // A result that arrives with no parked pairs returns early above. A denial or cancel gives
        // a non-OK code and reports false.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.lifecycleScope.launch {
                moveMediaSuspend(onComplete, oriPairs)
            }
        } else {
            onComplete?.invoke(false)
        }
        // The fields are cleared at once, while the launched coroutine keeps its own references,
        // so a later request starts with empty state.
        pendingPairs = null
        onComplete = null
    }

    /** Moves the files on the io thread, then reports on the main thread. */
    suspend fun moveMediaSuspend(onComplete: ((Boolean) -> Unit)?, pairs: ArrayList<Pair<Uri, String>>) {
        val moved = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { MoveImagesTask(pairs, this@SimpleMediaMover).run() }
        onComplete?.invoke(moved)
    }

    fun moveMedia(
        uriPathPairs: ArrayList<Pair<Uri, String>>, onComplete: (Boolean) -> Unit
    ) {
        // An empty list counts as success and skips logging and the access request.
        if (uriPathPairs.isEmpty()) {
            onComplete(true)
            return
        }
        try {
            // A failure in the analytics call is caught, so the move still goes ahead.
            AppsFlyerLib.getInstance().logEvent(activity, "core_manual_mark_album", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val targetUris =
            ArrayList<Uri>(uriPathPairs.size).apply { uriPathPairs.forEach { add(it.first) } }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // If createWriteRequest or launch throws, the caller gets false.
                val editIntent = MediaStore.createWriteRequest(contentResolver, targetUris)
                // The parked values feed the result callback. A second call before that result
                // replaces them.
                pendingPairs = uriPathPairs
                this.onComplete = onComplete

                resultLauncher.launch(
                    IntentSenderRequest.Builder(editIntent)
                        .build()
                )

            } catch (e: Exception) {
                onComplete(false)
            }
        } else {
            // Before Android 11 no consent dialog is shown, and the move starts right away.
            activity.lifecycleScope.launch {
                moveMediaSuspend(onComplete, uriPathPairs)
            }
        } // END OF ELSE
    } // END OF MOVE MEDIA

    /**
     * Moves each target's item into its album's relative path (one write request for all), then
     * reports to [onComplete]. Items without a content uri are skipped.
     */
    fun save(targets: List<PendingAlbumMove>, onComplete: (Boolean) -> Any?) {
        val pairs = ArrayList<Pair<Uri, String>>(targets.size)
        targets.forEach { move ->
            move.imageItem.contentUri?.let { pairs.add(it to move.albumInfo.relativePath) }
        }
        // The adapter lambda drops whatever the caller's onComplete returns.
        moveMedia(pairs) { onComplete(it) }
    }

    companion object {
        /**
         * On Android 11 and later, content observers are notified of an update for each uri.
         * Earlier versions send one media-scanner broadcast per uri. Any exception is swallowed.
         */
        fun notifyMediaUris(mover: SimpleMediaMover, uris: ArrayList<Uri>) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    uris.forEach { uri ->
                        mover.contentResolver.notifyChange(uri, null, ContentResolver.NOTIFY_UPDATE)
                    }
                } else {
                    uris.forEach { uri ->
                        mover.activity.sendBroadcast(
                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }

        fun scanAlbum(imageItem: ImageItem, albumInfo: AlbumInfo) {
            try {
                // The scanned path is the public DCIM directory joined with the album's bucket
                // name, for example a bucket named Camera gives DCIM/Camera.
                val filesToScan = arrayOf(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + albumInfo.bucketName
                )
                MediaScannerConnection.scanFile(
                    AppContextHolder.AppContext, filesToScan, null, ScanCompletedCallback()
                )
            } catch (e: Exception) {
            }
        }
    } // END OF COMPANION
} // END OF MEDIA MOVER.
