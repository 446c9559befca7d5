// Stand-in for Material's ViewUtils.RelativePadding under its obfuscated name (n0_2): start, top, end, bottom.
package com.google.android.material.internal

open class n0_2(@JvmField var a: Int = 0, @JvmField var b: Int = 0, @JvmField var c: Int = 0, @JvmField var d: Int = 0)
