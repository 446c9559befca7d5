// Stand-in for BidMachine's MRAID interstitial listener (renamed fullscreen.InterstitialViewListener): what the interstitial reports; it never shows here.
package fullscreen

import ads.core.AdMeasurer
import ai.FullscreenAdCallback
import android.content.Context
import io.bidmachine.iab.mraid.m_2

class InterstitialViewListener(
    @JvmField val context: Context,
    @JvmField val callback: FullscreenAdCallback,
    @JvmField val measurer: AdMeasurer?
) : m_2.Listener
