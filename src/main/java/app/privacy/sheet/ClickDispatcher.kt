/*
 * Click listener that calls clickListener directly when mode is 0; for any other mode it hands
 * clickListener and the clicked view to kd_2.a.
 */
package app.privacy.sheet

import android.view.View
import com.chartboost.sdk.impl.kd_2

class ClickDispatcher(
    private val mode: Int,
    private val clickListener: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> clickListener()
            else -> kd_2.a(clickListener, view)
        }
    }
}
