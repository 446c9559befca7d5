// Stand-in for Play Billing's AcknowledgePurchaseParams (no Play Store on this machine).
package com.android.billingclient.api

/**
 * An unset token builds as empty here, whereas Play Billing's build throws.
 */
class AcknowledgePurchaseParams private constructor(private val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken = ""

        fun setPurchaseToken(purchaseToken: String): Builder {
            this.purchaseToken = purchaseToken
            return this
        }

        fun build(): AcknowledgePurchaseParams = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        fun newBuilder(): Builder = Builder()
    }
}
