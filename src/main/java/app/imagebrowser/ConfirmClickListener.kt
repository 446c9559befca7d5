/*
 * Dialog button listener whose action code picks the result: 0 closes the browser activity, any
 * other code starts the activity's album view helper; the pressed button is ignored.
 */
package app.imagebrowser

import android.content.DialogInterface
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity

internal class ConfirmClickListener(
    private val activity: ImageBrowserActivity,
    private val action: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (action == 0) {
            activity.finish()
        } else {
            activity.albumViewHelper.start()
        }
    }
}
