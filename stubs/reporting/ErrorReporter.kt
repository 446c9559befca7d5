// Stand-in for Digital Turbine's renamed error reporter (reporting.*): reports nothing.
package reporting

enum class ErrorCategory { ONE_DT_GENERAL_ERROR }

enum class ErrorReason { IGNITE_SERVICE_UNAVAILABLE }

object ErrorReporter {
    @JvmStatic fun report(category: ErrorCategory, error: Any?) {}
}
