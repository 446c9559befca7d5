// Stand-in for Glide's ActiveResources as an SDK's merged code names it (app.core.ResourceInfo): a reference queue of weak resource references.
package app.core

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

open class ResourceInfo {
    @JvmField val tertiary: ReferenceQueue<Any> = ReferenceQueue()
    @JvmField val entries: MutableSet<ResourceReference> = java.util.Collections.synchronizedSet(HashSet())

    /** Forgets a reference whose resource was collected. */
    open fun removeEntry(reference: ResourceReference) {
        entries.remove(reference)
        reference.clear()
    }
}

open class ResourceReference(referent: Any, queue: ReferenceQueue<Any>) : WeakReference<Any>(referent, queue)
