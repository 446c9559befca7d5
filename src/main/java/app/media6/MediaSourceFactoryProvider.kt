/*
 * Serves three unrelated roles, chosen by which constructor built the instance, by reusing the
 * same untyped fields. In the first role it is a bitmap load callback that hands the loaded bitmap
 * to the BackgroundBinding for a weakly held view. In the second it caches one media source
 * factory supplier per content type. In the third it records which declaring class owns each
 * method name for an interface. Each method casts the fields to the types its own role stores.
 */
package app.media6

import adparams.ErrorInfo
import backgrounds.ImageScale as GuideClickAction
import ads.LoadCallback
import ads.image.MediaFactorySupplier
import ads.image.WaterfallSession
import android.graphics.Bitmap
import android.support.v4.media.f_2
import android.view.View
import androidx.media3.common.g_2
import app.address.BackgroundBinding
import io.bidmachine.media3.common.C
import io.bidmachine.media3.exoplayer.dash.DashMediaSource
import io.bidmachine.media3.exoplayer.hls.HlsMediaSource
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import media.common.ImageInfoResult
import media.factory.FactoryConfig
import media.options.FactoryOptions
import media.reflect.ReflectiveSupplier
import com.google.common.base.Supplier

internal class MediaSourceFactoryProvider : LoadCallback {

	private var items: Any? = null
	private var loader: Any? = null
	/**
	 * Holds a WeakReference to the target view (first constructor) or a reusable 128-char key
	 * buffer (no-arg constructor); the config constructor leaves it null.
	 */
	private var holder: Any? = null
	private var factoryCache:Any? = null
	private var methodCache:Any? = null
	private var flag = false

	constructor(loader: BackgroundBinding?, view: View, applyBorder: Boolean, items: GuideClickAction?, corners: Int?, corner: ImageInfoResult?) {
		this.loader = loader
		flag = applyBorder
		this.items = items
		this.factoryCache = corners
		this.methodCache = corner
		// Weak so a pending load does not keep the view alive; once the view is collected,
		// onSuccess applies nothing.
		holder = WeakReference(view)
	}

	constructor() {
		items = ArrayList<Any>()
		factoryCache = HashMap<Any, Any>()
		methodCache = HashMap<Any, Any>()
		holder = StringBuilder(128)
	}

	constructor(config: FactoryConfig?, options: FactoryOptions?) {
		items = config
		loader = options
		factoryCache = HashMap<Any, Any>()
		methodCache = HashMap<Any, Any>()
		flag = true
	}

	/**
	 * Errors are ignored, so the view keeps whatever it showed before.
	 */
	override fun onError(error: ErrorInfo) {}

	override fun onSuccess(o: Any?) {
		val bitmap = o as Bitmap
		val loader: BackgroundBinding? = loader as BackgroundBinding?
		try {
			// This and every cast or apply failure below is swallowed by the catch, so a bad
			// callback never propagates to the loader.
			val imageView: View? = (holder as WeakReference<View?>?)!!.get()
			if (imageView != null) {
				loader!!.applyBitmap(
					imageView, flag,
					bitmap, items as GuideClickAction?,
					factoryCache as Int?, methodCache as ImageInfoResult?
				)
			}
		} catch (_: Throwable) {
		}
	}

	fun getFactoryForContentType(contentType: Int): Supplier<*> {
		// A hit returns the same supplier instance for every later call with that content type.
		val cached = (factoryCache as HashMap<Int, Supplier<*>>)[contentType]
		if (cached != null) return cached

		val parentWaterfall: f_2 = holder as f_2
		@Suppress("UNCHECKED_CAST")
		val newFactory: Supplier<*> = when (contentType) {
			C.TYPE_DASH -> MediaFactorySupplier(
				DashMediaSource.Factory::class.java
					.asSubclass(WaterfallSession::class.java),
				parentWaterfall,
				0,
			)

			C.TYPE_SS -> MediaFactorySupplier(
				Class.forName("io.bidmachine.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory")
					.asSubclass(WaterfallSession::class.java),
				parentWaterfall,
				1,
			)

			C.TYPE_HLS -> MediaFactorySupplier(
				HlsMediaSource.Factory::class.java
					.asSubclass(WaterfallSession::class.java),
				parentWaterfall,
				2,
			)

			C.TYPE_RTSP -> ReflectiveSupplier(
				Class.forName("io.bidmachine.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
					.asSubclass(WaterfallSession::class.java),
				1
			)

			C.TYPE_OTHER -> g_2(this, parentWaterfall, 8)

			else -> throw IllegalArgumentException("Unrecognized contentType: $contentType")
		}

		(factoryCache as HashMap<Int, Supplier<*>>).put(contentType, newFactory)
		return newFactory
	}

	fun registerMethodOwner(method: Method, owningInterface: Class<*>): Boolean {
		var sb = holder as StringBuilder
		sb.setLength(0)
		// Example: method "foo" checked against interface "com.x.I" gives the key "foo>com.x.I";
		// reusing holder avoids a new builder per call.
		val methodName: String = sb.append(method.name).append('>').append(owningInterface.name).toString()
		val ownerName: Class<*> = method.declaringClass
		val index = (methodCache as HashMap<String, Class<*>>).put(methodName, ownerName)
		// Example: A is registered first (true); then B, a subclass of A, replaces it (true); then
		// A again fails because B is not a supertype of A, so B is restored and false is returned.
		if (index == null || index.isAssignableFrom(ownerName)) return true
		(methodCache as HashMap<String, Class<*>>).put(methodName, index)
		return false
	}
}
