/*
 * Implements many callback interfaces in a single class, and most of its members are stubs. The
 * cache and download hooks return null or drop their input, so every lookup misses. f sorts a
 * failure into a DetailedException with a message for its category. zza picks a measurement value
 * by the variant given at construction. md5FileName builds a cache file name from an MD5 hash of a
 * URL.
 */
package network

import android.text.TextUtils
import androidx.core.net.ParseException
import app.core.RefreshRequest
import app.failure.AppException
import app.failure.DetailedException
import app.imagedb.TaggedHolder
import cachekeys.CacheEntry
import com.explorestack.protobuf.c5_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpq
import com.google.android.gms.internal.measurement.zzqf
import com.google.android.gms.internal.measurement.zzqr
import com.google.android.gms.internal.measurement.zzrj
import com.google.android.gms.internal.measurement.zzrs
import com.google.gson.JsonParseException
import diskcache.DownloadListener
import http.ErrorListener
import ii.k_2
import imagecache.Callback
import java.io.File
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLHandshakeException
import loading.LoadResult
import app.bridge.c0_2
import org.json.JSONException
import network.g_2
import network.z_2
import remote.NetworkException

open class NetworkResultHandler(val variant: Int) : ErrorListener, Callback, DownloadListener,
	OnUserEarnedRewardListener, c5_2, k_2, c0_2 {

	/**
	 * Returns a new, empty request on every call.
	 */
	override fun createRequest(): RefreshRequest<*> {
		return RefreshRequest<Nothing>()
	}

	/**
	 * Always null, so callers see a cache miss; the matching put below stores nothing.
	 */
	override fun get(url: String): LoadResult? {
		return null
	}

	override fun put(url: String, response: LoadResult) {
	}

	/**
	 * The argument is cast to Throwable, so any other type throws ClassCastException.
	 * NetworkException is checked before the others, and an AppException passes through unchanged.
	 * Parse failures and connection failures get their own messages, and anything else is reported
	 * as unknown.
	 */
	override fun f(error: Any): Any {
		val throwable = error as Throwable
		val e: Exception = when {
			throwable is NetworkException -> {
				DetailedException("Network error", throwable)
			}
			throwable is AppException -> {
				throwable
			}
			throwable is JsonParseException
					|| throwable is JSONException
					|| throwable is ParseException -> {
				DetailedException("Data parsing error", throwable)
			}
			throwable is SocketTimeoutException
					|| throwable is SSLHandshakeException
					|| throwable is UnknownHostException
					|| throwable is UnknownServiceException
					|| throwable is ConnectException -> {
				DetailedException("Network error, please check and try again.", throwable)
			}
			else -> {
				DetailedException("Unknown error", throwable)
			}
		}
		return ij.b(e7.b(e, 2), 0)
	}

	override fun getHeaderFields(connection: HttpURLConnection): Map<String, List<String>> {
		return connection.headerFields
	}

	/**
	 * Always null, so no cached file is ever found, and the matching put discards its content.
	 */
	override fun getFile(entry: CacheEntry): File? {
		return null
	}

	override fun put(entry: CacheEntry, content: TaggedHolder) {
	}

	companion object {
		@JvmStatic
		fun md5FileName(url: String): String {
			var extension = ""
			val lastDot = url.lastIndexOf('.')
			val lastSlash = url.lastIndexOf('/')
			if (lastDot != -1 && lastDot > lastSlash && lastDot + 6 > url.length) {
				extension = url.substring(lastDot + 1)
			}
			val hash: String = try {
				val digest = MessageDigest.getInstance("MD5")
				// Kotlin's toByteArray encodes the URL as UTF-8.
				val array = digest.digest(url.toByteArray())
				val builder = StringBuilder()
				for (it in array) {
					// A negative byte is formatted as its unsigned value, so each byte gives two
					// hex digits and the hash has 32 characters.
					builder.append(String.format("%02x", it))
				}
				builder.toString()
			} catch (exception: NoSuchAlgorithmException) {
				// The checked exception becomes an unchecked one, so callers need no handler.
				throw IllegalStateException(exception)
			}
			// A URL ending in a dot gives an empty extension, so the bare hash is returned.
			return if (TextUtils.isEmpty(extension)) {
				hash
			} else {
				"$hash.$extension"
			}
		}
	}

	private fun onRewardEarned(item: RewardItem) {}

	private fun onRewardGranted(item: RewardItem) {}

	open fun i(): Boolean {
		return this is g_2
	}

	open fun k(length: Float, center: Float, fraction: Float, path: z_2) {
		path.d(length, 0f)
	}

	override fun zza(): Any {
		// Variants 17 to 28 each choose a getter, and any other value falls through to zzs.
		// Variants 25 and 27 convert their results to Int.
		return when (variant) {
			17 -> zzpq.zzd()
			18 -> zzrs.zzb()
			19 -> zzrj.zzh()
			20 -> zzrj.zze()
			21 -> zzqr.zzc()
			22 -> zzqr.zze()
			23 -> zzph.zzb()
			24 -> zzqf.zzb()
			25 -> zzpb.zzk().toInt()
			26 -> zzpb.zzH()
			27 -> zzpb.zzD().toInt()
			28 -> zzpb.zzP()
			else -> zzpb.zzs()
		}
	}

	override fun onUserEarnedReward(item: RewardItem) {
	}
}
