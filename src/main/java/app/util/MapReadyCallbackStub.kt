/*
 * Handles transactions on the IOnMapReadyCallback binder interface. For code 1 it reads the map
 * delegate binder, wraps it, stores the wrapper on the callback's provider, switches five UI
 * settings off through the settings delegate, and then moves the map to the provider's stored
 * position if there is one. Every settings call rethrows a RemoteException as RemoteCallException,
 * so a failure there ends the transaction before the position step and the reply.
 */
package app.util

import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.support.v4.media.f_2
import app.map.GoogleMapProvider
import app.map.MapReadyHandler
import com.google.android.gms.internal.maps.zzb
import com.google.android.gms.internal.maps.zzc
import errors.RemoteCallException
import maps.MapDelegateProxy
import maps.UiSettingsProxy

class MapReadyCallbackStub(@JvmField val callback: MapReadyHandler) :
          zzb("com.google.android.gms.maps.internal.IOnMapReadyCallback") {
    @Throws(RemoteException::class)
    public override fun zza(i: Int, parcel: Parcel, parcel2: Parcel, i2: Int): Boolean {
        // Any other transaction code returns false without reading the parcel.
        if (i != 1) {
            return false
        }
        val binder = parcel.readStrongBinder()
        val mapDelegate: MapDelegateProxy? = if (binder == null) {
            null
        } else {
            // Within the same process, queryLocalInterface returns the existing object, which is
            // reused when it is a MapDelegateProxy; otherwise a new proxy is built over the
            // binder. A null binder gives a null delegate.
            val local: IInterface? =
                binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate")
            if (local is MapDelegateProxy) {
                local
            } else {
                MapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate")
            }
        }
        zzc.zzd(parcel)
        val v4 = f_2(mapDelegate)
        val provider = callback.provider
        // The controller is stored before the settings calls, so the provider keeps it even if one
        // of them throws.
        provider.controller = v4

        // Each call below switches one UI setting off (written value 0) through the settings delegate.
        val firstSettings = v4.q()
        try {
            val settings = firstSettings.delegate as UiSettingsProxy
            val request = settings.zza()
            request.writeInt(0)
            settings.zzc(18, request)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        val secondSettings = v4.q()
        try {
            val settings = secondSettings.delegate as UiSettingsProxy
            val request = settings.zza()
            request.writeInt(0)
            settings.zzc(4, request)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        val thirdSettings = v4.q()
        try {
            val settings = thirdSettings.delegate as UiSettingsProxy
            val request = settings.zza()
            request.writeInt(0)
            settings.zzc(5, request)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        val fourthSettings = v4.q()
        try {
            val settings = fourthSettings.delegate as UiSettingsProxy
            val request = settings.zza()
            request.writeInt(0)
            settings.zzc(7, request)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        val fifthSettings = v4.q()
        try {
            val settings = fifthSettings.delegate as UiSettingsProxy
            val request = settings.zza()
            request.writeInt(0)
            settings.zzc(6, request)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }

        // The position is applied only after every setting is off; a null position leaves the map
        // unmoved.
        val position = provider.position
        if (position != null) {
            GoogleMapProvider.applyLocation(v4, position)
        }
        // writeNoException marks the reply as successful, and true reports that this transaction
        // code was handled.
        parcel2.writeNoException()
        return true
    }
}
