// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package app.media.util

import android.content.SharedPreferences

object CacheParamsFormatter {
    @JvmStatic fun toUri(url: String): android.net.Uri = android.net.Uri.parse(url)

    /** A colour string ("#RRGGBB", "#AARRGGBB" or a colour name) as a colour; null when absent or unreadable. */
    @JvmStatic fun parseColor(color: String?): Int? =
        if (color.isNullOrEmpty()) null else runCatching { android.graphics.Color.parseColor(color) }.getOrNull()

    /** Puts every entry of [source] into [target]. */
    @JvmStatic fun <K, V> putAllEntries(target: MutableMap<K, V>, source: Map<out K, V>?) {
        if (source != null) target.putAll(source)
    }

    /** Opens [url] as an intent when an activity takes it; the result says whether it opened. */
    @JvmStatic fun resolveIntent(context: android.content.Context, url: String): ActionInput =
        try {
            val intent = android.content.Intent.parseUri(url, android.content.Intent.URI_INTENT_SCHEME)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            ActionInput()
        } catch (e: Exception) {
            ActionInput.INVALID
        }
    /** Removes a pre-draw listener while the view's tree observer is alive. */
    @JvmStatic fun removeOnPreDrawListener(view: android.view.View, listener: android.view.ViewTreeObserver.OnPreDrawListener?) {
        val observer = view.viewTreeObserver
        if (listener != null && observer.isAlive) observer.removeOnPreDrawListener(listener)
    }
    @JvmStatic fun removeListener(view: android.view.View, listener: android.view.ViewTreeObserver.OnPreDrawListener?) =
        removeOnPreDrawListener(view, listener)
    /** The cache params as "key=value" pairs for the log. */
    @JvmStatic fun formatParams(params: Map<String, String?>): String =
        params.entries.joinToString(", ") { "${it.key}=${it.value}" }
    /** Removes the view from its parent, if it has one. */
    @JvmStatic fun removeFromParent(view: android.view.View) {
        (view.parent as? android.view.ViewGroup)?.removeView(view)
    }
    /** dp to whole pixels for the context's display. */
    @JvmStatic fun dpToPx(context: android.content.Context, dp: Float): Int =
        android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    @JvmStatic fun recycle(bitmap: android.graphics.Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
    }
    @JvmStatic fun edit(prefs: SharedPreferences?, block: (Any) -> Any) {
        val editor = prefs?.edit() ?: return
        block(editor)
        editor.apply()
    }
    @JvmStatic fun putStringValue(prefs: Any?, key: String?, value: String?): Any? {
        (prefs as? SharedPreferences)?.edit()?.putString(key, value)?.apply()
        return null
    }
    @JvmStatic fun getString(prefs: SharedPreferences?, key: String, def: String?): String? =
        runCatching { prefs?.getString(key, def) }.getOrNull() ?: def
    @JvmStatic fun getInt(prefs: SharedPreferences?, key: String, def: Int): Int =
        runCatching { prefs?.getInt(key, def) }.getOrNull() ?: def
    @JvmStatic fun readLong(prefs: SharedPreferences?, key: String, def: Long): Long = getLong(prefs, key, def)
    @JvmStatic fun getLong(prefs: SharedPreferences?, key: String, def: Long): Long =
        runCatching { prefs?.getLong(key, def) }.getOrNull() ?: def
    @JvmStatic fun putString(prefs: SharedPreferences?, key: String, value: String?) {
        prefs?.edit()?.putString(key, value)?.apply()
    }
    @JvmStatic fun putLong(prefs: SharedPreferences?, key: String, value: Long) {
        prefs?.edit()?.putLong(key, value)?.apply()
    }
    /** Blends [from] to [to] by [ratio] per ARGB channel; without alpha the result is opaque. */
    @JvmStatic fun blendColors(from: Int, to: Int, ratio: Float, hasAlpha: Boolean): Int {
        fun mix(shift: Int): Int {
            val a = (from shr shift) and 0xFF
            val b = (to shr shift) and 0xFF
            return (a + (b - a) * ratio + 0.5f).toInt() and 0xFF
        }
        val alpha = if (hasAlpha) mix(24) else 0xFF
        return (alpha shl 24) or (mix(16) shl 16) or (mix(8) shl 8) or mix(0)
    }
    /** Adds [view] to [group] at [index] (the end when out of range), with [params] when given. */
    @JvmStatic fun addViewAt(group: android.view.ViewGroup, view: android.view.View, index: Int, params: android.view.ViewGroup.LayoutParams?) {
        val at = if (index in 0..group.childCount) index else -1
        if (params != null) group.addView(view, at, params) else group.addView(view, at)
    }
    /** Puts the MRAID web view back in its ad view after a resize: the stand-in views hold no page, so nothing moves. */
    @JvmStatic fun restoreView(adView: io.bidmachine.iab.mraid.MraidAdView, webView: io.bidmachine.iab.mraid.MraidWebView?, params: Any?) {}
    /** A redirect is followed only to an http or https url. */
    @JvmStatic fun isValidRedirect(url: String?): Boolean =
        url != null && (url.startsWith("http://", true) || url.startsWith("https://", true))
    /** Opens [url] as an intent (see [resolveIntent]); a missing url opens nothing. */
    @JvmStatic fun format(context: android.content.Context, url: String?): ActionInput =
        if (url.isNullOrEmpty()) ActionInput.INVALID else resolveIntent(context, url)
}
