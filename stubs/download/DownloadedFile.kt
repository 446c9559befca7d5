// Stand-in for BidMachine rendering's downloaded file record (renamed download.DownloadedFile).
package download

import java.io.File

open class DownloadedFile(val file: File, val size: Long)
