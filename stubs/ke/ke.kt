// Stand-ins for BidMachine media3's audio sink exceptions as R8 renamed them (package ke): b the error code.
package ke

open class i_2(message: String?, @JvmField val b: Int) : Exception(message)
open class k_2(message: String?, @JvmField val b: Int) : Exception(message)
