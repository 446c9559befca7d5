/*
 * Wraps the inflated browser layout and resolves every view it exposes once, while the binding is
 * constructed, so later reads are plain field access. Construction starts in the companion:
 * inflate builds the FrameLayout root and bind hands it to the private constructor. The
 * constructor's property initializers then run top to bottom through find, which throws a
 * NullPointerException naming the first missing id. Each nested group receives one container and
 * searches only inside it, which ties ids repeated across groups, such as backButton or
 * shareButton, to their own container. Nothing is looked up again afterwards, so views added or
 * replaced later are not seen.
 */
package com.atemd.doggy.cleaner.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.atemd.doggy.cleaner.R

/**
 * Binding of activity_image_browser. The browser's delegate generations read different view sets
 * (modern top/delete/action bars, legacy bars, similar-selection tabs, album bar, guide overlay);
 * this binding holds their union, each group as a nested binding over its own container.
 * [pager] is [viewPager] and [rootLayout] is the root, under the names older code uses.
 */
class ActivityImageBrowserBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers can use layout-specific
     * methods on the root without a cast.
     */
    override fun getRoot(): FrameLayout = rootView

    /**
     * Shared lookup for the top-level properties: findViewById searches rootView and everything
     * below it and returns the first match. A null result becomes a NullPointerException whose
     * message carries the full resource name (package:id/entry form), so a missing view is
     * reported at construction instead of failing later at first use.
     */
    private fun <T : View> find(id: Int): T = rootView.findViewById(id)
        ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

    val rootLayout: FrameLayout get() = rootView
    /**
     * Initializers run in declaration order during construction, so if viewPager is missing,
     * nothing below it is assigned and the constructor throws before any instance exists.
     */
    val viewPager: ViewPager2 = find(R.id.viewPager)
    val pager: ViewPager2 get() = viewPager
    val thumbLayout: FrameLayout = find(R.id.thumbLayout)
    val recyclerView: androidx.recyclerview.widget.RecyclerView = find(R.id.recyclerView)
    /** The guide's description and dismiss button, looked up in [overlayFrame]: a search from the root finds other groups' titleText and countText first. */
    val titleText: TextView = find<View>(R.id.overlayFrame).findViewById(R.id.titleText)
    val subtitleText: TextView = find(R.id.subtitleText)
    val countText: TextView = find<View>(R.id.overlayFrame).findViewById(R.id.countText)
    val dateText: TextView = find(R.id.dateText)
    /**
     * Searched from the root, so this resolves to the first tagText in traversal order;
     * browserHeader has its own tagText, which its group finds inside its own container.
     */
    val tagText: TextView = find(R.id.tagText)
    val tagCount: TextView = find(R.id.tagCount)
    /** The label bindPageInfo shows only for images with a positive duration (hidden for videos). */
    val tagText95: TextView = find(R.id.tagText95)
    val positionBadge: TextView = find(R.id.positionBadge)
    val liveBadge: TextView = find(R.id.liveBadge)
    val contentRow: LinearLayout = find(R.id.contentRow)
    val actionRow: LinearLayout = find(R.id.actionRow)
    val footerRow: LinearLayout = find(R.id.footerRow)
    val divider: View = find(R.id.divider)
    val panelFrame: FrameLayout = find(R.id.panelFrame)
    val sideFrame: FrameLayout = find(R.id.sideFrame)
    val thumbnailFrame: FrameLayout = find(R.id.thumbnailFrame)
    val mediaFrame: FrameLayout = find(R.id.mediaFrame)
    val bannerImage: ImageView = find(R.id.bannerImage)
    val albumPanel: LinearLayout = find(R.id.albumPanel)
    val closeIcon: ImageView = find(R.id.closeIcon)
    val imageView: ImageView = find(R.id.imageView)
    val mapContainer: FrameLayout = find(R.id.mapContainer)
    val deleteWarningGradient: View = find(R.id.deleteWarningGradient)
    val albumMask: View = find(R.id.albumMask)
    /**
     * The same container that titleText and countText above were searched in; each find call walks
     * the tree again but returns the same view.
     */
    val overlayFrame: FrameLayout = find(R.id.overlayFrame)
    val guideOverlay: FrameLayout = find(R.id.guideOverlay)
    val guideHighlight: FrameLayout = find(R.id.guideHighlight)
    val guideHighlightIcon: ImageView = find(R.id.guideHighlightIcon)
    val guideHighlightLabel: TextView = find(R.id.guideHighlightLabel)
    val guideArrowTop: ImageView = find(R.id.guideArrowTop)
    val guideArrowBottom: ImageView = find(R.id.guideArrowBottom)
    val guideBubbleContainer: LinearLayout = find(R.id.guideBubbleContainer)
    val guidePetAnimation: com.airbnb.lottie.LottieAnimationView = find(R.id.guidePetAnimation)
    val guideTrashCount: TextView = find(R.id.guideTrashCount)
    val guideTrashHighlight: FrameLayout = find(R.id.guideTrashHighlight)
    /**
     * Each group constructor runs its own lookups immediately, so a missing child inside a
     * container also makes this binding's construction throw, with that child's id in the message.
     */
    val topBar: TopBarGroup = TopBarGroup(find(R.id.topBar))
    val legacyTopBar: LegacyTopBarGroup = LegacyTopBarGroup(find(R.id.legacyTopBar))
    val tabBinding: TabBindingGroup = TabBindingGroup(find(R.id.tabBinding))
    val header: HeaderGroup = HeaderGroup(find(R.id.header))
    val headerBinding: HeaderBindingGroup = HeaderBindingGroup(find(R.id.headerBinding))
    val toolbarBinding: ToolbarBindingGroup = ToolbarBindingGroup(find(R.id.toolbarBinding))
    val deleteBar: DeleteBarGroup = DeleteBarGroup(find(R.id.deleteBar))
    val actionBar: ActionBarGroup = ActionBarGroup(find(R.id.actionBar))
    val legacyBottomBar: LegacyBottomBarGroup = LegacyBottomBarGroup(find(R.id.legacyBottomBar))
    val albumBar: AlbumBarGroup = AlbumBarGroup(find(R.id.albumBar))
    val bottomActions: BottomActionsGroup = BottomActionsGroup(find(R.id.bottomActions))
    val bottomBarBinding: BottomBarBindingGroup = BottomBarBindingGroup(find(R.id.bottomBarBinding))
    val drawerBinding: DrawerBindingGroup = DrawerBindingGroup(find(R.id.drawerBinding))
    val errorStateBinding: ErrorStateBindingGroup = ErrorStateBindingGroup(find(R.id.errorStateBinding))
    val emptyStateBinding: EmptyStateBindingGroup = EmptyStateBindingGroup(find(R.id.emptyStateBinding))
    val browserHeader: BrowserHeaderGroup = BrowserHeaderGroup(find(R.id.browserHeader))
    val browserFooter: BrowserFooterGroup = BrowserFooterGroup(find(R.id.browserFooter))
    val primaryActions: PrimaryActionsGroup = PrimaryActionsGroup(find(R.id.primaryActions))
    val petTrash: PetTrashGroup = PetTrashGroup(find(R.id.petTrash))

    /** The views inside the topBar container. */
    class TopBarGroup(val root: ViewGroup) {
        // Same lookup as the outer find, but rooted at this container, so it only sees the
        // container and its descendants. This is what lets several groups declare backButton and
        // each get the one in its own bar.
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val backButton: ImageView = find(R.id.backButton)
        val trashButton: ImageView = find(R.id.trashButton)
        val itemCount: TextView = find(R.id.itemCount)
    }

    /** The views inside the legacyTopBar container. */
    class LegacyTopBarGroup(val root: ViewGroup) {
        /**
         * Scoped like the other group lookups; titleText here is this bar's own view, separate
         * from the guide's titleText reached through overlayFrame.
         */
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val backButton: ImageView = find(R.id.backButton)
        val titleLayout: LinearLayout = find(R.id.titleLayout)
        val titleText: TextView = find(R.id.titleText)
        val indexText: TextView = find(R.id.indexText)
    }

    /** The views inside the tabBinding container. */
    class TabBindingGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val tabContainer: LinearLayout = find(R.id.tabContainer)
        val tabRow: LinearLayout = find(R.id.tabRow)
        val backButton: ImageView = find(R.id.backButton)
        val titleArea: LinearLayout = find(R.id.titleArea)
        /**
         * Another titleText; the tab bar's container scope keeps it apart from the ones in the
         * legacy top bar, album bar and guide overlay.
         */
        val titleText: TextView = find(R.id.titleText)
        val itemCountText: TextView = find(R.id.itemCountText)
        val pageIndexText: TextView = find(R.id.pageIndexText)
        val totalSizeText: TextView = find(R.id.totalSizeText)
    }

    /** The views inside the header container. */
    class HeaderGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val backButton: ImageView = find(R.id.backButton)
        val titleView: TextView = find(R.id.titleView)
        /**
         * The header's own countText, distinct from the guide count the outer binding reaches
         * through overlayFrame.
         */
        val countText: TextView = find(R.id.countText)
        val shareButton: ImageView = find(R.id.shareButton)
        val emptyFrame: FrameLayout = find(R.id.emptyFrame)
        val petBadge: com.airbnb.lottie.LottieAnimationView = find(R.id.petBadge)
    }

    /** The views inside the headerBinding container. */
    class HeaderBindingGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val headerContent: LinearLayout = find(R.id.headerContent)
        val headerInfoRow: LinearLayout = find(R.id.headerInfoRow)
    }

    /**
     * The views inside the toolbarBinding container. The names are the first commit's; their roles come from the
     * click ids TrashModeStrategy binds: toolbarBack the full preview, toolbarShare previous, toolbarFavorite next,
     * toolbarDelete delete/restore. So in errorStateBinding: infoButton keep, mapButton delete, favoriteButton share,
     * deleteButton the details card (BrowserMode's deleteBar/actionBar follow the same pattern).
     */
    class ToolbarBindingGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val toolbarContainer: LinearLayout = find(R.id.toolbarContainer)
        val toolbarContent: LinearLayout = find(R.id.toolbarContent)
        val toolbarBack: TextView = find(R.id.toolbarBack)
        val toolbarShare: TextView = find(R.id.toolbarShare)
        val toolbarFavorite: TextView = find(R.id.toolbarFavorite)
        val toolbarDelete: LinearLayout = find(R.id.toolbarDelete)
        val deleteLabel: TextView = find(R.id.deleteLabel)
    }

    /** The views inside the deleteBar container. */
    class DeleteBarGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        /**
         * closeButton is a TextView here but an ImageView in albumBar, and shareButton recurs in
         * header, actionBar and legacyBottomBar. The types differ, so each must be found within
         * its own container.
         */
        val closeButton: TextView = find(R.id.closeButton)
        val shareButton: TextView = find(R.id.shareButton)
        val moveButton: TextView = find(R.id.moveButton)
        val deleteButton: LinearLayout = find(R.id.deleteButton)
        val deleteText: TextView = find(R.id.deleteText)
    }

    /** The views inside the actionBar container. */
    class ActionBarGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val shareButton: TextView = find(R.id.shareButton)
        val detailButton: TextView = find(R.id.detailButton)
        val editButton: TextView = find(R.id.editButton)
        val favoriteButton: LinearLayout = find(R.id.favoriteButton)
        val favoriteIcon: ImageView = find(R.id.favoriteIcon)
        val favoriteText: TextView = find(R.id.favoriteText)
    }

    /** The views inside the legacyBottomBar container. */
    class LegacyBottomBarGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val shareButton: TextView = find(R.id.shareButton)
        val infoButton: TextView = find(R.id.infoButton)
        val deleteButton: TextView = find(R.id.deleteButton)
    }

    /** The views inside the albumBar container. */
    class AlbumBarGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val albumLayout: LinearLayout = find(R.id.albumLayout)
        /**
         * One of several titleText views; this is whichever titleText sits inside the albumBar
         * container.
         */
        val titleText: TextView = find(R.id.titleText)
        val closeButton: ImageView = find(R.id.closeButton)
        val currentAlbumText: TextView = find(R.id.currentAlbumText)
        val pendingTargetText: TextView = find(R.id.pendingTargetText)
        /**
         * albumRecycler and confirm also exist in bottomBarBinding; each group holds its own
         * instance, and changing one does not touch the other.
         */
        val albumRecycler: androidx.recyclerview.widget.RecyclerView = find(R.id.albumRecycler)
        val actionButton: TextView = find(R.id.actionButton)
        val confirm: TextView = find(R.id.confirm)
    }

    /** The views inside the bottomActions container. */
    class BottomActionsGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val albumButton: TextView = find(R.id.albumButton)
        val compressButton: TextView = find(R.id.compressButton)
    }

    /** The views inside the bottomBarBinding container. */
    class BottomBarBindingGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val bottomBarContainer: LinearLayout = find(R.id.bottomBarContainer)
        val bottomBarFrame: FrameLayout = find(R.id.bottomBarFrame)
        val albumRecycler: androidx.recyclerview.widget.RecyclerView = find(R.id.albumRecycler)
        val confirm: TextView = find(R.id.confirm)
    }

    /** The views inside the drawerBinding container. */
    class DrawerBindingGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val drawerContent: LinearLayout = find(R.id.drawerContent)
        val hideButton: TextView = find(R.id.hideButton)
        val scrollButton: TextView = find(R.id.scrollButton)
        /**
         * trashButton is a TextView in the drawer but an ImageView in topBar; container scoping
         * gives each group the view of its declared type.
         */
        val trashButton: TextView = find(R.id.trashButton)
    }

    /** The views inside the errorStateBinding container. */
    class ErrorStateBindingGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val errorContainer: LinearLayout = find(R.id.errorContainer)
        val actionsRow: LinearLayout = find(R.id.actionsRow)
        val detailIcon: ImageView = find(R.id.detailIcon)
        val infoButton: TextView = find(R.id.infoButton)
        val mapButton: TextView = find(R.id.mapButton)
        val favoriteButton: TextView = find(R.id.favoriteButton)
        val deleteButton: LinearLayout = find(R.id.deleteButton)
    }

    /** The views inside the emptyStateBinding container. */
    class EmptyStateBindingGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val emptyContainer: LinearLayout = find(R.id.emptyContainer)
    }

    /** The views inside the browserHeader container. */
    class BrowserHeaderGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val cell: FrameLayout = find(R.id.cell)
        val tagText: TextView = find(R.id.tagText)

        /** The page's date line and title line (ImageBrowserHelper.bindPageInfo). */
        val cell2: TextView = find(R.id.cell2)
        val tagText75: TextView = find(R.id.tagText75)
    }

    /** The views inside the browserFooter container. */
    class BrowserFooterGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        /**
         * favoriteIcon also appears in actionBar; this is the footer's copy.
         */
        val favoriteIcon: ImageView = find(R.id.favoriteIcon)
        val favoriteLabel: TextView = find(R.id.favoriteLabel)
    }

    /** The views inside the primaryActions container. */
    class PrimaryActionsGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val previousOpt: ImageView = find(R.id.previousOpt)
        val nextOpt: ImageView = find(R.id.nextOpt)
    }

    /** The views inside the petTrash container. */
    class PetTrashGroup(val root: ViewGroup) {
        private fun <T : View> find(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val trashAnchor: View = find(R.id.trashAnchor)
        val petAnimation: com.airbnb.lottie.LottieAnimationView = find(R.id.petAnimation)

        /** The trash count shown beside the pet (GuideTask mirrors it in the trash guide). */
        val trashCount: TextView = find(R.id.trashCount)
    }

    /**
     * Factory entry points; the constructor is private, so these are the only way to create the
     * binding from outside.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityImageBrowserBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityImageBrowserBinding {
            // Always inflates detached, because passing true would make inflate return the parent
            // rather than the new view, and bind needs the FrameLayout root. A non-null parent
            // still lets the inflater build LayoutParams from the root's layout attributes.
            val root = inflater.inflate(R.layout.activity_image_browser, parent, false)
            // Adds the view only when asked; a null parent with attachToParent true is skipped
            // silently rather than throwing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Casts without checking, so a root that is not a FrameLayout throws ClassCastException;
         * all view lookups then happen in the constructor.
         */
        @JvmStatic
        fun bind(root: View): ActivityImageBrowserBinding = ActivityImageBrowserBinding(root as FrameLayout)
    }
}
