// Stand-in for BidMachine rendering's error-report target (renamed errors.ErrorTarget, not served): names where an error came from.
package errors

open class ErrorTarget(@JvmField val name: String = "")
