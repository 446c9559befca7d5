// Stand-in for FiveCorp SDK internals: b. Only the members callers use; no ads, nothing recorded.
package com.five_corp.ad.internal.handler

import com.five_corp.ad.internal.ad.information_icon.c
import com.five_corp.ad.internal.view.G

open class b {
    open fun a(icon: c?, view: G?) {}
    open fun a(activity: com.five_corp.ad.AdReportDialogActivity?, view: G?, message: String?) {}
    open fun a(view: G?) {}
}
