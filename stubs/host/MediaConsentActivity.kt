// Stand-in for the system's consent screen behind MediaStore.createDeleteRequest/createWriteRequest:
// the user agrees; a delete request deletes the items, a write request grants access, and the
// screen finishes with RESULT_OK.
package host

import android.app.Activity
import android.net.Uri
import android.os.Bundle

class MediaConsentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val uris = intent.getParcelableArrayListExtra<Uri>("uris").orEmpty()
        if (intent.getStringExtra("method") == "create_delete_request") {
            uris.forEach { contentResolver.delete(it, null, null) }
        }
        setResult(RESULT_OK)
        finish()
    }
}
