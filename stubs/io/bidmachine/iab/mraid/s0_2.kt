// Stand-in for an obfuscated BidMachine MRAID helper (io.bidmachine.iab.mraid.s0_2): no MRAID here.
package io.bidmachine.iab.mraid

open class s0_2
