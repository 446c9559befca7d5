// Stand-in for a BidMachine GAM adapter callback missing from the decompiled sources: no ads on this machine.
package app.ads.fullscreen

import com.google.android.gms.ads.FullScreenContentCallback
import waterfall.ShowListener

/** Full-screen events for a shown GAM ad; no ad is ever shown on this machine. */
class FullScreenCallback(@JvmField val callback: ShowListener, @JvmField val variant: Int) : FullScreenContentCallback()
