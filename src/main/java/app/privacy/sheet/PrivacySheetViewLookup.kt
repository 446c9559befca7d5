/*
 * Supplier that returns one child view of the given sheet, picked by a fixed index. Indexes 0 to 5
 * map to specific resource IDs, and any other index, negatives included, falls back to the title
 * TextView.
 */
package app.privacy.sheet

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.atemd.doggy.cleaner.R

class PrivacySheetViewLookup(
    private val sheet: io.bidmachine.rendering.internal.view.privacy.c,
    private val index: Int,
) : () -> View? {
    /**
     * findViewById runs on every invoke, so nothing is cached, and the result is null when the
     * sheet has no view with that ID.
     */
    override fun invoke(): View? = when (index) {
        0 -> sheet.findViewById<LinearLayout>(R.id.bmPrivacySheetActionButtonsContainer)
        1 -> sheet.findViewById<View>(R.id.bmPrivacySheetClose)
        2 -> sheet.findViewById<LinearLayout>(R.id.bmPrivacySheetFooterContainer)
        3 -> sheet.findViewById<TextView>(R.id.bmPrivacySheetFooterText)
        4 -> sheet.findViewById<TextView>(R.id.bmPrivacySheetFooterTitle)
        5 -> sheet.findViewById<TextView>(R.id.bmPrivacySheetSubtitle)
        else -> sheet.findViewById<TextView>(R.id.bmPrivacySheetTitle)
    }
}
