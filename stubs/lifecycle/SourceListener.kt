// Stand-in for Glide's RequestManagerTreeNode as R8 renamed it (lifecycle.SourceListener): the served interface.
package lifecycle

import com.bumptech.glide.manager.RequestManagerTreeNode

interface SourceListener : RequestManagerTreeNode
