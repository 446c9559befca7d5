// Stand-in for an SDK error description (renamed params.ErrorInfo): no ads on this machine.
package params

open class ErrorInfo(@JvmField val code: Int = 0)
