// Stand-in for a BidMachine GAM adapter callback missing from the decompiled sources: no ads on this machine.
package gam

import waterfall.AdResponseHolder

abstract class BannerLoadCallback : AdResponseHolder()
