package click

import android.view.View
import com.android.billingclient.api.ProductDetails
import com.torreno.cleaner.common.IAPActivity

/** A click listener that captures its owner and one more object; [kind] picks the action. */
class ClickDispatcher(
    val target: Any,
    val extra: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // A product row of the purchase screen: it becomes the only selected row, and its
            // product the one Submit buys.
            12 -> {
                val selectedView = view!!
                val activity = target as IAPActivity
                activity.loadingView?.setSelected(false)
                activity.loadingView = selectedView
                selectedView.isSelected = true
                activity.productDetails = extra as ProductDetails
            }
        }
    }
}
