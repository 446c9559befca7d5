// Reaches private members of Material's BottomSheetBehavior (served) by reflection, under the R8 names app.core.TaskRunnable uses:
// N = viewDragHelper, M = state, t(int) = setStateInternal.
package app.core

import androidx.customview.widget.ViewDragHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal val BottomSheetBehavior<*>.N: ViewDragHelper?
    get() = BottomSheetBehavior::class.java.getDeclaredField("viewDragHelper").apply { isAccessible = true }.get(this) as ViewDragHelper?

internal val BottomSheetBehavior<*>.M: Int
    get() = state

internal fun BottomSheetBehavior<*>.t(state: Int) {
    BottomSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(this, state)
}
