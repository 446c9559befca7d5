// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

object Constants {
    @JvmField val IMAGE_MIME_TYPES: List<String> = listOf("image/png", "image/jpeg", "image/jpg", "image/gif")
}
