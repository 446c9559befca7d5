// Stand-ins for ExoPlayer's data source exceptions as an SDK's R8 build renamed them (package j6).
package j6

/** FileDataSource.FileDataSourceException. */
open class a0_2(cause: Throwable?) : java.io.IOException(cause)
/** HttpDataSource.HttpDataSourceException: d its type. */
open class e0_2(message: String?, @JvmField val d: Int) : java.io.IOException(message)
/** DataSourceException with its reason. */
open class f0_2(message: String?) : java.io.IOException(message)
/** HttpDataSource.InvalidResponseCodeException: e the response code. */
open class g0_2(message: String?, @JvmField val e: Int) : java.io.IOException(message)
/** HttpDataSource.CleartextNotPermittedException. */
open class u0_2(message: String?) : java.io.IOException(message)
