// Stand-in for Glide's RequestManagerRetriever.RequestManagerFactory as R8 renamed it (lifecycle.Reporter); only the member the app's files override.
package lifecycle

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

interface Reporter {
    fun build(factory: Glide, model: Options, width: SourceListener, height: Context): RequestManager
}
