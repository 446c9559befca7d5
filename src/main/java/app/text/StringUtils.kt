package app.text

/** Per-screen preference keys: the key [name] followed by the screen [type], e.g. "sort_type4". */
object StringUtils {
    @JvmStatic
    fun buildKey(type: Any?, name: String): String = name + type

    /** [prefix] followed by [value], e.g. concat("DCIM/", "Trips") is "DCIM/Trips". */
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = "$prefix$value"
}
