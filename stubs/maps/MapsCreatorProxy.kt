// Stand-in for Maps' ICreator binder proxy (renamed maps.MapsCreatorProxy) over the served creator: parcels and
// transactions on its binder.
package maps

import android.os.Parcel
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.zzf

class MapsCreatorProxy(@JvmField val creator: zzf) {
    fun createDelegate(): ICameraUpdateFactoryDelegate = creator.zze()

    fun zza(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.maps.internal.ICreator")
        return data
    }

    fun zzJ(code: Int, data: Parcel): Parcel {
        val reply = Parcel.obtain()
        try {
            creator.asBinder().transact(code, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }

    fun zzc(code: Int, data: Parcel) {
        zzJ(code, data).recycle()
    }
}
