// Stand-in for BidMachine's MRAID fullscreen type (renamed io.bidmachine.iab.mraid.w_2, not served).
package io.bidmachine.iab.mraid

enum class w_2 { Static, Video, Rewarded }
