// Stand-in for Kotlin's NoWhenBranchMatchedException as R8 outlined it (renamed errors.UnexpectedBranchException).
package errors

open class UnexpectedBranchException(@JvmField val branch: Int) : RuntimeException()
