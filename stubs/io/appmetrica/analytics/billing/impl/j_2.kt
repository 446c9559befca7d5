// Stand-in for an AppMetrica billing internal (renamed j_2): analytics record nothing.
package io.appmetrica.analytics.billing.impl

open class j_2 {
    companion object {
        @JvmStatic
        fun a(target: j_2, info: io.appmetrica.analytics.billinginterface.internal.ProductInfo) {}
    }
}
