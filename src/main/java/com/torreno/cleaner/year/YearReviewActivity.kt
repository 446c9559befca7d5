/*
 * Builds a year-review screen entirely in code and starts loading photos for it. The root holds a
 * scroll view whose content stacks a background image, eight rotated photo cards, a year and title
 * block and a disclaimer, with a bottom action button and a top close button laid over the root.
 * onCreate builds the views, then launches PhotoQueryTask on the IO dispatcher inside the
 * activity's own scope. onResume posts an ActionCallback onto contentView once, and onDestroy
 * cancels the scope. The cards begin fully transparent, and cardViews and cardImages are filled in
 * photoSpecs order, so index i in each list is the same card.
 */
package com.torreno.cleaner.year

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import callbacks.ActionCallback
import callbacks.YearCardsHost
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseToolbarActivity
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.ui.gallery.PhotoQueryTask
import gallery.PhotoSpec
import app.ui.gallery.ReviewClickListener
import io.bidmachine.l2_2

/**
 * Through YearCardsHost, cardViews and photoSpecs are overridden properties, so code holding the
 * host reads the same card list this activity fills.
 */
class YearReviewActivity : BaseToolbarActivity(), YearCardsHost {

    companion object {
        /**
         * The action button's listener receives this value, and the close button's listener
         * receives the literal 1, so ReviewClickListener can tell the two clicks apart.
         */
        const val DEFAULT_STATE = 0
    }

