// Stand-in for an R8-merged BidMachine rendering host (renamed android.support.v4.media.f_2): holds its controller in d.
package android.support.v4.media

import com.torreno.cleaner.bean.ImageItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class f_2 {
    @JvmField
    var d: Any? = null

    /** The host's context (read by BidMachine's event task processor). */
    @JvmField
    var c_3: Any? = null

    constructor()

    // The app's branch, kind 23: the image browser's page header formatter
    // (ImageBrowserHelper.bindPageInfo, ImageTitleUpdater). c_3 is its date format.
    @JvmField
    var kind: Int = 0

    constructor(kind: Int) {
        this.kind = kind
        if (kind == 23) {
            c_3 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        }
    }

    /**
     * The page title: the short address once it is resolved, otherwise the file name, otherwise
     * the date the item was added (dateAdded is in seconds).
     */
    fun w(item: ImageItem, address: String?): String {
        if (!address.isNullOrBlank()) return address
        if (item.displayName.isNotBlank()) return item.displayName
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(item.dateAdded * 1000L))
    }
}
