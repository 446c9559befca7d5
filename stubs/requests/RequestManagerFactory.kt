// Stand-in for Glide's RequestManagerRetriever.RequestManagerFactory as an SDK renamed it (requests.RequestManagerFactory).
package requests

import android.content.Context
import core.FragmentTreeNode

interface RequestManagerFactory {
    fun build(
        glide: com.bumptech.glide.c,
        lifecycle: LifecycleWrapper,
        treeNode: FragmentTreeNode,
        context: Context
    ): com.bumptech.glide.o_2
}
