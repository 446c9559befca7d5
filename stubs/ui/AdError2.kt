// Stand-in for BidMachine's error type (BMError, renamed): the one class behind every renamed AdError2 import.
package ui

open class AdError2 @JvmOverloads constructor(
    @JvmField val code: Int,
    @JvmField val errorCode: Int,
    @JvmField val message: String?,
    @JvmField val cause: Throwable? = null,
) {
    constructor(code: Int, message: String?) : this(code, 0, message)
    constructor(type: AdError2, errorCode: Int, message: String?) : this(type.code, errorCode, message)
    constructor(message: String?, cause: Throwable?) : this(0, 0, message, cause)

    val description: String get() = message ?: ""
    open val shouldTrack: Boolean get() = true

    override fun toString(): String = "AdError2($code, $errorCode, $message)"

    companion object {
        const val LOAD_ERROR = 100
        const val LOAD_FAILED = 101

        @JvmField val NoConnection = AdError2(102, "No connection")
        @JvmField val NoFill = AdError2(103, "No fill")
        @JvmField val Expired = AdError2(107, "Expired")
        @JvmField val InternalUnknownError = AdError2(0, "Internal unknown error")
        @JvmField val PlaceholderTimeout = AdError2(104, "Placeholder timeout")

        @JvmStatic fun create(message: String?): AdError2 = AdError2(0, message)
        @JvmStatic fun create(message: String?, cause: Throwable?): AdError2 = AdError2(message, cause)

        @JvmStatic fun fromMessage(message: String?): AdError2 = AdError2(0, message)
        @JvmStatic fun notFound(what: String?): AdError2 = AdError2(103, "$what not found")
        @JvmStatic fun badContent(message: String?): AdError2 = AdError2(105, message)
        @JvmStatic fun missingParam(param: String?): AdError2 = AdError2(105, "Missing $param")
        @JvmStatic fun requestFailed(message: String?): AdError2 = AdError2(101, message)
        @JvmField val requestFailed = AdError2(101, "Request failed")
        @JvmStatic fun internal(message: String?): AdError2 = AdError2(0, message)
        @JvmStatic fun internalError(message: String?, t: Throwable?): AdError2 = AdError2(message, t)
        @JvmStatic fun throwable(t: Throwable?): AdError2 = AdError2(t?.message, t)
        @JvmStatic fun throwable(message: String?, t: Throwable?): AdError2 = AdError2(message, t)
    }
}
