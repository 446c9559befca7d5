// Stand-in for Google Cast's service proxy (renamed castclient.CastService): no Cast on this machine; calls go nowhere.
package castclient

import android.os.Parcel

open class CastService {
    open fun zza(): Parcel = Parcel.obtain()

    open fun zzd(code: Int, parcel: Parcel) {
        parcel.recycle()
    }
}
