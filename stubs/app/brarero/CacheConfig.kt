// Stand-in for a BidMachine header-bidding class missing from the decompiled sources: no network answers here.
package app.brarero

import ads.AdData
import com.explorestack.protobuf.adcom.Ad

class CacheConfig(ad: Ad) : AdData(ad)
