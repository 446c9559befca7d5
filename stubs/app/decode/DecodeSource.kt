// Stand-in for an SDK's abstract bitmap source, which R8 merged into the name app.util2.CollectionUtils
// (in this project that name is the app's own object); only the member BitmapDecoder overrides.
package app.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.Serializable

abstract class DecodeSource {
    abstract fun decode(data: Serializable, options: BitmapFactory.Options): Bitmap?
}
