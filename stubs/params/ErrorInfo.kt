// Stand-in for a renamed Play services internal (params.ErrorInfo): an error code.
package params

open class ErrorInfo(@JvmField val code: Int = 0)
