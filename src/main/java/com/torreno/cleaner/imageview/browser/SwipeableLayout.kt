/*
 * Shows one media item in an image browser as a FrameLayout. It sizes the image to fit the layout
 * and turns vertical drags into delete or preview gestures. Each touch goes through onTouchEvent,
 * which classifies the motion into ImageBrowserDragTracker phases and transforms the active image
 * layer while dragging. On release it either flies the card into the delete target bounds reported
 * by SwipeListener, fades the card out for preview, or animates it back. Images load through
 * Glide, and each loaded drawable's intrinsic size replaces the item's stored size before the
 * media is fitted again. Both setDetailDataRepository and setMapPreviewCoordinator must be called
 * before setImageMetadata or setImageUrl, because those build the detail card controller whose
 * scope follows window attachment.
 */
package com.torreno.cleaner.imageview.browser

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import navigation.AppNavigator
import com.atemd.doggy.cleaner.R
import com.bumptech.glide.Glide
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.widget.TwoImageView
import app.binding.ExifDetailBinding
import app.imagebrowser.AddressResolver
import app.imagebrowser.AwaitingDragState
import imagebrowser.DragPhase
import app.imagebrowser.DragPoint
import app.imagebrowser.DragAction
import app.imagebrowser.DraggingState
import app.imagebrowser.FadeInListener
import app.imagebrowser.HorizontalDragState
import app.imagebrowser.ImageBrowserDragTracker
import app.imagebrowser.ImageBrowserHelper
import app.imagebrowser.ImageBrowserImageLoadRequest
import app.imagebrowser.ImageBrowserImageLoadSize
import app.imagebrowser.ImageDetailCard
import app.imagebrowser.MapLifecycleController
import app.imagebrowser.MediaDimensions
import app.imagebrowser.MediaRect
import app.imagebrowser.ReleaseResult
import app.imagebrowser.ResourceCallbackListener
import app.imagebrowser.SwipeConfig
import app.imagebrowser.SwipeListener
import io.bidmachine.l2_2
import androidx.core.math.MathUtils
import java.lang.Math
import app.data.ImageItemStore
import app.address.BackgroundBinding
import tasks.TaskScopes
import app.util2.CommonUtils as ViewUtils
import kotlin.math.abs

class SwipeableLayout : FrameLayout {
    /**
     * Returns the main view inside the TwoImageView, the same view that setImageUrl loads into
     * through Glide.
     */
    fun getImageView(): ImageView = binding.photoImage.mainImageView

