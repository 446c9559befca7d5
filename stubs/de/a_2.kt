// Stand-in for media3's Cue.Builder under its R8 name (de.a_2): the text (a), text size type (j) and text size (k).
package de

open class a_2 {
    @JvmField var a: CharSequence? = null
    @JvmField var j: Int = Int.MIN_VALUE
    @JvmField var k: Float = -3.4028235E38f
}
