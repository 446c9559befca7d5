package app.text

/** Per-screen preference keys: the key [name] followed by the screen [type], e.g. "sort_type4". */
object StringUtils {
    @JvmStatic
    fun buildKey(type: Any?, name: String): String = name + type
}
