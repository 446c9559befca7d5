package com.google.android.material.button

import com.android.billingclient.api.ProductDetails
import com.torreno.cleaner.common.IAPActivity

/**
 * An R8-merged comparator that captures its owner; [kind] picks the order. Kind 1 orders the
 * purchase screen's products as the backend's catalogue does (its orderInt); a product the
 * catalogue lacks goes last.
 */
class d(
    private val owner: Any,
    private val kind: Int
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        1 -> orderOf(a as ProductDetails).compareTo(orderOf(b as ProductDetails))
        else -> 0
    }

    private fun orderOf(product: ProductDetails): Int =
        (owner as IAPActivity).iapItems?.firstOrNull { it.productId == product.productId }?.orderInt
            ?: Int.MAX_VALUE
}
