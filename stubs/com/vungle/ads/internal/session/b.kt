// Stand-in for Vungle SDK internals (session file writer): b. Only the members callers use; no ads, nothing recorded.
package com.vungle.ads.internal.session

import java.io.File

object b {
    @JvmStatic fun a(file: File, content: String) {}
}
