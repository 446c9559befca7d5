// Stand-in for a BidMachine GAM adapter callback missing from the decompiled sources: no ads on this machine.
package app.ads

import app.mediation.AdShowListener
import com.google.android.gms.ads.FullScreenContentCallback

/** Full-screen events for a shown GAM ad; no ad is ever shown on this machine. */
class AlbumCollectionDialog(@JvmField val callback: AdShowListener, @JvmField val variant: Int) : FullScreenContentCallback()
