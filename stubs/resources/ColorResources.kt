// Stand-in for Material's MaterialResources.getColorStateList (renamed ColorResources).
package resources

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.core.content.ContextCompat

object ColorResources {
    @JvmStatic
    fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList {
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                ContextCompat.getColorStateList(context, resourceId)?.let { return it }
            }
        }
        // An attribute without a color gives transparent in this stub, where Material returns
        // null.
        return attributes.getColorStateList(index) ?: ColorStateList.valueOf(0)
    }
}
