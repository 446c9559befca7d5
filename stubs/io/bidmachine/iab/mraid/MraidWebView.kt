// Stand-in for BidMachine's MRAID web view holder: no ads on this machine, so it holds no page.
package io.bidmachine.iab.mraid

open class MraidWebView
