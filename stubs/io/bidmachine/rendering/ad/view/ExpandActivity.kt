// Stand-in for BidMachine rendering's ExpandActivity (the full-screen host of an expanded ad view): an empty activity.
package io.bidmachine.rendering.ad.view

import android.app.Activity

class ExpandActivity : Activity()
