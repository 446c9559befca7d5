package app.text

/** Per-screen preference keys: the key [name] followed by the screen [type], e.g. "sort_type4". */
object StringUtils {
    @JvmStatic
    fun buildKey(type: Any?, name: String): String = name + type

    /** [prefix] followed by [value], e.g. concat("DCIM/", "Trips") is "DCIM/Trips". */
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = "$prefix$value"

    /** Appends [value] then [suffix] to [builder] and returns its text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String?): String =
        builder.append(value).append(suffix).toString()
}
