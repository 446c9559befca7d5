// Stand-in for Glide's SupportFragmentManager-backed RequestManagerTreeNode (renamed core.FragmentTreeNode).
package core

import androidx.fragment.app.FragmentManager

open class FragmentTreeNode(@JvmField val owner: Any?, @JvmField val fragmentManager: FragmentManager)