    // Inflates the layout and binds its child views.
    private val binding: BackgroundBinding = run {
        // Inflating with this layout as root attaches the children directly, so the lookups below
        // search this view.
        LayoutInflater.from(context).inflate(R.layout.view_swipe_layout, this)
        // missingId always holds the id being looked up, so if a lookup fails the exception names
        // the first absent view.
        var missingId = R.id.activeImageLayer
        val activeImageLayer = ViewBindings.findChildViewById<FrameLayout>(this, missingId)
        if (activeImageLayer != null) {
            missingId = R.id.albumOwnershipChip
            val albumOwnershipChip = ViewBindings.findChildViewById<TextView>(this, missingId)
            if (albumOwnershipChip != null) {
                missingId = R.id.albumOwnershipOverlay
                val albumOwnershipOverlay = ViewBindings.findChildViewById<FrameLayout>(this, missingId)
                if (albumOwnershipOverlay != null) {
                    missingId = R.id.biteOverlay
                    val biteOverlay = ViewBindings.findChildViewById<DeleteBiteOverlay>(this, missingId)
                    if (biteOverlay != null) {
                        missingId = R.id.detailCard
                        val detailCard = ViewBindings.findChildViewById<View>(this, missingId)
                        if (detailCard != null) {
                            // The detail card is not used as a bare view but wrapped in
                            // ExifDetailBinding, and ImageDetailCard receives that binding.
                            val detailCardBinding = ExifDetailBinding.bind(detailCard)
                            missingId = R.id.photoImage
                            val photoImage = ViewBindings.findChildViewById<TwoImageView>(this, missingId)
                            if (photoImage != null) {
                                missingId = R.id.previewImage
                                val previewImage = ViewBindings.findChildViewById<ImageView>(this, missingId)
                                if (previewImage != null) {
                                    return@run BackgroundBinding(
                                        this,
                                        activeImageLayer,
                                        albumOwnershipChip,
                                        albumOwnershipOverlay,
                                        biteOverlay,
                                        detailCardBinding,
                                        photoImage,
                                        previewImage,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when one of the seven lookups returned null, so inflation fails loudly
        // instead of producing a half-bound layout.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Receives the onStart, onProgress, onEnd, onRelease and onDeleteCommitted callbacks and
     * answers isSwipeEnabled and getBounds. A delete drag needs it, because getDeleteTargetCenter
     * throws without it.
     */
    @JvmField var imageDragListener: SwipeListener? = null
    /**
     * Invoked from performClick after the platform click handling, for taps detected in ACTION_UP.
     */
    var clickListener: View.OnClickListener? = null

    /**
     * Of the four configured distances, this class reads only touchSlop directly; ACTION_UP later
     * reads the tracker's progress and phase.
     */
    private val gestureController = ImageBrowserDragTracker(
        SwipeConfig(
            /* touchSlop = */ l2_2.l(10).toFloat(),
            /* previewTriggerDistancePx = armDistance */ l2_2.l(160).toFloat(),
            /* deleteTriggerDistancePx = maxDistance */ l2_2.l(260).toFloat(),
            /* deleteTargetSizePx = maxSideShift */ l2_2.l(40).toFloat(),
        ),
    )
    /**
     * Set once a DraggingState has been applied. ACTION_CANCEL and the release branch of ACTION_UP
     * act only while it is true.
     */
    private var dragging = false
    /**
     * Set when a delete commits on release. While it stays true, ACTION_DOWN returns false, so the
     * view ignores new gestures on the card that is flying away.
     */
    @JvmField var deleteRequested = false
    /**
     * True while the current delete drag is at or past the 0.3 bite threshold. ACTION_UP reads it
     * to decide whether the release deletes.
     */
    private var deleteCommitted = false
    /**
     * Serves as the once-per-gesture guard for vibrateOnce. ACTION_DOWN and resetMediaTransform
     * clear it.
     */
    private var clickSuppressed = false
    /**
     * The down time and raw coordinates let ACTION_UP tell a short tap from a drag.
     */
    private var touchDownTime = 0L
    private var touchDownX = 0f
    private var touchDownY = 0f
    var imageItem: ImageItem? = null
    private var imageTitle: String? = null
    /**
     * Holds the last load request so that setImageUrl can skip reloading the same URL at the same
     * size.
     */
    private var imageRequest: ImageBrowserImageLoadRequest? = null
    internal var nextImageItem: ImageItem? = null
    /**
     * Used by layoutActiveMedia. It starts as the item's stored size and is replaced by the
     * decoded drawable's size once Glide delivers it.
     */
    var activeAssetSize: MediaDimensions? = null
    var nextAssetSize: MediaDimensions? = null
    /**
     * Kept so that a rebuilt detail controller gets the same visibility, and so that
     * updateTitleView hides the title while the card is shown.
     */
    private var detailCardVisible = false
    private var detailDataRepository: AddressResolver? = null
    private var detailController: ImageDetailCard? = null
    private var mapPreviewCoordinator: MapLifecycleController? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Each dimension takes the first positive of layout param, measured size and display size. For
     * example, MATCH_PARENT (-1) before the first layout (measured 0) falls through to the display
     * size.
     */
    private fun getTargetSize(view: View): ImageBrowserImageLoadSize =
        ImageBrowserImageLoadSize(
            /* width = */ view.layoutParams?.width?.takeIf { it > 0 } ?: view.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels,
            /* height = */ view.layoutParams?.height?.takeIf { it > 0 } ?: view.height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels,
        )

    // Fits the asset into this layout while keeping its aspect ratio.
    private fun computeFittedSize(asset: MediaDimensions?): MediaRect? {
        // Before the first layout the size is 0, so callers become no-ops until onSizeChanged
        // calls them again.
        if (width <= 0 || height <= 0) {
            return null
        }
        val mediaAsset = asset ?: return null
        val parentWidth = width
        val parentHeight = height
        require(parentWidth > 0) { "Image browser media parent width must be positive" }
        require(parentHeight > 0) { "Image browser media parent height must be positive" }
        val assetWidth = mediaAsset.width
        require(assetWidth > 0) { "Image browser asset width must be positive" }
        val assetHeight = mediaAsset.height
        require(assetHeight > 0) { "Image browser asset height must be positive" }
        val parentWidthPx = parentWidth.toFloat()
        val parentHeightPx = parentHeight.toFloat()
        val assetRatio = assetWidth.toFloat() / assetHeight
        // Compares aspect ratios. For a 1080x1920 parent (0.5625), a 4000x3000 asset (1.333) is
        // wider, giving 1080x810. A 1000x4000 asset (0.25) is taller, giving 480x1920.
        return if (assetRatio > parentWidthPx / parentHeightPx) {
            MediaRect(parentWidth, Math.round(parentWidthPx / assetRatio))
        } else {
            MediaRect(Math.round(parentHeightPx * assetRatio), parentHeight)
        }
    }

    fun layoutActiveMedia() {
        val rect = computeFittedSize(activeAssetSize) ?: return
        // The image and the bite overlay get the same centered size, so the overlay covers the
        // image exactly.
        binding.photoImage.layoutParams = LayoutParams(
            rect.width,
            rect.height,
            Gravity.CENTER,
        )
        binding.biteOverlay.layoutParams = LayoutParams(
            rect.width,
            rect.height,
            Gravity.CENTER,
        )
    }

    fun layoutPreviewMedia() {
        val rect = computeFittedSize(nextAssetSize) ?: return
        // The preview is fitted the same way as the active image, but to nextAssetSize.
        binding.previewImage.layoutParams = LayoutParams(
            rect.width,
            rect.height,
            Gravity.CENTER,
        )
    }

    /**
     * Converts the delete target's screen-space center into this layout's coordinates by
     * subtracting the layout's global visible origin. It throws if the listener is absent or the
     * layout is not visible.
     */
    private fun getDeleteTargetCenter(): DragPoint {
        val target = imageDragListener?.getBounds() ?: error("Image browser delete target is unavailable")
        val location = Rect()
        check(getGlobalVisibleRect(location) && !location.isEmpty) { "Image browser drag container is not visible" }
        return DragPoint(
            /* x = */ target.exactCenterX() - location.left,
            /* y = */ target.exactCenterY() - location.top,
        )
    }

    /**
     * Uses photoImage's left and top, which are relative to its parent. Throws before the first
     * layout, when the width or height is still 0.
     */
    private fun getActiveCardCenter(): DragPoint {
        val card = binding.photoImage
        check(card.width > 0 && card.height > 0) { "Image browser active media bounds are unavailable" }
        return DragPoint(
            /* x = */ card.left + card.width / 2f,
            /* y = */ card.top + card.height / 2f,
        )
    }

    /**
     * Fires the light haptic at most once until clickSuppressed is cleared.
     */
    private fun vibrateOnce() {
        if (clickSuppressed) {
            return
        }
        clickSuppressed = true
        AppNavigator.performLightHaptic(context)
    }

    /**
     * A controller is built only when both the repository and the map coordinator are set. The old
     * controller's job, map and scope are torn down first so it stops working on the shared detail
     * card view.
     */
    private fun rebindDetailController() {
        val repository = detailDataRepository ?: return
        val coordinator = mapPreviewCoordinator ?: return
        val oldController = detailController
        if (oldController != null) {
            oldController.job?.cancel(null)
            oldController.hideMap()
            TaskScopes.cancelScope(oldController.scope, null)
        }
        val newController = ImageDetailCard(binding.detailCard, repository)
        // If the new controller's map callback differs from the coordinator, the old callback is
        // detached while the card is visible and the location is redrawn with the new coordinator.
        val oldMapCoordinator = newController.mapCallback
        if (oldMapCoordinator !== coordinator) {
            if (newController.visible && oldMapCoordinator != null) {
                oldMapCoordinator.detach(newController)
            }
            newController.mapCallback = coordinator
            if (newController.visible) {
                newController.metadata?.let(newController::showLocation)
            }
        }
        // The new controller takes over the current item and the card visibility, so rebinding
        // changes nothing on screen.
        imageItem?.let(newController::bindItem)
        newController.setDetailVisible(detailCardVisible)
        // A fresh scope is made only when the layout is attached; otherwise onAttachedToWindow
        // creates it later.
        if (isAttachedToWindow && !TaskScopes.isScopeActive(newController.scope)) {
            newController.scope = ImageDetailCard.createScope()
        }
        detailController = newController
    }

    /**
     * Instantly returns the active layer to identity and clears the per-gesture flags, as opposed
     * to animateRestore, which animates there.
     */
    fun resetMediaTransform() {
        clickSuppressed = false
        deleteCommitted = false
        binding.activeImageLayer.translationX = 0f
        binding.activeImageLayer.translationY = 0f
        binding.activeImageLayer.rotation = 0f
        binding.activeImageLayer.scaleX = 1f
        binding.activeImageLayer.scaleY = 1f
        binding.activeImageLayer.alpha = 1f
        binding.biteOverlay.biteProgress = 0f
        updatePreviewVisibility()
    }

    /**
     * previewAlpha is fixed at 0, so the preview is always left invisible at scale 0.95. That is
     * the resting state that the delete drag grows from toward 1.
     */
    fun updatePreviewVisibility() {
        val holder = binding.previewImage
        val previewAlpha = 0f
        val previewScale = 0.95f
        holder.visibility = if (holder.drawable != null && previewAlpha > 0f) View.VISIBLE else View.INVISIBLE
        holder.alpha = MathUtils.clamp(previewAlpha, 0f, 1f)
        holder.scaleX = previewScale
        holder.scaleY = previewScale
    }

    /**
     * Brackets the 200 ms return with onStart and onEnd. The preview is reset only once the card
     * is back in place.
     */
    private fun animateRestore() {
        imageDragListener?.onStart()
        binding.activeImageLayer.animate()
            .translationX(0f)
            .translationY(0f)
            .rotation(0f)
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(200)
            .withEndAction {
                updatePreviewVisibility()
                imageDragListener?.onEnd()
            }
            .start()
    }

    private fun updateTitleView() {
        // The title shows only when the detail card is hidden and the display name is not blank.
        val shouldShow = !detailCardVisible && !imageTitle.isNullOrBlank()
        binding.albumOwnershipOverlay.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (shouldShow) {
            // Raised because the drag handling also brings the active layer to the front, which
            // could otherwise cover the title.
            binding.albumOwnershipOverlay.bringToFront()
        }
        binding.albumOwnershipChip.text = imageTitle.orEmpty()
        binding.albumOwnershipChip.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val controller = detailController
        // onDetachedFromWindow cancels the controller scope, so re-attaching needs a new active
        // one.
        if (controller != null && !TaskScopes.isScopeActive(controller.scope)) {
            controller.scope = ImageDetailCard.createScope()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running restore, delete or preview animation on the active layer.
        binding.activeImageLayer.animate().cancel()
        detailController?.let { controller ->
            controller.job?.cancel(null)
            controller.hideMap()
            TaskScopes.cancelScope(controller.scope, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Re-fits both images whenever the size changes. The first real size is what lets
        // computeFittedSize return a result.
        layoutActiveMedia()
        layoutPreviewMedia()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Once a delete has been requested, the gesture is refused so the disappearing
                // card cannot be dragged again.
                if (deleteRequested) {
                    return false
                }
                // Cancels an unfinished animation so the new drag starts from the card's current
                // transform. The tracker offsets record the raw down point that ACTION_MOVE
                // measures from.
                binding.activeImageLayer.animate().cancel()
                imageDragListener?.onStart()
                deleteCommitted = false
                clickSuppressed = false
                touchDownTime = System.currentTimeMillis()
                touchDownX = event.rawX
                touchDownY = event.rawY
                gestureController.offsetX = event.rawX
                gestureController.offsetY = event.rawY
                gestureController.dragPhase = DragPhase.AWAITING
                gestureController.progress = 0f
                // Returning true claims the gesture, so the move and up events arrive here.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Measured in raw screen coordinates from the down point, so the card's own
                // translation does not feed back into the offset.
                val translationX = event.rawX - gestureController.offsetX
                val translationY = event.rawY - gestureController.offsetY
                // Decide the drag direction once the touch leaves the slop, and allow switching between vertical drags.
                gestureController.dragPhase = when (gestureController.dragPhase) {
                    // Past the slop, the dominant axis decides. A move of (5, -40) gives
                    // DELETE_DRAG, (5, 40) gives PREVIEW_DRAG and (40, 5) gives HORIZONTAL.
                    DragPhase.AWAITING -> {
                        val touchSlop = gestureController.config.touchSlop
                        if (abs(translationX) < touchSlop && abs(translationY) < touchSlop) {
                            DragPhase.AWAITING
                        } else if (abs(translationX) > abs(translationY)) {
                            DragPhase.HORIZONTAL
                        } else if (translationY < 0f) {
                            DragPhase.DELETE_DRAG
                        } else {
                            DragPhase.PREVIEW_DRAG
                        }
                    }

                    // HORIZONTAL lasts for the rest of the gesture. The vertical phases follow the
                    // sign of translationY, so dragging back past the start point swaps delete and
                    // preview.
                    DragPhase.HORIZONTAL -> DragPhase.HORIZONTAL
                    DragPhase.DELETE_DRAG -> if (translationY > 0f) DragPhase.PREVIEW_DRAG else DragPhase.DELETE_DRAG
                    DragPhase.PREVIEW_DRAG -> if (translationY < 0f) DragPhase.DELETE_DRAG else DragPhase.PREVIEW_DRAG
                }
                val phase = when (gestureController.dragPhase) {
                    DragPhase.AWAITING -> AwaitingDragState
                    DragPhase.HORIZONTAL -> HorizontalDragState
                    DragPhase.DELETE_DRAG -> DraggingState(
                        gestureController.progressFor(translationX, translationY, DragAction.DELETE),
                    )

                    DragPhase.PREVIEW_DRAG -> DraggingState(
                        gestureController.progressFor(translationX, translationY, DragAction.PREVIEW),
                    )
                }
                when (phase) {
                    AwaitingDragState -> {
                        return true
                    }

                    HorizontalDragState -> {
                        // Lets the parent take the horizontal gesture, and returning false leaves
                        // it unhandled here.
                        parent.requestDisallowInterceptTouchEvent(false)
                        return false
                    }

                    is DraggingState -> {
                        val swipeProgress = phase.progress
                        // When the listener disables swiping, the move is ignored and the card
                        // keeps its current transform.
                        if (imageDragListener?.isSwipeEnabled() == false) {
                            return false
                        }
                        // Keeps the parent from stealing the vertical drag and raises this view
                        // and its layers so the card draws above its siblings.
                        parent.requestDisallowInterceptTouchEvent(true)
                        dragging = true
                        bringToFront()
                        binding.activeImageLayer.bringToFront()
                        binding.albumOwnershipOverlay.bringToFront()
                        val action = swipeProgress.action
                        val flagView = binding.biteOverlay
                        val targetView = binding.activeImageLayer
                        val primaryTravelPx = swipeProgress.translationY
                        if (action == DragAction.DELETE) {
                            check(height > 0) { "Image browser drag root height is unavailable" }
                            val rootHeight = height.toFloat()
                            require(rootHeight > 0f) { "Image browser drag root height must be positive" }
                            // For example, with a height of 2000 and a travel of -400, progress is
                            // 400*1.5/2000 = 0.3, exactly the bite threshold below.
                            val deleteProgress = MathUtils.clamp(abs(primaryTravelPx) * 1.5f / rootHeight, 0f, 1f)
                            check(height > 0) { "Image browser drag root height is unavailable" }
                            val dragRootHeight = height.toFloat()
                            check(binding.photoImage.width > 0) { "Image browser active media width is unavailable" }
                            val cardWidth = binding.photoImage.width.toFloat()
                            val cardCenter = getActiveCardCenter()
                            val deleteTargetCenter = getDeleteTargetCenter()
                            val deleteTargetSizePx = l2_2.l(36)
                            val travelY = swipeProgress.translationY
                            require(dragRootHeight > 0f) { "Image browser drag root height must be positive" }
                            // Computed the same way as deleteProgress, and it drives the card's
                            // geometry.
                            val travelProgress = MathUtils.clamp(abs(travelY) * 1.5f / dragRootHeight, 0f, 1f)
                            // The card moves along the line from its center to the delete target,
                            // proportionally to progress. At 0.5 it is halfway, rotated 15
                            // degrees, and if the size ratio is 0.1 its scale is 1-(0.9*0.5) =
                            // 0.55.
                            val targetDeltaX = deleteTargetCenter.x - cardCenter.x
                            val targetDeltaY = deleteTargetCenter.y - cardCenter.y
                            require(cardWidth > 0f) { "Image browser drag card width must be positive" }
                            val targetScale = MathUtils.clamp(deleteTargetSizePx / cardWidth, 0f, 1f)
                            val cardTranslationX = targetDeltaX * travelProgress
                            val cardTranslationY = targetDeltaY * travelProgress
                            val cardScale = 1f - (1f - targetScale) * travelProgress
                            val cardRotation = travelProgress * 30f
                            imageDragListener?.onProgress(deleteProgress)
                            // Pivoting at the center keeps the rotation and scale centered on the
                            // point that getActiveCardCenter measures.
                            targetView.pivotX = targetView.width / 2f
                            targetView.pivotY = targetView.height / 2f
                            targetView.translationX = cardTranslationX
                            targetView.translationY = cardTranslationY
                            targetView.rotation = cardRotation
                            targetView.scaleX = cardScale
                            targetView.scaleY = cardScale
                            targetView.alpha = 1f
                            // The bite snaps fully on at 0.3 and off below it, and deleteCommitted
                            // mirrors it, so pulling back under the threshold cancels the pending
                            // delete.
                            flagView.biteProgress = if (deleteProgress >= 0.3f) 1f else 0f
                            deleteCommitted = deleteProgress >= 0.3f
                            if (deleteCommitted) {
                                vibrateOnce()
                            }
                            // The preview fades in over l2_2.l(50) of travel, scaled by 1.5, and
                            // grows from 0.95 to 1 as deleteProgress rises.
                            val previewAlphaDistance = l2_2.l(50)
                            require(previewAlphaDistance > 0f) { "Image browser preview alpha distance must be positive" }
                            val previewProgress = MathUtils.clamp(deleteProgress, 0f, 1f)
                            val previewAlpha = MathUtils.clamp(abs(primaryTravelPx) * 1.5f / previewAlphaDistance, 0f, 1f)
                            val previewScale = previewProgress * 0.05f + 0.95f
                            binding.previewImage.apply {
                                visibility =
                                    if (drawable != null && previewAlpha > 0f) {
                                        View.VISIBLE
                                    } else {
                                        View.INVISIBLE
                                    }
                                alpha = MathUtils.clamp(previewAlpha, 0f, 1f)
                                scaleX = previewScale
                                scaleY = previewScale
                            }
                        } else {
                            // Preview branch: the card follows the finger vertically only. At
                            // progress 0.5 its scale is 1-0.09 = 0.91 and its alpha is 1-0.41 =
                            // 0.59.
                            targetView.translationX = 0f
                            targetView.translationY = primaryTravelPx
                            targetView.rotation = 0f
                            val travelScale = 1f - swipeProgress.progress * 0.18f
                            targetView.scaleX = travelScale
                            targetView.scaleY = travelScale
                            targetView.alpha = when (action) {
                                DragAction.DELETE -> 1f
                                DragAction.PREVIEW -> 1f - swipeProgress.progress * 0.82f
                            }
                            flagView.biteProgress = 0f
                            // A preview drag never deletes, so the bite and the commit flag are
                            // cleared and the preview is put back at rest.
                            deleteCommitted = false
                            if (swipeProgress.isArmed) {
                                vibrateOnce()
                            }
                            updatePreviewVisibility()
                        }
                        return true
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancel outside a drag is left unhandled. Otherwise the tracker is reset and
                // the card animates back.
                if (!dragging) return false
                parent.requestDisallowInterceptTouchEvent(false)
                gestureController.dragPhase = DragPhase.AWAITING
                gestureController.progress = 0f
                dragging = false
                deleteCommitted = false
                animateRestore()
                return true
            }

            MotionEvent.ACTION_UP -> {
                // A tap is under 300 ms with under l2_2.l(10) of travel on either axis. It fires
                // performClick even when a drag was in progress.
                val elapsedTime = System.currentTimeMillis() - touchDownTime
                val moveDistance = maxOf(
                    abs(event.rawX - touchDownX),
                    abs(event.rawY - touchDownY),
                )
                val isClick = elapsedTime < 300 && moveDistance < l2_2.l(10)
                if (isClick) {
                    performClick()
                }
                // Without a drag, the event counts as handled only if it was a tap.
                if (!dragging) {
                    return isClick
                }
                parent.requestDisallowInterceptTouchEvent(false)
                dragging = false
                // The tracker proposes a commit only when its progress reached 1, and then by
                // phase.
                val controllerResult = if (gestureController.progress < 1f) {
                    ReleaseResult.Restore
                } else {
                    when (gestureController.dragPhase) {
                        DragPhase.DELETE_DRAG -> ReleaseResult.CommitDelete
                        DragPhase.PREVIEW_DRAG -> ReleaseResult.CommitPreview
                        else -> ReleaseResult.Restore
                    }
                }
                gestureController.dragPhase = DragPhase.AWAITING
                gestureController.progress = 0f
                // Snapshotted before it is cleared. Under the rule below, a drag released at
                // delete progress 0.4 deletes even when tracker progress is under 1, while an
                // uncommitted drag restores even if the tracker proposed CommitDelete.
                val isDeleteCommitted = deleteCommitted
                // A delete only commits when the card reached the bite threshold during the drag.
                val resolvedAction = if (controllerResult == ReleaseResult.CommitPreview) {
                    controllerResult
                } else if (isDeleteCommitted) {
                    ReleaseResult.CommitDelete
                } else {
                    ReleaseResult.Restore
                }
                deleteCommitted = false
                when (resolvedAction) {
                    ReleaseResult.CommitDelete -> {
                        // Completes the drag geometry at progress 1: the card lands on the target
                        // center at target scale, rotated 30 degrees, and fades to 0 over 250 ms.
                        check(binding.photoImage.width > 0) { "Image browser active media width is unavailable" }
                        val cardWidth = binding.photoImage.width.toFloat()
                        val cardCenter = getActiveCardCenter()
                        val deleteTargetCenter = getDeleteTargetCenter()
                        val deleteTargetSizePx = l2_2.l(36)
                        val targetDeltaX = deleteTargetCenter.x - cardCenter.x
                        val targetDeltaY = deleteTargetCenter.y - cardCenter.y
                        require(cardWidth > 0f) { "Image browser drag card width must be positive" }
                        val targetScale = MathUtils.clamp(deleteTargetSizePx / cardWidth, 0f, 1f)
                        val cardTranslationX = targetDeltaX * 1f
                        val cardTranslationY = targetDeltaY * 1f
                        val cardScale = 1f - (1f - targetScale) * 1f
                        // Setting deleteRequested blocks new touches during and after the fly-out.
                        // onEnd fires at once, and onDeleteCommitted only after the animation
                        // ends.
                        deleteRequested = true
                        imageDragListener?.onEnd()
                        binding.biteOverlay.biteProgress = 1f
                        vibrateOnce()
                        binding.activeImageLayer.animate()
                            .translationX(cardTranslationX)
                            .translationY(cardTranslationY)
                            .rotation(30f)
                            .scaleX(cardScale)
                            .scaleY(cardScale)
                            .alpha(0f)
                            .setDuration(250)
                            .withEndAction {
                                imageDragListener?.onDeleteCommitted()
                            }.start()
                    }

                    ReleaseResult.CommitPreview -> {
                        // The preview commit only rotates the card back and fades it out, then
                        // hands over through onRelease.
                        binding.activeImageLayer.animate()
                            .rotation(0f)
                            .alpha(0f)
                            .setDuration(160)
                            .withEndAction {
                                imageDragListener?.onRelease()
                            }.start()
                    }

                    ReleaseResult.Restore -> animateRestore()
                }
                return true
            }
        }
        // Any other action falls back to FrameLayout's handling.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        // The super call keeps the platform click handling. Afterwards the external listener runs,
        // and the result is always true.
        super.performClick()
        clickListener?.onClick(this)
        return true
    }

    fun setDetailCardVisible(visible: Boolean) {
        // The flag is stored before the controller is updated, so a later rebind restores the same
        // visibility.
        detailCardVisible = visible
        detailController?.setDetailVisible(visible)
        updateTitleView()
    }

    internal fun setDetailDataRepository(repository: AddressResolver) {
        // The repository is compared by identity, so the same instance does not rebuild an
        // existing controller.
        if (detailDataRepository === repository && detailController != null) {
            return
        }
        detailDataRepository = repository
        rebindDetailController()
    }

    fun setImageDragListener(listener: SwipeListener) {
        imageDragListener = listener
    }

    /**
     * Rebinds the item, size, title and detail card without loading any image. It throws if no
     * detail controller exists yet.
     */
    fun setImageMetadata(imageItem: ImageItem) {
        this.imageItem = imageItem
        imageTitle = getDisplayName(imageItem)
        activeAssetSize = ImageBrowserHelper.sizeOrNull(null, null)
            ?: ImageBrowserHelper.sizeOrNull(imageItem.width, imageItem.height)
        layoutActiveMedia()
        resetMediaTransform()
        val controller = checkNotNull(detailController) { "SwipeableLayout requires detail data repository before binding image item" }
        controller.bindItem(imageItem)
        updateTitleView()
        if (imageItem.isVideo) {
            ViewUtils.show(binding.photoImage.playIconImageView)
        } else {
            ViewUtils.hide(binding.photoImage.playIconImageView)
        }
    }

    fun setImageUrl(imageItem: ImageItem) {
        this.imageItem = imageItem
        imageTitle = getDisplayName(imageItem)
        activeAssetSize = ImageBrowserHelper.sizeOrNull(null, null)
            ?: ImageBrowserHelper.sizeOrNull(imageItem.width, imageItem.height)
        layoutActiveMedia()
        val imageView = binding.photoImage.mainImageView
        // A missing content URI clears the image and its request, and resets alpha so a later load
        // starts from a visible view.
        val rawImageUrl = imageItem.contentUri?.toString()
        if (rawImageUrl == null) {
            imageRequest = null
            imageView.animate().cancel()
            imageView.alpha = 1f
            imageView.setImageDrawable(null)
        } else {
            val targetSize = getTargetSize(binding.photoImage)
            val request = ImageBrowserImageLoadRequest(rawImageUrl, targetSize)
            // The same URL and size with a drawable already shown keeps it, avoiding a reload
            // flash when the same item is bound again.
            val preserveCurrentResource = request == imageRequest && imageView.drawable != null
            imageRequest = request
            if (!preserveCurrentResource) {
                // Once Glide delivers the drawable, its intrinsic size refits the active media.
                val onResourceReady: (Drawable) -> Unit = { drawable ->
                    activeAssetSize = resolveAssetSize(imageItem, drawable)
                    layoutActiveMedia()
                }
                imageView.animate().cancel()
                // The view starts almost transparent, and FadeInListener receives the view
                // together with the size callback.
                imageView.alpha = 0.01f
                Glide.with(imageView)
                    .load(rawImageUrl)
                    .override(targetSize.width, targetSize.height)
                    .listener(FadeInListener(imageView, onResourceReady))
                    .into(imageView)
            }
        }
        resetMediaTransform()
        // As in setImageMetadata, binding an item requires the detail controller to exist.
        val controller = checkNotNull(detailController) { "SwipeableLayout requires detail data repository before binding image item" }
        controller.bindItem(imageItem)
        updateTitleView()
        if (imageItem.isVideo) {
            ViewUtils.show(binding.photoImage.playIconImageView)
        } else {
            ViewUtils.hide(binding.photoImage.playIconImageView)
        }
    }

    internal fun setMapPreviewCoordinator(coordinator: MapLifecycleController) {
        // Like setDetailDataRepository: the coordinator is compared by identity, and a controller
        // is built once both values exist.
        if (mapPreviewCoordinator === coordinator && detailController != null) {
            return
        }
        mapPreviewCoordinator = coordinator
        rebindDetailController()
    }

    fun setNextImageItem(imageItem: ImageItem?) {
        // No item or no URI clears the preview image and its size, leaving the preview hidden.
        if (imageItem == null || imageItem.contentUri == null) {
            nextImageItem = null
            nextAssetSize = null
            binding.previewImage.setImageDrawable(null)
            updatePreviewVisibility()
            return
        }
        nextImageItem = imageItem
        nextAssetSize = ImageBrowserHelper.sizeOrNull(null, null)
            ?: ImageBrowserHelper.sizeOrNull(imageItem.width, imageItem.height)
        // Fits the preview to the item's stored size first; the loaded drawable's size refits it
        // later.
        layoutPreviewMedia()
        val rawImageUrl = imageItem.contentUri.toString()
        val target = binding.previewImage
        val targetSize = getTargetSize(target)
        val onResourceReady: (Drawable) -> Unit = { drawable ->
            nextAssetSize = resolveAssetSize(imageItem, drawable)
            layoutPreviewMedia()
        }
        // Unlike the active image there is no request cache or fade, and the preview stays
        // invisible until a delete drag raises its alpha.
        Glide.with(target)
            .load(rawImageUrl)
            .override(targetSize.width, targetSize.height)
            .listener(ResourceCallbackListener(onResourceReady))
            .into(target)
        updatePreviewVisibility()
    }

    fun setSimilarSelectionIcon(selected: Boolean) {
        // Selected shows the top-right icon; otherwise both corner icons are hidden.
        if (selected) {
            binding.photoImage.setTopRightImageResource(R.mipmap.img_photo_detail_delete_bite)
        } else {
            ViewUtils.hide(binding.photoImage.topLeftImageView)
            ViewUtils.hide(binding.photoImage.topRightImageView)
        }
    }

    fun setTopLeftRightIcon(imageItem: ImageItem) {
        // Reads the first comma-separated field of the preference stored under the item key. A
        // missing preference store or entry yields "-1", which hides the icons.
        val tag = ImageItemStore.prefs?.getString(imageItem.itemKey(), null)?.split(",")?.get(0) ?: "-1"
        if ("1" == tag) {
            binding.photoImage.setTopRightImageResource(R.mipmap.img_photo_detail_delete_bite)
        } else {
            ViewUtils.hide(binding.photoImage.topLeftImageView)
            ViewUtils.hide(binding.photoImage.topRightImageView)
        }
    }

    companion object {
        /**
         * Prefers the trimmed bucket name, otherwise the last path segment. For example,
         * "DCIM/Camera/" gives "Camera", while "Pictures" has no slash, gives "" and so null.
         */
        private fun getDisplayName(item: ImageItem): String? {
            val bucketName = item.bucketName.trim().takeIf(String::isNotBlank)
            if (bucketName != null) {
                return bucketName
            }
            return item.relativePath
                .trim()
                .trimEnd('/')
                .substringAfterLast('/', missingDelimiterValue = "")
                .takeIf(String::isNotBlank)
        }

        /**
         * The decoded drawable's intrinsic size wins, and the item's stored width and height are
         * the fallback when that gives no size.
         */
        fun resolveAssetSize(item: ImageItem, drawable: Drawable): MediaDimensions? {
            val drawableSize = ImageBrowserHelper.sizeOrNull(drawable.intrinsicWidth, drawable.intrinsicHeight)
            return ImageBrowserHelper.sizeOrNull(drawableSize?.width, drawableSize?.height)
                ?: ImageBrowserHelper.sizeOrNull(item.width, item.height)
        }
    }
}
