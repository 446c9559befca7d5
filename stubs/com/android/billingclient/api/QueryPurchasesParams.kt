// Stand-in for Play Billing's QueryPurchasesParams (no Play Store on this machine).
package com.android.billingclient.api

class QueryPurchasesParams private constructor(private val productType: String) {
    class Builder internal constructor() {
        private var productType = ""

        fun setProductType(productType: String): Builder {
            this.productType = productType
            return this
        }

        fun build(): QueryPurchasesParams = QueryPurchasesParams(productType)
    }

    companion object {
        fun newBuilder(): Builder = Builder()
    }
}
