// Stand-in for OpenImageLib's obfuscated open-state task (y_2).
package com.flyjingfish.openimagelib

open class y_2
