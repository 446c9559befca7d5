package app.model2

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.bridge.TypedHolder

/**
 * The permission dialogs' buttons. 0: the read dialog's OK asks for the media permissions
 * (request 1001). 1: the denied dialog's OK opens the app's system settings; the result comes
 * back to the launcher's callback, which checks again. 2: the denied dialog's cancel leaves.
 */
class DialogClickListener(private val owner: PermissionDialogs, private val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        val activity = owner.activity
        when (action) {
            0 -> TypedHolder.requestMediaPermissions(activity)
            1 -> owner.launcher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
            else -> activity.finish()
        }
    }
}
