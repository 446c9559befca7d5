/*
 * Supplies the device manufacturer from Build.MANUFACTURER on each call.
 */
package io.bidmachine

import android.os.Build

internal object ManufacturerGetter : () -> String {
    override fun invoke(): String = Build.MANUFACTURER
}
