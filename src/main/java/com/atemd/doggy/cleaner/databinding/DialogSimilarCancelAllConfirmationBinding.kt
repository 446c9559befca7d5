/*
 * Inflates the cancel-all dialog layout and collects its message and its two action views. The
 * companion's inflate checks for missing views and throws a NullPointerException naming the first
 * one absent.
 */
package com.atemd.doggy.cleaner.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.atemd.doggy.cleaner.R

/** View binding over dialog_similar_cancel_all_confirmation (the kept list's "cancel all" question). */
class DialogSimilarCancelAllConfirmationBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val message: TextView,
    @JvmField val confirmAction: TextView,
    @JvmField val cancelAction: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogSimilarCancelAllConfirmationBinding {
            // Inflated with no parent, so the root's layout_ attributes are not turned into
            // LayoutParams until the host adds the view. The cast fails with ClassCastException if
            // the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.dialog_similar_cancel_all_confirmation, null, false) as LinearLayout
            // Searches the whole inflated tree and turns a missing id into a NullPointerException
            // carrying the resource name.
            fun <T : View> find(id: Int): T = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return DialogSimilarCancelAllConfirmationBinding(
                root,
                find(R.id.message),
                find(R.id.confirmAction),
                find(R.id.cancelAction),
            )
        }
    }
}
