// Stand-in for Google Cast's device-controller binder proxy (renamed app.cast.client.CastService): calls go nowhere.
package app.cast.client

import android.os.Parcel

open class CastService {
    open fun zza(): Parcel = Parcel.obtain()

    open fun zzd(code: Int, parcel: Parcel) {
        parcel.recycle()
    }
}
