/*
 * An abstract Utils base declares subclass hooks plus one fixed step: createFromInput checks a
 * buffer precondition and then delegates to createFromBuffer. The companion gathers unrelated
 * static helpers for intents, runnable cancellation, WAV headers, TLS names, file sizes, themed
 * drawables, RTL-aware padding, directories and billing results. Its only shared state is
 * useAppCompatDrawables, which getDrawableCompat switches off after the first
 * NoClassDefFoundError, so later calls skip AppCompat.
 */
package app.util4

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.TextUtilsCompat
import app.media.util.CancelableRunnable
import com.android.billingclient.api.BillingResult
import media.util.Checks
import media.common.PhotoInfo
import media.decoder.BufferSource
import androidx.media3.extractor.ExtractorInput
import media.log.LogHelper
import media.util.Logger
import androidx.media3.common.util.ParsableByteArray
import media.wav.WavChunkHeader
import network.ResponseCallback
import parser.ParserException
import okhttp3.TlsVersion
import ui.AdError2
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

/** Utility methods. */
public abstract class Utils {

	public abstract fun setItems(items: ArrayList<*>)

	public abstract fun createSerializer(context: Serializable): Utils

	public open fun createFromInput(input: BufferSource): PhotoInfo {
		val byteBuffer: ByteBuffer = input.data
		// The buffer must sit at position 0 and be backed by an array with zero offset; otherwise
		// Checks.checkArgument rejects it before createFromBuffer runs.
		Checks.checkArgument(
			byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0)
		return createFromBuffer(input, byteBuffer)
	}

	public abstract fun createFromBuffer(src: BufferSource, input: ByteBuffer): PhotoInfo

	public abstract fun applyScale(request: ResponseCallback, start: Float, end: Float)

