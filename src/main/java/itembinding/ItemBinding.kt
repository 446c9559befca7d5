package itembinding

import android.view.View

/**
 * The view binding of a product row (layout item_subscribe) as the purchase screen builds it:
 * its root and the views it fills. [kind] tells the merged binding's layouts apart (5: a product row).
 */
class ItemBinding(
    @JvmField val root: View,
    @JvmField val originPrice: View,
    @JvmField val price: View,
    @JvmField val priceDesc: View,
    @JvmField val realLayout: View,
    @JvmField val rootView: View,
    @JvmField val save: View,
    @JvmField val title: View,
    @JvmField val kind: Int,
)
