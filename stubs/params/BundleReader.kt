// Stand-in for a renamed Play services internal (params.BundleReader): reads a bundle value as text.
package params

import android.os.Bundle

object BundleReader {
    @JvmStatic
    fun read(bundle: Bundle, name: String?): String? = bundle.get(name)?.toString()
}
