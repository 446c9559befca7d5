// Stand-in for an R8-outlined string helper placed in androidx.media3.common (s): a retry-delay log text.
package androidx.media3.common

fun s(delay: Long): String = "retry in $delay ms"
