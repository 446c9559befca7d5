// Stand-in for FiveCorp SDK internals: G. Only the members callers use; no ads, nothing recorded.
package com.five_corp.ad.internal.view

open class G {
    open fun a(view: android.view.View?) {}
}
