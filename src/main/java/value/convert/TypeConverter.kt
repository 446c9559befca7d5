/*
 * Converts a value into the Boolean, Double, Float, Int or Long picked by the type code given at
 * construction. Values that are not strings are converted directly. For a numeric code, a string
 * is passed to ImageUtil.lookup with this converter, and the result is cast to the target type.
 * resolve parses a string straight to the target type and gives null when it does not parse.
 */
package value.convert

import app.util.ImageUtil

// type: 0 Boolean, 1 Double, 2 Float, 3 Int, anything else Long
class TypeConverter(val type: Int) : ImageUtil() {
    fun convertValue(value: Any): Any? {
        return when (type) {
            // A non-Boolean, non-String value gives null. A string gives false unless it reads
            // true, ignoring case.
            0 -> when (value) {
                is Boolean -> value
                is String -> value.toBoolean()
                else -> null
            }
            // A Float or other number goes through its string form: 1.5f becomes "1.5" and then
            // 1.5.
            1 -> when (value) {
                is Int -> value.toDouble()
                is Long -> value.toDouble()
                is String -> ImageUtil.lookup(this, value) as Double?
                else -> value.toString().toDoubleOrNull()
            }
            2 -> when (value) {
                is Int -> value.toFloat()
                is Long -> value.toFloat()
                is String -> ImageUtil.lookup(this, value) as Float?
                else -> value.toString().toFloatOrNull()
            }
            3 -> when (value) {
                is Number -> value.toInt()
                is String -> ImageUtil.lookup(this, value) as Int?
                else -> null
            }
            else -> when (value) {
                is Number -> value.toLong()
                is String -> ImageUtil.lookup(this, value) as Long?
                else -> null
            }
        }
    }

    override fun resolve(value: String): Any? {
        return when (type) {
            0 -> value.toBoolean()
            1 -> value.toDoubleOrNull()
            2 -> value.toFloatOrNull()
            3 -> value.toIntOrNull()
            else -> value.toLongOrNull()
        }
    }
}
