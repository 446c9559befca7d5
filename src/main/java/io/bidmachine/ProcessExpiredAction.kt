/*
 * Stateless shared action that tells an AdProcessCallback its ad expired.
 */
package io.bidmachine

object ProcessExpiredAction : (AdProcessCallback) -> Unit {
    override fun invoke(adProcessCallback: AdProcessCallback) {
        adProcessCallback.processExpired()
    }
}
