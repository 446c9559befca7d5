// Stand-in for a media3 load exception (renamed media.common.h0_2): a parser error.
package media.common

open class h0_2(message: String? = null) : java.io.IOException(message)
