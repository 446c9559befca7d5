// Stand-in for BidMachine rendering's animation state provider (a renamed internal): the start and end frame of an element's animation.
package animation

import adparams.AdAnimationType
import android.view.View

interface AnimationStateProvider {
    fun computeStartState(view: View, eventType: AdAnimationType): AnimationFrame

    fun computeEndState(view: View, eventType: AdAnimationType): AnimationFrame
}
