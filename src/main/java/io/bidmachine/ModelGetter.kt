/*
 * Supplies the device model name from Build.MODEL on each call.
 */
package io.bidmachine

import android.os.Build

internal object ModelGetter : () -> String {
    override fun invoke(): String = Build.MODEL
}
