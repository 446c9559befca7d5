// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

enum class BannerAdSize(val width: Int, val height: Int) {
    Banner(320, 50),
    MediumRectangle(300, 250),
    Leaderboard(728, 90);

    fun isSuitable(width: Int, height: Int): Boolean = this.width == width && this.height == height
    fun isSuitable(other: BannerAdSize): Boolean = this == other
}
