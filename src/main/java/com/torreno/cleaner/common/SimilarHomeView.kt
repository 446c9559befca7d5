/*
 * Shows a titled card with two thumbnails, an item count and the summed size of a list of
 * ImageItem values. The title is read once, at construction, from index 0 of the SimilarView
 * styleable. After that, each call to updateImages stores the new list and refreshes every widget
 * from it.
 */
package com.torreno.cleaner.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import c7.loadImage
import com.atemd.doggy.cleaner.R
import com.atemd.doggy.cleaner.databinding.ViewSimilarHomeBinding
import com.torreno.cleaner.bean.ImageItem
import io.bidmachine.l2_2
import app.util4.Utils2

class SimilarHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout with attachToParent set to true, so its views become children of this
     * FrameLayout before init sets the title.
     */
    private val binding = ViewSimilarHomeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the list last passed to updateImages, and stays null until the first call.
     */
    var images: List<ImageItem>? = null

    init {
        // getString returns null when the attribute is absent, which leaves the title empty;
        // recycle must follow so the TypedArray can be reused.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimilarView)
        binding.title.text = a.getString(0)
        a.recycle()
    }

    fun updateImages(images: List<ImageItem>, showDefault: Boolean) {
        this.images = images
        // With fewer than two images, show placeholders or leave the slots blank
        if (images.size < 2) {
            if (showDefault) {
                binding.imageView1.setImageResource(R.mipmap.img_main_home_photo_default)
                binding.imageView2.setImageResource(R.mipmap.img_main_home_photo_default)
            } else {
                binding.imageView1.setImageResource(R.color.transparent)
                binding.imageView2.setImageResource(R.color.transparent)
            }
        } else {
            // This branch runs only when there are two or more items, so both indexes exist and
            // only the first two items are drawn.
            binding.imageView1.loadImage(
                images.getOrNull(0)?.contentUri.toString(),
                l2_2.l(14),
                4
            )
            binding.imageView2.loadImage(
                images.getOrNull(1)?.contentUri.toString(),
                l2_2.l(14),
                4
            )
        }

        // The totals cover the whole list, not just the shown thumbnails: five items give a count
        // of 5, and an empty list gives 0.
        val size = images.sumOf { it.size }
        binding.count.text = images.size.toString()
        binding.sizeTv.text = Utils2.formatFileSize(size)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
