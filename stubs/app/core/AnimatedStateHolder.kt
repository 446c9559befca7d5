// Stand-in for the first commit's merged app/core/AnimatedStateHolder.kt (still on not-yet-built.txt; its
// role here is media3's ConditionVariable): only the gate TaskRunnable opens. Delete this file when the real one builds.
package app.core

open class AnimatedStateHolder {
    @JvmField
    var gate: Boolean = false

    fun openGate() {
        gate = true
    }
}
