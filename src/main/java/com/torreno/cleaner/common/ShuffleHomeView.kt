/*
 * A FrameLayout whose only work is inflating its shuffle-home layout into itself at construction;
 * the binding is not kept and no attributes are read.
 */
package com.torreno.cleaner.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.atemd.doggy.cleaner.databinding.ViewShuffleHomeBinding

@SuppressLint("ViewConstructor")
class ShuffleHomeView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        ViewShuffleHomeBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
