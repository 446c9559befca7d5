// Stand-in for Material's MaterialShapeDrawable as BidMachine rendering's merged code names it
// (app.ads.callbacks.PhaseController): a filled rounded rectangle with an optional inset.
package app.ads.callbacks

import android.content.res.ColorStateList
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

open class PhaseController : ShapeDrawable() {
    @JvmField
    val shapeState: ShapeState = ShapeState(this)

    open fun setRadius(radiusPx: Int) {
        val r = radiusPx.toFloat()
        shape = RoundRectShape(floatArrayOf(r, r, r, r, r, r, r, r), null, null)
        invalidateSelf()
    }

    open class ShapeState(private val owner: PhaseController) {
        @JvmField
        var fillColorOverride: ColorStateList? = null

        @JvmField
        var fillColor: ColorStateList? = null

        open fun refresh() {
            // Only defaultColor is used, whereas MaterialShapeDrawable picks the fill color
            // matching the drawable's current state.
            val color = (fillColorOverride ?: fillColor)?.defaultColor ?: return
            owner.paint.color = color
            owner.invalidateSelf()
        }
    }

    companion object {
        @JvmStatic
        fun applyInset(drawable: PhaseController, insetPx: Int, strokePx: Int) {
            drawable.setPadding(insetPx, insetPx, insetPx, insetPx)
        }
    }
}
