// Stand-in for Lottie's Utils thread-locals (renamed ThreadLocalProvider): kind 2 PathMeasure, 3 and 4 Path, 5 float[4].
package provider

import android.graphics.Path
import android.graphics.PathMeasure

class ThreadLocalProvider(private val kind: Int) : ThreadLocal<Any>() {
    override fun initialValue(): Any = when (kind) {
        2 -> PathMeasure()
        3, 4 -> Path()
        else -> FloatArray(4)
    }
}
