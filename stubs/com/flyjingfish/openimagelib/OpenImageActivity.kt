// Stand-in for OpenImageLib's OpenImageActivity: an empty viewer activity.
package com.flyjingfish.openimagelib

open class OpenImageActivity : androidx.fragment.app.FragmentActivity()
