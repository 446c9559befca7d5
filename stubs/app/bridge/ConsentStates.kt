// Stand-in for Google measurement's consent state lookup (renamed app.bridge.ConsentStates): every code is uninitialized here.
package app.bridge

object ConsentStates {
    @JvmStatic
    fun fromCode(code: Char): ConsentState = ConsentState.UNINITIALIZED
}
