// Stand-in for BidMachine rendering's copy of GradientDrawable (renamed GradientShape): an android GradientDrawable whose state fields are applied on invalidateSelf.
package gradient

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable

open class GradientShape : GradientDrawable {
    @JvmField
    val state: State = State()

    @JvmField
    var gradientIsDirty: Boolean = false

    @JvmField
    val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor() : super()

    constructor(orientation: GradientOrientation, colors: IntArray) : super(GradientDrawable.Orientation.valueOf(orientation.name), colors) {
        state.gradientColors = colors
    }

    open class State {
        @JvmField var gradient: Int = GradientDrawable.LINEAR_GRADIENT
        @JvmField var gradientRadius: Float = 0.5f
        @JvmField var gradientRadiusType: Int = 0
        @JvmField var gradientColors: IntArray? = null
        @JvmField var solidColors: ColorStateList? = null

        open fun updateOpacity() {
        }
    }

    open fun setCornerRadius(radius: Int) {
        setCornerRadius(radius.toFloat())
    }

    private var syncing = false

    override fun invalidateSelf() {
        // state is null while the super constructor runs; the setters below call back here
        @Suppress("SENSELESS_COMPARISON")
        if (state != null && !syncing) {
            syncing = true
            gradientType = state.gradient
            if (state.gradient == GradientDrawable.RADIAL_GRADIENT) {
                // gradientRadiusType is ignored: the radius is always a fraction of the larger
                // side, at least 1 (0.5 on 200x100 bounds gives 100); GradientDrawable reads the
                // type to choose pixels or a fraction.
                gradientRadius = state.gradientRadius * Math.max(bounds.width(), bounds.height()).coerceAtLeast(1)
            }
            val solid = state.solidColors
            if (solid != null) {
                color = solid
            } else if (state.gradientColors != null) {
                colors = state.gradientColors
            }
            syncing = false
        }
        super.invalidateSelf()
    }

    companion object {
        @JvmStatic
        fun setStroke(drawable: GradientShape, width: Int, color: Int) {
            drawable.setStroke(width, color)
        }
    }
}
