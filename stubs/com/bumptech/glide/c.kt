// Stand-in for an R8-renamed Glide class (com.bumptech.glide.c, Glide itself) as an SDK's merged code names it.
// a(context) is Glide.get(context), the served instance.
package com.bumptech.glide

open class c {
    companion object {
        @JvmStatic fun a(context: android.content.Context): Glide = Glide.get(context)
    }
}
