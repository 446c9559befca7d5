// Stand-in for OpenImage library internals: y_2. Only the members callers use; no ads, nothing recorded.
package com.flyjingfish.openimagelib

open class y_2
