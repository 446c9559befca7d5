// Stand-in for BidMachine's native asset parameters read through AdRequestHolder: no assets required here.
package io.bidmachine

val AdRequestHolder.requireValidAssets: Boolean
    get() = false

fun AdRequestHolder.isAssetRequested(type: MediaAssetType): Boolean = false
