package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.Log
import com.torreno.cleaner.App
import java.io.InputStream
import java.io.OutputStream

/**
 * Reaches the running [App] (instance/getInstance/getApp) and opens the delete list from the
 * screens that offer it.
 */
object FragmentNavigator {

    @JvmStatic
    fun instance(): App = App.app

    @JvmStatic
    fun getInstance(): App = App.app

    @JvmStatic
    fun getApp(): App = App.app

    /** Opens the list of items marked for deletion. */
    @JvmStatic
    fun navigate(activity: Activity?) {
        activity ?: return
        activity.startActivity(Intent().setClassName(activity, "com.torreno.cleaner.image.DeleteListActivity"))
    }

    @JvmStatic
    fun navigateTo(activity: Activity?) = navigate(activity)

    @JvmStatic
    fun show(activity: Activity?) = navigate(activity)

    @JvmStatic
    fun getAudioManager(context: Context): AudioManager? =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    @JvmStatic
    fun warn(message: String?, detail: String?) {
        Log.w("App", "$message: $detail")
    }

    /** Copies [input] to [output] in chunks of [bufferSize] bytes; returns the byte count. */
    @JvmStatic
    fun pipe(input: InputStream, output: OutputStream, bufferSize: Int): Long =
        input.use { it.copyTo(output, bufferSize) }

    /** Follows a chain of declared field names from [target]; null when a link is missing. */
    @JvmStatic
    fun getNested(target: Any?, names: Array<String>): Any? {
        var current = target
        for (name in names) {
            current ?: return null
            current = getField(current, current.javaClass, name)
        }
        return current
    }

    /** Reads a declared field of [cls] (or its superclasses) on [target]; null when absent. */
    @JvmStatic
    fun getField(target: Any?, cls: Class<*>?, name: String): Any? {
        var type: Class<*>? = cls
        while (type != null) {
            try {
                val field = type.getDeclaredField(name)
                field.isAccessible = true
                return field.get(target)
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }
}
