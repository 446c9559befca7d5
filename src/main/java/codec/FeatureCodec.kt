package codec

import app.util2.CommonUtils

/** Turns the stored `rgbHistogram` text (IntArray.contentToString) back into the histogram. */
object FeatureCodec {
    @JvmStatic
    fun decode(text: String?): IntArray? = CommonUtils.parseIntArray(text)
}
