package app.list

import android.app.Activity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/** The title bar of Settings (kind 1) and Photo style (kind 2): back closes the screen. */
class PhotoStyleClickListener(private val activity: Activity, private val kind: Int) : OnTitleBarListener {
    override fun onLeftClick(titleBar: TitleBar) {
        activity.finish()
    }
}
