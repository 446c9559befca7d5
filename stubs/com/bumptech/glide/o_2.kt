// Stand-in for an R8-renamed Glide RequestManager (com.bumptech.glide.o_2) as an SDK's merged code names it.
package com.bumptech.glide

open class o_2 {
    open fun onStart() {}
}
