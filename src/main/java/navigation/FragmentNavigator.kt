package navigation

/**
 * The merged navigator class. These are the reflection members the ad adapters call: read a field
 * by name, and follow a path of field names.
 */
object FragmentNavigator {
    @JvmStatic
    fun getField(target: Any?, cls: Class<*>?, name: String): Any? {
        var current: Class<*>? = cls ?: target?.javaClass
        while (current != null) {
            try {
                val field = current.getDeclaredField(name)
                field.isAccessible = true
                return field.get(target)
            } catch (e: NoSuchFieldException) {
                current = current.superclass
            }
        }
        return null
    }

    @JvmStatic
    fun getNested(target: Any?, path: Array<String>): Any? {
        var current = target
        for (name in path) {
            if (current == null) return null
            current = getField(current, current.javaClass, name)
        }
        return current
    }
}
