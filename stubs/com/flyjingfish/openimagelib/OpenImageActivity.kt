// Stand-in for OpenImage library: OpenImageActivity. Only the members callers use; no ads, nothing recorded.
package com.flyjingfish.openimagelib

open class OpenImageActivity : androidx.fragment.app.FragmentActivity()
