// Stand-in for Play Billing's QueryProductDetailsParams (no Play Store on this machine).
package com.android.billingclient.api

/**
 * Keeps any list and products as given, with no checks, whereas Play Billing refuses an empty list
 * and products without an id or type.
 */
class QueryProductDetailsParams private constructor(internal val productList: List<Product>) {
    class Product private constructor(internal val productId: String, internal val productType: String) {
        class Builder internal constructor() {
            private var productId = ""
            private var productType = ""

            fun setProductId(productId: String): Builder {
                this.productId = productId
                return this
            }

            fun setProductType(productType: String): Builder {
                this.productType = productType
                return this
            }

            fun build(): Product = Product(productId, productType)
        }

        companion object {
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList: List<Product> = emptyList()

        fun setProductList(productList: List<Product>): Builder {
            this.productList = productList
            return this
        }

        fun build(): QueryProductDetailsParams = QueryProductDetailsParams(productList)
    }

    companion object {
        fun newBuilder(): Builder = Builder()
    }
}
