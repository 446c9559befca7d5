/*
 * Shows a titled card with up to three thumbnails, plus the count and summed size of an ImageItem
 * list. The title comes from index 0 of the SimilarView styleable, and bindImages stores the list
 * and refreshes every widget.
 */
package com.torreno.cleaner.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import c7.loadImage
import com.atemd.doggy.cleaner.R
import com.atemd.doggy.cleaner.databinding.ViewVideoHomeBinding
import com.torreno.cleaner.bean.ImageItem
import io.bidmachine.l2_2
import app.util4.Utils2

class VideoHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This field is public, so callers can reach the inflated child views directly.
     */
    val binding = ViewVideoHomeBinding.inflate(LayoutInflater.from(context), this, true)
    var images: List<ImageItem>? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimilarView)
        binding.title.text = a.getString(0)
        a.recycle()
    }

    fun bindImages(images: List<ImageItem>) {
        this.images = images
        // Each slot is filled on its own. With two items, slots 1 and 2 load images and slot 3
        // keeps the default placeholder; an empty list shows three placeholders.
        images.getOrNull(0).let {
            if (it == null) {
                binding.imageView1.setImageResource(R.mipmap.img_main_home_photo_default)
            } else {
                binding.imageView1.loadImage(it.contentUri.toString(), l2_2.l(16), 4)
            }
        }
        images.getOrNull(1).let {
            if (it == null) {
                binding.imageView2.setImageResource(R.mipmap.img_main_home_photo_default)
            } else {
                binding.imageView2.loadImage(it.contentUri.toString(), l2_2.l(16), 4)
            }
        }
        images.getOrNull(2).let {
            if (it == null) {
                binding.imageView3.setImageResource(R.mipmap.img_main_home_photo_default)
            } else {
                binding.imageView3.loadImage(it.contentUri.toString(), l2_2.l(16), 4)
            }
        }

        // The size is summed over every item, so items beyond the third still count toward the
        // totals.
        val size = images.sumOf { it.size }

        binding.count.text = images.size.toString()
        binding.sizeTv.text = Utils2.formatFileSize(size)
    }
}
