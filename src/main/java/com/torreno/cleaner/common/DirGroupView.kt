/*
 * A FrameLayout that inflates its dir-group layout into itself and takes its title from the
 * GridItem styleable. images is only a holder that callers may set; nothing in this class reads
 * it.
 */
package com.torreno.cleaner.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.atemd.doggy.cleaner.R
import com.atemd.doggy.cleaner.databinding.ViewDirGroupBinding
import com.torreno.cleaner.bean.ImageItem

@SuppressLint("ViewConstructor")
class DirGroupView : FrameLayout {
    var images: List<ImageItem>?= null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val binding = ViewDirGroupBinding.inflate(LayoutInflater.from(context), this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GridItem)
        // Index 0 is the first attribute declared in GridItem; when it is absent, getString
        // returns null and the title stays empty.
        binding.title.text = ta.getString(0)
        ta.recycle()
    }
}
