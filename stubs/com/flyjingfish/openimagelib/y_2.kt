// Stand-in for OpenImageLib's obfuscated open-state task (y_2): a records whether loading shows.
package com.flyjingfish.openimagelib

open class y_2 {
    @JvmField var loading: Boolean = false

    open fun a(showLoading: Boolean) {
        loading = showLoading
    }
}
