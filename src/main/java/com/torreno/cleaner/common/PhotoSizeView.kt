/*
 * A RelativeLayout whose only work is inflating its photo-size layout into itself at construction;
 * the binding is not kept.
 */
package com.torreno.cleaner.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.atemd.doggy.cleaner.databinding.ViewPhotoSizeBinding

@SuppressLint("ViewConstructor")
class PhotoSizeView : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        ViewPhotoSizeBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
