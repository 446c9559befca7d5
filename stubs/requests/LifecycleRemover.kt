// Stand-in for Glide's LifecycleRequestManagerRetriever listener as an SDK renamed it (requests.LifecycleRemover).
package requests

import androidx.lifecycle.Lifecycle

open class LifecycleRemover(@JvmField val owner: Any?, @JvmField val lifecycle: Lifecycle)
