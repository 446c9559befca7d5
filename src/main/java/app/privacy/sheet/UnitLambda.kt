/*
 * Shared no-op function object that does nothing and returns Unit.
 */
package app.privacy.sheet

object UnitLambda : () -> Unit {
    override fun invoke() = Unit
}
