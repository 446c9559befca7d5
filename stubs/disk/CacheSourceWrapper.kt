// Stand-in for okhttp's FaultHidingSink (renamed disk.CacheSourceWrapper): passes writes to the file sink.
package disk

import app.storage.CacheFileAccess
import app.storage.SessionHolder

open class CacheSourceWrapper(@JvmField val delegate: SessionHolder, @JvmField val onException: Any?) : CacheFileAccess()
