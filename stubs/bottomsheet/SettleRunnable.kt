// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker runnable as an SDK's merged code names it: only the members called.
package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

class SettleRunnable(@JvmField val behavior: Any?, @JvmField var targetState: Int) {
    @JvmField var isPosted = false

    /** Asks the behavior to settle at [state]. */
    fun settle(state: Int) {
        targetState = state
        (behavior as? BottomSheetBehavior<*>)?.state = state
    }
}
