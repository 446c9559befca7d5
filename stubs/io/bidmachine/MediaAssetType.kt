// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

enum class MediaAssetType {
    Icon,
    Image,
    Video
}
