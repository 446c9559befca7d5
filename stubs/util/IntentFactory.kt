// Stand-in for BidMachine's intent helper (renamed util.IntentFactory, not served): an explicit intent for the class.
package util

import android.content.Context
import android.content.Intent

object IntentFactory {
    @JvmStatic
    fun create(context: Context, cls: Class<*>): Intent = Intent(context, cls)
}
