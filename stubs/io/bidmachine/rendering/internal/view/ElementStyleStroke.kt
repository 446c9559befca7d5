// Stand-in for appearance members that the decompiled ElementStyle and PhotoInfo lost: not set (null) or the plain style.
@file:JvmName("ElementStyleStroke")
package io.bidmachine.rendering.internal.view


import adparams.ElementStyle
import adparams.PhotoInfo
import android.graphics.Typeface

val ElementStyle.strokeColor: Int? get() = null
val ElementStyle.strokeWidth: Float? get() = null
val PhotoInfo.style: Int get() = Typeface.NORMAL
