// Stand-in for a renamed media3-cast event lambda (media3-cast is not served): carries the value only.
package androidx.media3.cast

class d(@JvmField val value: Int, @JvmField val type: Int)
