// Stand-in for Google Cast's device-controller binder proxy (R8 name y6.d): calls go nowhere.
package y6

import android.os.Parcel

open class d {
    open fun zza(): Parcel = Parcel.obtain()

    open fun zzd(code: Int, parcel: Parcel) {
        parcel.recycle()
    }
}
