/*
 * Stateless helpers that map small integer codes to indices or names and build strings on
 * StringBuilders. Other helpers create fresh lists under map keys, fill maps and lists, and wrap a
 * primitive in a holder object before passing it to a lambda. Several mappings treat unknown codes
 * differently. Some return a fallback, and normalizeKind and isSimpleType throw.
 */
package util

import android.util.Pair
import cache.CachedUnit
import com.chartboost.sdk.impl.mb_2
import com.ironsource.adqualitysdk.sdk.StringFog
import com.ironsource.adqualitysdk.sdk.i.u3d9
import connection.ConnectionController
import core.ByteValue
import core.CacheFileAccess
import core.PhotoInfo
import core.WaterfallSession
import java.util.regex.Matcher
import kotlin.jvm.internal.Intrinsics
import logs.LogWriter

object ParserUtils {
	/**
	 * Codes step by 8 from -16 to 48 and map in order to 1 through 9, so 24 gives 6. Any other
	 * code, such as 4 or 56, gives 10.
	 */
	fun mapCodeToIndex(code: Int): Int {
		return when (code) {
			-16 -> 1
			-8 -> 2
			0 -> 3
			8 -> 4
			16 -> 5
			24 -> 6
			32 -> 7
			40 -> 8
			48 -> 9
			else -> 10
		}
	}

	/**
	 * Kinds 1 through 5 come back unchanged. Any other value reaches null!! and throws
	 * NullPointerException.
	 */
	fun normalizeKind(kind: Int): Int {
		return when (kind) {
			1,
			2,
			3,
			4 -> kind

			5 -> 5

			else -> null!!
		}
	}

	/**
	 * Kinds 4 and 5 give true and kinds 1 to 3 give false. Other values throw NullPointerException
	 * through null!!.
	 */
	fun isSimpleType(kind: Int): Boolean {
		return when (kind) {
			1,
			2,
			3 -> false

			4,
			5 -> true

			else -> null!!
		}
	}

	fun parseGroupInt(matcher: Matcher, group: Int, radix: Int): Int {
		// The group text is parsed in the given radix, so "ff" with radix 16 gives 255. Text that
		// is not a number in that radix throws NumberFormatException.
		return matcher.group(group).toInt(radix)
	}

	inline fun invokeWithByte(value: Byte, block: (ByteValue) -> Any?): Any? {
		return block(ByteValue(value))
	}

	inline fun invokeWithInt(value: Int, block: (WaterfallSession) -> Any?): Any? {
		return block(WaterfallSession(value))
	}

	inline fun invokeWithLong(value: Long, block: (PhotoInfo) -> Any?): Any? {
		return block(PhotoInfo(value))
	}

	inline fun invokeWithShort(value: Short, block: (CacheFileAccess) -> Any?): Any? {
		return block(CacheFileAccess(value))
	}

	fun appendWrapped(
		value: Int,
		prefix: String,
		suffix: String,
		builder: StringBuilder
	): String {
		// Appends to the caller's builder, so the returned string also contains anything already
		// in it.
		return builder
			.append(prefix)
			.append(value)
			.append(suffix)
			.toString()
	}

	fun concatWithBuilder(first: String, second: String, third: String): String {
		return u3d9.ﾒ(
			first,
			second,
			StringBuilder(),
			third
		)
	}

	fun buildLabelledLong(
		value: Long,
		label: String,
		middle: String,
		suffix: String
	): StringBuilder {
		// The value comes last, after the suffix. For example, label "x=", empty middle and suffix
		// ";" with value 5 produce "x=;5".
		return StringBuilder(label)
			.append(middle)
			.append(suffix)
			.append(value)
	}

	fun putNewListLinked(map: LinkedHashMap<Any, Any?>, key: Any): ArrayList<Any?> {
		val list = ArrayList<Any?>()
		// Any existing entry for key is replaced by the new empty list, which the caller then
		// fills.
		map[key] = list
		return list
	}

	fun putNewList(map: MutableMap<Any, Any?>, key: Any): ArrayList<Any?> {
		val list = ArrayList<Any?>()
		map[key] = list
		return list
	}

	// Checks both arguments under the given parameter names before iterating.
	fun iterateChecked(
		items: Iterable<*>?,
		itemsName: String?,
		transform: Function1<*, *>?,
		transformName: String?
	): Iterator<*> {
		// A null argument throws here, with the given name in the message, before any iterator is
		// made.
		Intrinsics.checkNotNullParameter(items, itemsName)
		Intrinsics.checkNotNullParameter(transform, transformName)
		return items!!.iterator()
	}

	fun appendIntPair(
		first: Int,
		second: Int,
		prefix: String,
		middle: String,
		builder: StringBuilder
	) {
		// Nothing is appended after the second number, so (3, 4, "(", ",") adds "(3,4".
		builder.append(prefix).append(first).append(middle).append(second)
	}

	fun logWithCount(value: Int, prefix: String, tag: String) {
		LogWriter.write(tag, StringBuilder(prefix).append(value).toString())
	}

	fun emitWrapped(value: CachedUnit, stream: ConnectionController) {
		stream.dispatch(io.bidmachine.media3.common.b(value))
	}

	@JvmStatic fun checkNull(value: Any?) {
		// Only null passes, and any non-null value throws ClassCastException.
		if (value != null) {
			throw ClassCastException()
		}
	}

	fun logConcat(prefix: String, suffix: String, tag: String) {
		LogWriter.write(tag, StringBuilder(prefix).append(suffix).toString())
	}

	fun appendDecrypted(
		prefix: String,
		encrypted: String,
		builder: StringBuilder,
		key: String
	) {
		builder.append(prefix).append(StringFog.decrypt(encrypted, key))
	}

	fun logThrowable(
		prefix: String,
		detail: String,
		error: Throwable,
		width: Int,
		groups: Any?
	) {
		mb_2.a(
			StringBuilder(prefix).append(detail).toString(),
			error,
			width,
			groups
		)
	}

	fun addPair(first: String, second: String, list: ArrayList<Pair<String, String>>) {
		list.add(Pair(first, second))
	}

	fun putIntPair(
		map: HashMap<String, Any?>,
		key: String,
		value: Int?,
		reset: Int,
		secondKey: String
	) {
		// Both keys are written, and a null value is stored as a null entry rather than skipped.
		map[key] = value
		map[secondKey] = Integer.valueOf(reset)
	}

	fun tokenName(code: Int): String {
		// JSON token codes 1 to 10 map to their names. Other codes return the four-letter text
		// "null", not a null reference.
		return when (code) {
			1 -> "BEGIN_ARRAY"
			2 -> "END_ARRAY"
			3 -> "BEGIN_OBJECT"
			4 -> "END_OBJECT"
			5 -> "NAME"
			6 -> "STRING"
			7 -> "NUMBER"
			8 -> "BOOLEAN"
			9 -> "NULL"
			10 -> "END_DOCUMENT"
			else -> "null"
		}
	}

	fun levelName(level: Int): String {
		// Levels 1 to 5 map to names. Other levels return the text "null".
		return when (level) {
			1 -> "debug"
			2 -> "info"
			3 -> "warning"
			4 -> "error"
			5 -> "none"
			else -> "null"
		}
	}

}
