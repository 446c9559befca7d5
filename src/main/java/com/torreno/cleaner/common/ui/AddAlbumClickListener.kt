/*
 * Handles clicks in the add-album dialog: action 0 closes it, logs an AppsFlyer event and hands
 * the trimmed input text to the dialog's callback, while any other action only closes it.
 */
package com.torreno.cleaner.common.ui

import android.view.View
import android.widget.EditText
import com.appsflyer.AppsFlyerLib

class AddAlbumClickListener(val dialog: CommonDialog, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {

                dialog.dismiss()
                // A logging failure is caught and printed so the callback below still runs.
                try {
                    AppsFlyerLib.getInstance().logEvent(dialog.activity, "core_album_collection_add_album", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                @Suppress("UNCHECKED_CAST") val callback = dialog.callback as ((String) -> Unit)?
                if (callback != null) {
                    callback.invoke((dialog.binding.inputView as EditText).text.toString().trim())
                }
            }

            else -> dialog.dismiss()
        }
    }

}
