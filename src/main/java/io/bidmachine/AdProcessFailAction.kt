/*
 * Reports a processing error to an AdProcessCallback: a processType of 0 counts as a load failure,
 * and any other value counts as a show failure.
 */
package io.bidmachine

import errors.AdError2

class AdProcessFailAction(
    val errorInfo: AdError2,
    val processType: Int
) : (AdProcessCallback) -> Unit {
    override fun invoke(adProcessCallback: AdProcessCallback) {
        when (processType) {
            0 -> adProcessCallback.processLoadFail(errorInfo)
            else -> adProcessCallback.processShowFail(errorInfo)
        }
    }
}
