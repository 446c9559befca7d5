// Stand-in for OpenImageLib's obfuscated opened-image data (y0_2).
package com.flyjingfish.openimagelib

open class y0_2
