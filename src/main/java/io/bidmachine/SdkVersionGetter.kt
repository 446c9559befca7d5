/*
 * Supplies the API level as a decimal string, so 33 becomes "33".
 */
package io.bidmachine

import android.os.Build

internal object SdkVersionGetter : () -> String {
    override fun invoke(): String = Build.VERSION.SDK_INT.toString()
}
