// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener under its obfuscated name (m0_2).
package com.google.android.material.internal

import android.view.View
import androidx.core.view.WindowInsetsCompat

interface m0_2 {
    fun c(view: View, insets: WindowInsetsCompat, initialPadding: n0_2): WindowInsetsCompat
}
