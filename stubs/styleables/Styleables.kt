// Stand-in for Material's R.styleable arrays (renamed Styleables): the MaterialCalendar styleable.
package styleables

object Styleables {
    @JvmField
    val MATERIAL_CALENDAR: IntArray = com.google.android.material.R.styleable.MaterialCalendar
}
