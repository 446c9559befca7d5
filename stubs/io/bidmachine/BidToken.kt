// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import tokens.ExpirationCallback
import java.util.UUID

class BidToken(val adRequest: AdRequest, val expirationTime: Long, val expirationCallback: ExpirationCallback) {
    private val tokenId = UUID.randomUUID().toString()
    fun getId(): String = tokenId
    fun startExpiration() {}
    fun stopExpiration() {}
}
