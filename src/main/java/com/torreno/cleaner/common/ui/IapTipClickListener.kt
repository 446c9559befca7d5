package com.torreno.cleaner.common.ui

import android.content.Intent
import android.view.View

/**
 * The quota tip dialog's buttons. 0: "become a member" opens the purchase screen and closes the
 * dialog; 1 (cancel) and 2 (the close icon) only close it.
 */
class IapTipClickListener(private val dialog: IapTipDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 0) {
            val activity = dialog.activity
            // Named by class name: the purchase screen is built with the main tabs.
            activity.startActivity(Intent().setClassName(activity, "com.torreno.cleaner.common.IAPActivity"))
        }
        dialog.dismiss()
    }
}
