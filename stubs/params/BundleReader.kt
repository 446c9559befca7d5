// Stand-in for an SDK bundle reader (renamed params.BundleReader).
package params

import android.os.Bundle

object BundleReader {
    @JvmStatic
    fun read(bundle: Bundle, name: String): String? = bundle.get(name)?.toString()
}
