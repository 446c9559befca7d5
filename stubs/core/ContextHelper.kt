// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package core

import android.content.Context

class ContextHelper(val context: Context) {
    companion object {
        @JvmStatic fun getHelper(context: Context): ContextHelper = ContextHelper(context.applicationContext ?: context)
    }
}
