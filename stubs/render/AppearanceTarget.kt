// Stand-in for a BidMachine rendering helper missing from the decompiled sources.
package render

import adparams.ElementStyle

interface AppearanceTarget {
    fun applyAppearance(appearanceParams: ElementStyle)
}
