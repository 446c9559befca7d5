/*
 * A FrameLayout home card that inflates its layout and takes its title from GridItem attribute 0.
 * The binding stays public so bindImages can fill it. bindImages stores the list, shows up to
 * three thumbnails or a placeholder, and writes the item count and the formatted total size.
 */
package com.torreno.cleaner.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.atemd.doggy.cleaner.R
import com.atemd.doggy.cleaner.databinding.ViewScreenHomeBinding
import com.torreno.cleaner.bean.ImageItem
import image.showImage
import io.bidmachine.l2_2
import app.util4.Utils2

@SuppressLint("ViewConstructor")
class ScreenHomeView : FrameLayout {
    val binding: ViewScreenHomeBinding
    var images: List<ImageItem>?= null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = ViewScreenHomeBinding.inflate(LayoutInflater.from(context), this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GridItem)
        binding.title.text = ta.getString(0)
        ta.recycle()
    }

    companion object {
        /**
         * Declared inside the companion, so callers reach it through it, e.g. with(ScreenHomeView)
         * { view.bindImages(list) }.
         */
        fun ScreenHomeView.bindImages(images: List<ImageItem>) {
            this.images = images
            // getOrNull lets shorter lists through; with two items, imageView3 keeps the default
            // picture.
            val first = images.getOrNull(0)
            if (first == null) {
                binding.imageView1.setImageResource(R.mipmap.img_main_home_photo_default)
            } else {
                // A null contentUri becomes the text "null" through Kotlin's nullable toString.
                binding.imageView1.showImage(first.contentUri.toString(), l2_2.l(16))
            }
            val second = images.getOrNull(1)
            if (second == null) {
                binding.imageView2.setImageResource(R.mipmap.img_main_home_photo_default)
            } else {
                binding.imageView2.showImage(second.contentUri.toString(), l2_2.l(16))
            }
            val third = images.getOrNull(2)
            if (third == null) {
                binding.imageView3.setImageResource(R.mipmap.img_main_home_photo_default)
            } else {
                binding.imageView3.showImage(third.contentUri.toString(), l2_2.l(16))
            }
            // Sizes add up as Long; 1000 and 2500 give 3500 for formatFileSize. An empty list
            // shows count 0 and total 0.
            var totalCount = 0L
            for (item in images) {
                totalCount += item.size.toLong()
            }
            binding.count.text = images.size.toString()
            val formatString = Utils2.formatFileSize(totalCount)
            binding.sizeTv.text =  formatString

        }
    }

}
