// Stand-in for OpenImage library internals: y0_2. Only the members callers use; no ads, nothing recorded.
package com.flyjingfish.openimagelib

open class y0_2
