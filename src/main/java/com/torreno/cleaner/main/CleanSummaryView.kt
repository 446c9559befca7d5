/*
 * Custom FrameLayout that inflates a summary layout, checks that each required child view exists,
 * and wraps those views in a BackgroundBinding. updateSummary fills the counters from
 * ImageRepository and then calls updateDeleteText, which reads delete totals from Prefs and bolds
 * the two numbers inside a formatted sentence. Both update methods rely only on the binding built
 * in init, so they work any time after construction; nothing in this class calls them itself.
 */
package com.torreno.cleaner.main

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.address.BackgroundBinding
import app.model2.ImageRepository
import app.util4.Utils2
import com.atemd.doggy.cleaner.R
import io.bidmachine.l2_2
import prefs.Prefs

class CleanSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: BackgroundBinding
    var loaded: Boolean = false

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added by hand, so the inflated root itself
        // becomes the single child of this FrameLayout.
        val view = inflater.inflate(
            R.layout.view_store_base, this, false
        )
        addView(view)

        // 初始化绑定对象
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // contentLayout and sizeLayout are only checked for presence; their results are neither
        // kept nor handed to the binding.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.contentLayout)
            ?: throw missingView(R.id.contentLayout)
        val dataSize = ViewBindings.findChildViewById<TextView>(view, R.id.dataSize)
            ?: throw missingView(R.id.dataSize)
        val deleteDesc = ViewBindings.findChildViewById<TextView>(view, R.id.deleteDesc)
            ?: throw missingView(R.id.deleteDesc)
        val photoNum = ViewBindings.findChildViewById<TextView>(view, R.id.photoNum)
            ?: throw missingView(R.id.photoNum)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.sizeLayout)
            ?: throw missingView(R.id.sizeLayout)
        val tip2 = ViewBindings.findChildViewById<TextView>(view, R.id.tip2)
            ?: throw missingView(R.id.tip2)
        val tipLayout1 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.tipLayout1)
            ?: throw missingView(R.id.tipLayout1)
        val tipLayout2 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.tipLayout2)
            ?: throw missingView(R.id.tipLayout2)
        val videoNum = ViewBindings.findChildViewById<TextView>(view, R.id.videoNum)
            ?: throw missingView(R.id.videoNum)
        // The cast needs the layout's root to be a ConstraintLayout; any other root type makes
        // construction throw ClassCastException.
        binding = BackgroundBinding(
            view as ConstraintLayout, dataSize, deleteDesc, photoNum, tip2,
            tipLayout1, tipLayout2, videoNum, 7
        )
    }

    fun updateSummary() {
        val repo = ImageRepository
        val lastScanTime = repo.lastScanTime
        (binding.contentText as TextView).text = Utils2.formatFileSize(lastScanTime)

        // Both counts are list sizes as they stand in the repository at call time, so the view
        // only changes when updateSummary is called again.
        val imageItems = repo.imageItems
        (binding.background as TextView).text = imageItems.size.toString()

        val videoItems = ImageRepository.getLoadedVideoItems()
        (binding.animator as TextView).text = videoItems.size.toString()
        updateDeleteText()

        // The phrase is inserted into the template, then found again by its first exact-case
        // match, and the start and end of that match go to l2_2.q together with the full text and
        // a color string.
        val imageDes = context.getString(R.string.c_photos_not_uploaded)
        val fullText = context.getString(R.string.c_all_local_s, imageDes)
        val startIndex = fullText.indexOf(imageDes, 0, false)
        (binding.popup as TextView).text = l2_2.q(
            startIndex, startIndex + imageDes.length, fullText, "#2F240E"
        )

    }

    fun updateDeleteText() {
        val prefs = Prefs.prefs
        // Both totals default to 0 when never stored, so a fresh install shows a count of 0 and
        // whatever the formatter gives for size 0.
        val deletedTotal = prefs.getLong("delete_count", 0L)
        val sizeTotal = prefs.getLong("delete_size", 0L)

        val formatDeleteText = deletedTotal.toString()
        val formatSizeText = Utils2.formatFileSize(sizeTotal)
        val fullText1 = context.getString(R.string.delete_x_free_x, formatDeleteText, formatSizeText)
        // Each bold range starts at the first exact-case match of its value in the sentence; with
        // count 3 and size text 1.2 MB, the spans cover "3" and "1.2 MB" wherever the template
        // places them.
        val startDeleteIndex = fullText1.indexOf(formatDeleteText, 0, false)
        val startSizeIndex = fullText1.indexOf(formatSizeText, 0, false)
        val holder = binding.holder as TextView
        val spannable = SpannableString(fullText1)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text that is later inserted at
        // either edge of the range.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), startDeleteIndex, startDeleteIndex + formatDeleteText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), startSizeIndex, startSizeIndex + formatSizeText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.text = spannable
    }

}
