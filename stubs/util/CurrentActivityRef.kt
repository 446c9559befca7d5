// Stand-in for the ad SDK's current-activity holder (renamed package util): the last started or resumed activity, held weakly.
package util

import android.app.Activity
import java.lang.ref.WeakReference

@JvmField
var currentActivityRef: WeakReference<Activity>? = null
