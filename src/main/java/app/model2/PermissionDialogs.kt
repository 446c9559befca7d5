/*
 * Builds the permission prompts shown over a toolbar activity and registers the activity-result
 * launcher they lead into. Neither dialog can be dismissed by back or an outside touch, so the
 * user leaves only through a button. Each button's DialogClickListener carries its own code, which
 * tells the handler which choice was made.
 */
package app.model2

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.bridge.TypedHolder
import app.cleaner.listeners.ResultCallback2
import app.ui2.CommonDialog
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseToolbarActivity

class PermissionDialogs(
    val activity: BaseToolbarActivity,
) {
    val helper: TypedHolder = TypedHolder(activity)

    /** [helper] under the names LaunchActivity and GuideActivity use. */
    val req_mem: TypedHolder get() = helper
    val permissionHolder: TypedHolder get() = helper

    /**
     * AndroidX requires result launchers to be registered before the activity reaches STARTED, and
     * this happens during construction, so this object must be created early in the activity's
     * life.
     */
    val launcher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultCallback2(this, 1),
        )

    fun showDeniedDialog() {
        val dialog = CommonDialog(activity)
        dialog.setTitleText(activity.getString(R.string.dialog_permission_title))
        dialog.setDescription(activity.getString(R.string.dialog_permission_deny_desc))
        dialog.setPositiveButton(activity.getString(R.string.dialog_delete_btn_sure), DialogClickListener(this, 1))
        dialog.setNegativeButton(activity.getString(R.string.dialog_delete_btn_cancel), DialogClickListener(this, 2))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun showReadDialog() {
        val dialog = CommonDialog(activity)
        dialog.setTitleText(activity.getString(R.string.dialog_permission_title))
        dialog.setDescription(activity.getString(R.string.dialog_permission_read_desc))
        dialog.setPositiveButton(activity.getString(R.string.dialog_delete_btn_sure), DialogClickListener(this, 0))
        // The read dialog offers a single button: the negative label is empty and has no listener.
        dialog.setNegativeButton("", null)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
