// Stand-in for Material's MaterialAttributes.resolveOrThrow (renamed AttrResolver): resolves a theme attribute.
package resources

import android.content.Context
import android.util.TypedValue

object AttrResolver {
    @JvmStatic
    fun resolve(context: Context, attr: Int, componentName: String?): TypedValue {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) {
            throw IllegalArgumentException(" requires a value for the attribute ")
        }
        return value
    }
}
