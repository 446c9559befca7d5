// Stand-in for Play In-App Review's obfuscated service holder (f_2): hands on to the served ReviewManager.
package com.google.android.play.core.review

import android.content.Context

open class f_2(context: Context) {
    @JvmField val context: Context = context.applicationContext ?: context

    /** The real, served review manager for this context. */
    val manager: ReviewManager by lazy { ReviewManagerFactory.create(this.context) }
}
