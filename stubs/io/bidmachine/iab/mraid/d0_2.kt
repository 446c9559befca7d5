// Stand-in for BidMachine's renamed MRAID view state enum (io.bidmachine.iab.mraid.d0_2).
package io.bidmachine.iab.mraid

enum class d0_2 { LOADING, DEFAULT, EXPANDED, RESIZED, HIDDEN }
