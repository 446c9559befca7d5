// Stand-in for Google Play services App Set ID (not served): the id is never available on this machine.
package com.google.android.gms.appset

import android.content.Context

object AppSet {
    @JvmStatic fun getClient(context: Context): AppSetIdClient = AppSetIdClient()
}
