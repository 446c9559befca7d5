// Stand-in for BidMachine rendering's download failure (renamed download.DownloadError, not served): the cause.
package download

open class DownloadError(@JvmField val cause: Throwable)
