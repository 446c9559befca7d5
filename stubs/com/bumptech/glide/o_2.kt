// Stand-in for an R8-renamed Glide RequestManager (com.bumptech.glide.o_2) as an SDK's merged code names it.
package com.bumptech.glide

open class o_2 {
    /** The lifecycle the request manager registers with. */
    @JvmField var d: Lifecycle = object : Lifecycle {}

    open fun onStart() {}

    interface Lifecycle {
        fun a(listener: o_2) {}
    }
}
