// Stand-in for BidMachine rendering's copy of GradientDrawable.Orientation (renamed GradientOrientation).
package gradient

enum class GradientOrientation { TOP_BOTTOM, TR_BL, RIGHT_LEFT, BR_TL, BOTTOM_TOP, BL_TR, LEFT_RIGHT, TL_BR }