	internal companion object {

		// Volatile so that when one thread switches it off, every other thread sees the change.
		@Volatile
		var useAppCompatDrawables = true

		fun createNewTaskIntent(context: Context, clazz: Class<*>) =
			Intent(context, clazz)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

		fun notifyRunnable(runnable: Runnable, cancelled: Boolean) {
			try {
				// Only a CancelableRunnable receives the flag; other runnables are ignored, and
				// any exception is swallowed.
				if (runnable is CancelableRunnable) (runnable as? CancelableRunnable)?.setCancelled(cancelled);
			} catch (_: Throwable) {}
		}

		/** Returns whether the input starts with a RIFF or RF64 chunk of the WAVE form type. */
		fun isWavHeader(input: ExtractorInput): Boolean {
			val scratch = ParsableByteArray(8)
			val chunkHeader = WavChunkHeader.peek(input, scratch)
			if (chunkHeader.id != 1380533830 && chunkHeader.id != 1380333108) return false
			// Peeks the 4 bytes after the chunk header, which hold the form type, into the same
			// scratch array.
			input.peekFully(scratch.data, 0, 4, false)
			// Resets the read position so readInt takes these 4 bytes instead of continuing from
			// the header read.
			scratch.setPosition(0)
			val s: Int = scratch.readInt()
			if (s == 1463899717) return true
			Logger.warn("WavHeaderReader", "Unsupported form type: $s")
			return false
		}

		// Two nulls compare equal; a null and a non-null value never do.
		fun equalsSafe(o1: Any?, o2: Any?) = o1 === o2 || o1 == o2

		// Any name other than these five throws IllegalArgumentException.
		fun tlsVersionFromJavaName(javaName: String) = when (javaName) {
			"TLSv1.3" -> TlsVersion.TLS_1_3
			"TLSv1.2" -> TlsVersion.TLS_1_2
			"TLSv1.1" -> TlsVersion.TLS_1_1
			"TLSv1" -> TlsVersion.TLS_1_0
			"SSLv3" -> TlsVersion.SSL_3_0
			else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
		}

		/** Returns the given [size] in a human-readable format. */
		fun formatFileSize(size: Long): String {
			//如果传进来的size小于1024，我们就直接以B为单位
			if (size < 1024L) return "$size B"

			// exp is the whole number of 1024 steps: 1536 gives ln(1536)/ln(1024) ≈ 1.06, so exp
			// 1, prefix 'K' and "1.5 KB"; Long.MAX_VALUE gives exp 6, prefix 'E'.
			val exp = (ln(size.toDouble()) / ln(1024.0)).toInt()
			val pre = "KMGTPE"[exp - 1]
			// The decimal separator follows the default locale, for example "1,5 KB" in locales
			// that use a comma.
			return String.format(Locale.getDefault(), "%.1f %sB", size / 1024.0.pow(exp.toDouble()), pre)
		}

		fun getDrawableCompat(context: Context, themedContext: Context, drawableResId: Int, theme: Resources.Theme?): Drawable? {
			try {
				// The AppCompat path runs only while the switch is on; a NoClassDefFoundError
				// turns it off for good and falls through to ResourcesCompat.
				if (useAppCompatDrawables) return getThemedDrawable(themedContext, drawableResId, theme)
			} catch (e: NoClassDefFoundError) {
				useAppCompatDrawables = false
			} catch (e: IllegalStateException) {
				// When both contexts share a package, the error is rethrown; otherwise the
				// drawable is loaded with ContextCompat and the theme is not applied.
				return if (context.packageName == themedContext.packageName) throw e else ContextCompat.getDrawable(themedContext, drawableResId)
			} catch (_: Resources.NotFoundException) { /* ignore drawable not found exceptions */
			}
			// A missing resource also ends up here, and the lookup falls back to the themed
			// context's own theme when none is given.
			val t: Resources.Theme? = theme ?: themedContext.theme
			return ResourcesCompat.getDrawable(themedContext.resources, drawableResId, t)
		}

		fun floatOrDefault(value: Float, defaultValue: Float): Float =
			if ((value == 0.0F)) defaultValue else value

		fun getStartPadding(imageView: ImageView): Int {
			// Direction comes from the default locale, not from the view's own resolved layout
			// direction.
			val resolvedRtl: Boolean = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
			val pStart: Int = imageView.getPaddingStart()
			val pEnd: Int = imageView.getPaddingEnd()
			val padding: Int = imageView.getPaddingLeft()
			return if (resolvedRtl) {
				// A zero padding value counts as unset and falls back to paddingLeft.
				if (pEnd != 0) pEnd else padding
			} else {
				if (pStart != 0) pStart else padding
			}
		}

		fun getEndPadding(imageView: ImageView): Int {
			val resolvedRtl: Boolean = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
			val pStart: Int = imageView.getPaddingStart()
			val pEnd: Int = imageView.getPaddingEnd()
			val padding: Int = imageView.paddingRight
			return if (resolvedRtl) {
				// Mirrors getStartPadding, falling back to paddingRight when the chosen value is
				// zero.
				if (pStart != 0) pStart else padding
			} else {
				if (pEnd != 0) pEnd else padding
			}
		}

		fun getThemedDrawable(context: Context, drawableResId: Int, theme: Resources.Theme?): Drawable? {
			var themedContext: Context = context
			if (theme != null) {
				val wrapper = ContextThemeWrapper(context, theme)
				// Copies the theme's resource configuration onto the wrapper so the drawable is
				// resolved under that theme's configuration.
				theme.resources.configuration.let { wrapper.applyOverrideConfiguration(it) }
				themedContext = wrapper
			}
			return AppCompatResources.getDrawable(themedContext, drawableResId)
		}

		fun floatHashCode(value: Float) = value.hashCode()

		@Throws(IOException::class)
		fun ensureDirectory(directory: File) {
			// An existing directory is a no-op; an existing file that is not a directory, or a
			// failed mkdirs, throws IOException.
			if (directory.exists()) {
				if (!directory.isDirectory) throw IOException("File $directory is not directory!")
			} else if (!directory.mkdirs()) {
				throw IOException("Directory ${directory.absolutePath} can't be created")
			}
		}

		/**
		 * Skips WAV chunks until the one with the given id and returns its header.
		 *
		 * @param id The id of the wav chunk to skip to.
		 * @param input The input stream from which to read the WAV chunk.
		 * @param scratch The "scratch" [ParsableByteArray] used to read from input.
		 * @return The header of the found chunk.
		 */
		@Throws(ParserException::class)
		fun skipToWavChunk(id: Int, input: ExtractorInput, scratch: ParsableByteArray): WavChunkHeader {
			var chunkHeader = WavChunkHeader.peek(input, scratch)
			while (chunkHeader.id != id) {
				LogHelper.logWithCount(chunkHeader.id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
				// The 8-byte header plus its payload: a chunk of size 100 skips 108 bytes.
				val bytesToSkip: Long = 8L + chunkHeader.size
				// Skipping takes an int count, so larger chunks can't be skipped.
				if (bytesToSkip > Integer.MAX_VALUE) throw ParserException.fromMessage("Chunk is too large (~2GB+) to skip; id: ${chunkHeader.id}")
				input.skipFully(bytesToSkip.toInt())
				// Peeks again at the new position, so the loop stops on the first header whose id
				// matches.
				chunkHeader = WavChunkHeader.peek(input, scratch)
			}
			return chunkHeader
		}

		fun  BillingResult.toBMError(): AdError2 {
			// Codes 3 and 7 both map to NoFill; any other code, including 0, maps to
			// InternalUnknownError.
			val errorType: AdError2 = when (responseCode) {
				1 -> AdError2.NoConnection
				3 -> AdError2.NoFill
				5 -> AdError2.PlaceholderTimeout
				6 -> AdError2.Expired
				7 -> AdError2.NoFill
				else -> AdError2.InternalUnknownError
			}
			// The raw response code and debug message are kept alongside the mapped type.
			return AdError2(errorType, responseCode, debugMessage)
		}
	}
}
