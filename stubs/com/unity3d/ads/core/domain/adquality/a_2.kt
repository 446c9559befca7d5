// Stand-in for an R8-merged log message lambda filed under Unity Ads' package (a_2; not served): the throwable's text.
package com.unity3d.ads.core.domain.adquality

open class a_2(@JvmField val value: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (value as? Throwable)?.toString() ?: value
}
