// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import android.content.Context

interface ContextProvider {
    fun getContext(): Context

    fun getApplicationContext(): Context = getContext().applicationContext

    fun getActivity(): android.app.Activity? = getContext() as? android.app.Activity
}
