// Stand-in for Play Billing's PendingPurchasesParams (no Play Store on this machine; nothing is ever pending).
package com.android.billingclient.api

class PendingPurchasesParams private constructor() {
    class Builder internal constructor() {
        fun enableOneTimeProducts(): Builder = this

        fun build(): PendingPurchasesParams = PendingPurchasesParams()
    }

    companion object {
        fun newBuilder(): Builder = Builder()
    }
}
