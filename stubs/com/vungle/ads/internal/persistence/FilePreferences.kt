// Stand-in for Vungle SDK internals: only the members callers use; no ads, nothing recorded.
package com.vungle.ads.internal.persistence

import java.io.File

class FilePreferences {
    companion object {
        @JvmStatic fun a(file: File, values: HashMap<*, *>) {}
    }
}
