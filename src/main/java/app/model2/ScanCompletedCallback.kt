package app.model2

import android.media.MediaScannerConnection
import android.net.Uri

/** The scan of moved files finished; nothing more to do. */
class ScanCompletedCallback : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
    }
}
