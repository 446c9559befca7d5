// Stand-in for Maps' BitmapDescriptorFactory delegate holder (renamed mappers.ErrorMappers): the delegate set on initialisation.
package mappers

import com.google.android.gms.internal.maps.zzi

object ErrorMappers {
    @JvmField
    var delegate: zzi? = null
}
