// Stand-in for ffmpeg-kit's exception formatter (R8 name v.a_2).
package v

object a_2 {
    @JvmStatic
    fun a(error: Throwable): String = android.util.Log.getStackTraceString(error)
}
