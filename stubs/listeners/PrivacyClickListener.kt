// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package listeners

import android.view.View

class PrivacyClickListener(val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
