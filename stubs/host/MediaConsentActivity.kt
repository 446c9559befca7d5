// Stand-in for the system's consent screen behind MediaStore.createDeleteRequest/createWriteRequest:
// the user agrees; a delete request deletes the items, a write request grants access, and the
// screen finishes with RESULT_OK.
package host

import android.app.Activity
import android.content.ClipData
import android.os.Bundle

class MediaConsentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MediaStore.createDeleteRequest/createWriteRequest hand the items over as "clip_data".
        @Suppress("DEPRECATION")
        val clip = intent.getParcelableExtra<ClipData>("clip_data")
        val uris = (0 until (clip?.itemCount ?: 0)).map { clip!!.getItemAt(it).uri }
        if (intent.getStringExtra("method") == "create_delete_request") {
            uris.forEach { contentResolver.delete(it, null, null) }
        }
        setResult(RESULT_OK)
        finish()
    }
}
