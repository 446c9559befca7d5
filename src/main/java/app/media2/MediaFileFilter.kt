/*
 * A file filter whose kind picks the rule: kind 0 accepts only extension-less files, and other
 * kinds delegate to p6.f.a with the owner.
 */
package app.media2

import com.chartboost.sdk.impl.p6
import java.io.File
import java.io.FileFilter

class MediaFileFilter(private val owner: Any, private val kind: Int) : FileFilter {

    override fun accept(file: File): Boolean = when (kind) {
        0 -> {
            owner as CacheStore
            // Accept only files without an extension
            file.extension.isBlank()
        }
        else -> p6.f.a(owner as p6, file)
    }
}
