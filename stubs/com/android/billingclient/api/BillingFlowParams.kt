// Stand-in for Play Billing's BillingFlowParams (no Play Store on this machine; no flow ever opens).
package com.android.billingclient.api

/**
 * Builds from any list, even an empty one, whereas Play Billing's build throws when no product
 * details are given.
 */
class BillingFlowParams private constructor(private val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(private val productDetails: ProductDetails?, private val offerToken: String) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            private var offerToken = ""

            fun setProductDetails(productDetails: ProductDetails): Builder {
                this.productDetails = productDetails
                return this
            }

            fun setOfferToken(offerToken: String): Builder {
                this.offerToken = offerToken
                return this
            }

            /**
             * Unset details build here, whereas Play Billing's build throws.
             */
            fun build(): ProductDetailsParams = ProductDetailsParams(productDetails, offerToken)
        }

        companion object {
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder internal constructor() {
        private var productDetailsParamsList: List<ProductDetailsParams> = emptyList()

        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>): Builder {
            this.productDetailsParamsList = productDetailsParamsList
            return this
        }

        fun build(): BillingFlowParams = BillingFlowParams(productDetailsParamsList)
    }

    companion object {
        fun newBuilder(): Builder = Builder()
    }
}
