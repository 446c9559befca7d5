// Stand-ins for BidMachine media3's data source exceptions as R8 renamed them (package ge).
package ge

/** FileDataSourceException. */
open class q_2(cause: Throwable?) : java.io.IOException(cause)
/** HttpDataSourceException: d its type. */
open class t_2(message: String?, @JvmField val d: Int) : java.io.IOException(message)
/** DataSourceException. */
open class u_2(message: String?) : java.io.IOException(message)
/** InvalidResponseCodeException: e the response code. */
open class v_2(message: String?, @JvmField val e: Int) : java.io.IOException(message)
/** CleartextNotPermittedException. */
open class c0_2(message: String?) : java.io.IOException(message)
