/*
 * Click handler for SimilarKeptActivity: mode 0 sets RESULT_OK and closes the activity. Any other
 * mode opens a CancelAllDialog whose callback is a SwitchFunction0 built from the activity with
 * code 19.
 */
package app.cleaner.listeners

import android.app.Activity
import android.view.View
import app.dispatch.SwitchFunction0
import com.torreno.cleaner.image.SimilarKeptActivity

class KeptClickListener(private val activity: SimilarKeptActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val host = activity
        when (mode) {
            0 -> {
                host.setResult(Activity.RESULT_OK)
                host.finish()
            }
            else -> {
                CancelAllDialog(host, SwitchFunction0(host, 19)).show()
            }
        }
    }
}