    val textColor = Color.parseColor("#2F240E")
    /**
     * This is a plain field, so it resets to false whenever the activity instance is recreated,
     * and the posted callback then runs again.
     */
    var hasAnimated = false
    var items = ArrayList<Any>()
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in this scope;
     * onDestroy cancels the whole scope.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.plus(SupervisorJob()))

    // UI Components
    lateinit var scrollView: ScrollView
    lateinit var contentView: FrameLayout
    
    // Background layers
    lateinit var backgroundImageView: ImageView
    lateinit var photosContainerView: FrameLayout
    /**
     * The list starts empty and is filled during onCreate, one card per PhotoSpec and in the same
     * order.
     */
    override val cardViews = ArrayList<CardView>()
    val cardImages = ArrayList<ImageView>()
    
    // Center content layer
    lateinit var centerContentView: FrameLayout
    lateinit var yearLabel: TextView
    lateinit var titleLabel: TextView
    lateinit var disclaimerLabel: TextView
    
    // Bottom Buttons
    lateinit var actionButtonBackground: ImageView
    lateinit var actionButton: TextView
    lateinit var closeButton: ImageView

    // Position, rotation and size of each photo card
    override val photoSpecs = listOf(
        PhotoSpec(130, 0.05f, 0.1f, -14f, -80f, -80f, 133),
        PhotoSpec(120, 0.75f, 0.18f, 15f, 80f, -80f, 142),
        PhotoSpec(120, 0.45f, 0.2f, -11f, 0f, -100f, 95),
        PhotoSpec(130, -0.15f, 0.42f, 11f, -100f, 0f, 163),
        PhotoSpec(111, 0.82f, 0.47f, -22f, 100f, 0f, 88),
        PhotoSpec(112, -0.09f, 0.78f, 11f, -80f, 80f, 90),
        PhotoSpec(130, 0.31f, 0.7f, -8f, 0f, 100f, 106),
        PhotoSpec(118, 0.73f, 0.67f, 6f, 80f, 80f, 145)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Immersive Status Bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The fullscreen layout flags and a transparent status bar let the content draw beneath
        // the status bar, which is why closeParams adds the status bar height to its top margin.
        window.statusBarColor = Color.TRANSPARENT

        // --- Root Layout ---
        val rootLayout = FrameLayout(this).apply {
            setBackgroundColor(Color.parseColor("#FFF8E1"))
        }

        // --- Scroll View Container ---
        scrollView = ScrollView(this).apply {
            isVerticalScrollBarEnabled = false
            setBackgroundColor(Color.parseColor("#FFFBF6"))
        }
        
        contentView = FrameLayout(this).apply {
            setBackgroundColor(Color.parseColor("#FFFBF6"))
        }

        // 1. Background image
        backgroundImageView = ImageView(this).apply {
            setImageResource(R.mipmap.eoy_center_bg)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        // 2. Photos Container
        photosContainerView = FrameLayout(this)
        // The sizes are read once here and every margin below is a fixed pixel value. For example,
        // a 2400-pixel screen height gives a 1800-pixel photo region.
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        // The photo region takes three quarters of the screen height
        val yearRegionHeight = (screenHeight * 0.75f).toInt()

        // Create Photo Cards
        photoSpecs.forEach { spec ->
            val card = CardView(this).apply {
                radius = l2_2.l(12).toFloat()
                cardElevation = l2_2.l(8).toFloat()
                setCardBackgroundColor(Color.WHITE)
                // This class sets no other alpha on the cards, so they stay hidden until something
                // reaches them through cardViews.
                alpha = 0f // Start invisible
            }
            val imageView = ImageView(this).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundColor(Color.parseColor("#E0E0E0")) // Placeholder gray
            }
            
            // Add padding for "photo frame" effect
            card.setContentPadding(
                l2_2.l(4), l2_2.l(4),
                l2_2.l(4), l2_2.l(4)
            )
            // The image fills the card inside the 4-unit content padding, so the white card
            // background shows as a frame around the gray placeholder.
            card.addView(imageView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                ViewGroup.LayoutParams.MATCH_PARENT
            ))

            // Both card dimensions pass through l2_2.l before becoming layout sizes.
            val cardWidth = l2_2.l(spec.width)
            val cardHeight = l2_2.l(spec.height)
            
            val params = FrameLayout.LayoutParams(cardWidth, cardHeight)
            // An xFraction of 0.75 on a 1080-pixel-wide screen gives a leftMargin of 810. A
            // negative fraction gives a negative margin, which pushes the card partly past the
            // left edge.
            params.leftMargin = (screenWidth * spec.xFraction).toInt()
            // The vertical position scales with the photo region height, not the full screen. A
            // yFraction of 0.5 in an 1800-pixel region gives a topMargin of 900.
            params.topMargin = (yearRegionHeight * spec.yFraction).toInt()
            
            // The rotation is in degrees around the view's pivot and does not change the layout
            // bounds set by params.
            card.rotation = spec.rotation

            photosContainerView.addView(card, params)
            cardViews.add(card)
            cardImages.add(imageView)
        }

        // 3. Center Content (Year & text)
        centerContentView = FrameLayout(this)
        
        yearLabel = TextView(this).apply {
            // The year text is fixed here and is not derived from any date.
            text = "2025"
            textSize = 64f
            setTextColor(textColor)
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        titleLabel = TextView(this).apply {
            text = getString(R.string.year_review_page_title)
            textSize = 24f
            gravity = Gravity.CENTER_HORIZONTAL
            setTextColor(textColor)
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        disclaimerLabel = TextView(this).apply {
            text = getString(R.string.year_review_disclaimer)
            textSize = 14f
            setTextColor(textColor)
            gravity = Gravity.CENTER
        }


        // Assemble Scroll Content
        contentView.apply {
            // Background, vertically centered in the photo region
            addView(backgroundImageView, FrameLayout.LayoutParams(screenWidth, screenWidth).apply {
                // The background is a screen-width square. With an 1800-pixel region and a
                // 1080-pixel width, the margin is (1800 - 1080) / 2 = 360. If the width exceeds
                // the region height, the margin becomes negative.
                topMargin = (yearRegionHeight - screenWidth) / 2
            })
            
            // Photos
            addView(photosContainerView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                yearRegionHeight // Fixed height for the photo region
            ))
        }

        // The block is centered horizontally, and its top sits l2_2.l(60) above half the region.
        // For an 1800-pixel region, that is 900 minus that amount.
        val centerParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, 
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            // Slightly above the middle of the photo region
            topMargin = (yearRegionHeight / 2) - l2_2.l(60)
        }
        
        val yearParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, 
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        centerContentView.addView(yearLabel, yearParams)

        val titleParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, 
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            // FrameLayout stacks its children at the top, so this top margin is what places the
            // title below the year label. The side margins keep the wrapped title away from the
            // screen edges.
            topMargin = l2_2.l(80)
            leftMargin = l2_2.l(70)
            rightMargin = l2_2.l(70)
        }
        centerContentView.addView(titleLabel, titleParams)

        // The block is added after photosContainerView, and FrameLayout draws later children on
        // top, so the text is drawn above the cards.
        contentView.addView(centerContentView, centerParams)

        // Disclaimer below
        val disclaimerParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, 
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The disclaimer starts 20 units below the bottom of the photo region, outside the
            // area the cards are laid out in.
            topMargin = yearRegionHeight + l2_2.l(20)
            marginStart = l2_2.l(24)
            marginEnd = l2_2.l(24)
        }
        contentView.addView(disclaimerLabel, disclaimerParams)
        
        // Content fills at least one screen
        contentView.minimumHeight = screenHeight

        // The content wraps its height inside the scroll view, but minimumHeight keeps it at least
        // one screen tall.
        scrollView.addView(contentView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        
        rootLayout.addView(scrollView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))

        // 4. Bottom Action Button
        actionButtonBackground = ImageView(this).apply {
            setImageResource(R.mipmap.eoy_start_btn_bg)
            scaleType = ImageView.ScaleType.FIT_XY
        }
        
        actionButton = TextView(this).apply {
            text = getString(R.string.year_review_enter)
            textSize = 18f
            setTextColor(Color.WHITE)
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            gravity = Gravity.CENTER
            // The listener is built with the activity and DEFAULT_STATE (0).
            setOnClickListener(ReviewClickListener(this@YearReviewActivity, DEFAULT_STATE))
        }

        // Add button overlay
        val btnContainer = FrameLayout(this)
        btnContainer.addView(actionButtonBackground, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, 
            l2_2.l(84)
        ))
        // The text is 74 units tall inside an 84-unit background and uses the default top gravity,
        // so it is centered in the upper part of the image.
        btnContainer.addView(actionButton, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, 
            l2_2.l(74)
        ))

        val btnLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, 
            l2_2.l(84)
        ).apply {
            // The container is attached to rootLayout, not the scroll view, so it stays pinned to
            // the bottom while the content scrolls beneath it.
            gravity = Gravity.BOTTOM
            marginStart = l2_2.l(24)
            marginEnd = l2_2.l(24)
            bottomMargin = l2_2.l(30)
        }
        
        rootLayout.addView(btnContainer, btnLayoutParams)

        // 5. Close Button
        closeButton = ImageView(this).apply {
            setImageResource(R.drawable.ic_close_gray)
            setPadding(l2_2.l(12), l2_2.l(12), l2_2.l(12), l2_2.l(12))
            setOnClickListener(ReviewClickListener(this@YearReviewActivity, 1))
        }
        
        val closeParams = FrameLayout.LayoutParams(l2_2.l(48), l2_2.l(48)).apply {
            gravity = Gravity.END
            // Adjust for status bar
            val statusBarId = AppContextHolder.context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimension is not found, and the margin then falls
            // back to the 2-unit offset alone. The resources come from AppContextHolder.context
            // rather than this activity.
            val statusBarH = if (statusBarId > 0) AppContextHolder.context.resources.getDimensionPixelSize(statusBarId) else 0
            topMargin = statusBarH + l2_2.l(2)
            marginEnd = l2_2.l(20)
        }
        rootLayout.addView(closeButton, closeParams)

        // Once the hierarchy is attached, the photo query is launched on Dispatchers.IO as a child
        // of scope, so cancelling the scope in onDestroy cancels that coroutine's job.
        setContentView(rootLayout)

        // --- Data Loading ---
        // Start the photo query in the activity's scope
        scope.launch(Dispatchers.IO) { PhotoQueryTask(this@YearReviewActivity).execute() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this call, any further launch on scope starts no work.
        scope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Run once, after the content view has been laid out
        if (!hasAnimated) {
            hasAnimated = true
            // post queues the callback on the view's message queue, so it runs after onResume
            // returns rather than inside it. hasAnimated is set first, so later resumes do not
            // queue it again.
            contentView.post(ActionCallback(this, 27))
        }
    }
}
