/*
 * A one-argument function whose behaviour is chosen by kind, with first and second meaning
 * different things for each. Kind 0 removes a LayoutChangeResumer from a View, and kind 1 releases
 * a ResourceHolder while holding the Connection's lock. Any other kind turns an Int into a
 * length-limited string.
 */
package app.media.util

import android.view.View
import androidx.media3.container.a_2
import java.io.IOException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import net.Connection
import holders.ResourceHolder

class LambdaHandler(val first:Any?,val second:Any?,val kind:Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {


    private fun invoke(e: IOException) : Any{
        // The release runs inside the Connection's monitor so it does not interleave with other
        // code that locks the same Connection.
        synchronized(first as Connection) {
            (second as ResourceHolder).release()
        }
        return Unit
    }



    private fun invoke(e: Throwable?) : Any{
        (first as View).removeOnLayoutChangeListener(second as LayoutChangeResumer)
        return Unit
    }

    private fun invoke(maxLength: Int): String {
        // A limit of 0 yields an empty string without reading first or second.
        if (maxLength == 0) return ""
        val text = first as String
        val len = text.length
        val input = second as String
        // When maxLength is below the value a_2.e computes from the text length and input, the
        // trimmed text is cut to maxLength; otherwise input, a colon and the text are joined.
        if (maxLength < a_2.e(len, 1, input)) {
            val trimmed = text.trim().toString()
            return trimmed.take(Math.min(maxLength, text.length)).trim().toString()
        }
        return input + ":" + text
    }

    override fun invoke(p1: Any?): Any{
        when(kind)
        {
            0->
                return invoke(p1 as Throwable?)
            1->
                return invoke(p1 as IOException)
            else->
                return invoke((p1 as Number).toInt())
        }
    }

}
