package navigation

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import app.billing.api.IapApi
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's service locator: the backend API (Retrofit over [baseUrl]), the log switch and small
 * device feedback helpers.
 */
object AppNavigator {
    /** The app's backend; a test points it at its own server. */
    @JvmField
    var baseUrl: String = "http://127.0.0.1:8089/"

    /** Logging switch; off in a release build. */
    @JvmField
    var enabled: Boolean = false

    @Volatile
    private var api: IapApi? = null

    /** Glide's registry for a Glide instance (the merged RegistryFactory supplier, holders.ResourceHolder kind 2). */
    @JvmStatic
    fun createRegistry(glide: com.bumptech.glide.Glide?, modules: List<*>?, appModule: Any?): Any? = glide?.registry
    private var apiBaseUrl: String? = null

    @JvmStatic
    @Synchronized
    fun getApi(): IapApi {
        api?.let { if (apiBaseUrl == baseUrl) return it }
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
        val created = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(IapApi::class.java)
        api = created
        apiBaseUrl = baseUrl
        return created
    }

    @JvmStatic
    fun getService(): IapApi = getApi()

    @JvmStatic
    fun service(): IapApi = getApi()

    @JvmStatic
    fun log(tag: Any?, message: String?, forceLog: Boolean, vararg args: Any?) {
        if (!enabled && !forceLog) return
        val text = if (args.isEmpty() || message == null) message else String.format(message, *args)
        Log.d(tag?.toString() ?: "App", text ?: "")
    }

    @JvmStatic
    fun reportError(tag: String?, message: String?, forceLog: Boolean) {
        log(tag, message, forceLog)
    }

    @JvmStatic
    fun handleError(t: Throwable?) {
        if (enabled) Log.w("App", t)
    }

    /** Events for an ad host: there is none in this app's build. */
    @JvmStatic
    fun dispatchEvent(host: Any?, event: String?, flag: Boolean) {
    }

    /** A short vibration when an item is marked. */
    @JvmStatic
    fun onMark(context: Context?) = vibrate(context, 20L)

    @JvmStatic
    fun trigger(context: Context?) = vibrate(context, 30L)

    @JvmStatic
    fun open(context: Context?) = vibrate(context, 15L)

    @JvmStatic
    fun performLightHaptic(context: Context?) = vibrate(context, 10L)

    @JvmStatic
    fun performSwipeFeedback(context: Context?) = vibrate(context, 25L)

    @JvmStatic
    fun vibrate(context: Context?, millis: Long) {
        try {
            val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
            if (!vibrator.hasVibrator()) return
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(millis)
            }
        } catch (ignored: Throwable) {
        }
    }
}
