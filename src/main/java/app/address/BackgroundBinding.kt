/*
 * Keeps the views or state of several unrelated screens in one ViewBinding, with untyped fields
 * whose meaning depends on which constructor filled them and on the kind it stores. For kind 2 it
 * draws a view's background. applyBackground shows the config's placeholder once and then its main
 * source. Colors go through applyColorSource and images through loadImage and applyBitmap. Every
 * path builds a drawable and ends in applyDrawable, which applies alpha and an optional fade.
 * Three AtomicBoolean fields carry state between these calls. Kind 0 runs a self-closing detail
 * popup, and kind 1 reads calendar style attributes.
 */
package app.address

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import animators.AnimatorUpdateHandler
import assets.AssetRequests
import backgrounds.BackgroundConfig
import backgrounds.ColorBackground
import backgrounds.ColorContent
import backgrounds.ColorPlaceholder
import backgrounds.GradientColor
import adparams.GradientDirection
import adparams.GradientType
import backgrounds.ImageBackground
import backgrounds.ImagePlaceholder
import backgrounds.ImageScale
import backgrounds.ImageSource
import backgrounds.InlineImage
import backgrounds.NoImage
import backgrounds.PendingImage
import backgrounds.PlaceholderContent
import backgrounds.PresetPlaceholder
import backgrounds.RemoteImage
import backgrounds.SolidColor
import boxes.Box
import callbacks.BindingRunnable
import coloring.ColorAnimationLoader
import coloring.GradientRender
import coloring.RenderJob
import coloring.SolidColorRender
import app.core.MultiRoleHelper as ColorSpec
import colors.ColorValue
import com.atemd.doggy.cleaner.R
import com.google.android.gms.cast.framework.internal.featurehighlight.e_2
import com.google.android.material.datepicker.MaterialCalendar
import com.torreno.cleaner.common.widget.TwoImageView
import com.torreno.cleaner.imageview.browser.DeleteBiteOverlay
import data.ImageRepository
import ads.render.BannerRenderLambda as GradientFallback
import ads.render.ListUpdateAction as GradientFinished
import decor.PresetBitmaps
import decor.RoundedImageDrawable
import ads.render.AnimationEndAction as SolidColorFallback
import ads.render.AnimationStepAction as SolidColorFinished
import ads.render.AnimationConfig as Transition
import gradient.GradientOrientation
import gradient.GradientShape
import images.ImageSpec
import launching.TaskLauncher
import loaders.BitmapCallback
import app.bridge.TypedHolder2 as GradientSpec
import numbers.NumberUtils
import app.binding.ExifDetailBinding as ZoomView
import repository.ImageRepositoryImpl
import resources.AttrResolver
import resources.ColorResources
import media.common.ImageInfoResult as Stroke
import com.torreno.cleaner.imageview.browser.SwipeableLayout
import styleables.Styleables
import units.UnitConverter
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Field names fit the kind 2 roles only loosely. For any other kind, go by the constructor that
 * filled the field. Every read is a cast, so reading a field under the wrong kind throws
 * ClassCastException.
 */
class BackgroundBinding : ViewBinding {
    /**
     * Set once by each constructor, either to a fixed code (0, 1, 2, 3, 4, 6, 8) or to the value
     * the caller supplies. getRoot reads it to pick the root's cast.
     */
    @JvmField
    val kind: Int

    /**
     * For kinds 0 and 2 this holds the Context, which the stroke padding code uses to turn 2 dp
     * into pixels. For the view kinds it holds the layout root that getRoot returns.
     */
    @JvmField
    val rootView: Any?

    @JvmField
    val loadingFlag: Any?

    @JvmField
    val holder: Any?

    @JvmField
    val background: Any?

    @JvmField
    val popup: Any?

    @JvmField
    val animatedFlag: Any?

    @JvmField
    val contentText: Any?

    @JvmField
    var animator: Any? = null

    /**
     * The caller chooses the kind, so it must match the real type of root. For example, getRoot
     * casts kind 5 to FrameLayout and kind 7 to ConstraintLayout.
     */
    constructor(
        root: ViewGroup,
        title: TextView,
        subtitle: TextView,
        label: TextView,
        divider: View,
        container: LinearLayout,
        indicator: View,
        summary: TextView,
        kind: Int,
    ) {
        this.kind = kind
        rootView = root
        contentText = title
        holder = subtitle
        background = label
        popup = divider
        animatedFlag = container
        loadingFlag = indicator
        animator = summary
    }

    /**
     * Kind 2 starts with three gates set to false. popup records that a final drawable was
     * applied, animatedFlag that the placeholder was attempted, and loadingFlag that a fade has
     * started. None of the shown code resets them, so each fires once per binding.
     */
    constructor(context: Context, repository: ImageRepository, background: BackgroundConfig) {
        kind = 2
        rootView = context
        holder = repository
        this.background = background
        popup = AtomicBoolean(false)
        animatedFlag = AtomicBoolean(false)
        // One loader per binding serves every animated color this binding renders.
        contentText = ColorAnimationLoader()
        loadingFlag = AtomicBoolean(false)
    }

    /**
     * Kind 0 builds the detail popup around an inflated layout. The main-thread Handler is kept in
     * loadingFlag and the close runnable in animator.
     */
    constructor(context: Context, imageView: ImageView, detail: ColorSpec) {
        kind = 0
        rootView = context
        holder = imageView
        background = detail
        loadingFlag = Handler(Looper.getMainLooper())
        val dismissTask = BindingRunnable(this, 5)
        animator = dismissTask
        animatedFlag = LayoutInflater.from(context).inflate(R.layout.pop_media_detail, null)
        contentText = (animatedFlag as View).findViewById<TextView>(R.id.contentTv)
        // -2 is WRAP_CONTENT for both width and height, so the popup takes the size of its
        // content.
        popup = PopupWindow(animatedFlag as View, -2, -2)
        // Together these two settings let a touch outside the popup dismiss it, which then reaches
        // PopupDismissListener.
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.setOnDismissListener(PopupDismissListener(this))
        // The popup closes itself after five seconds.
        loadingFlag.postDelayed(dismissTask, 5000L)
        // The timer above is already running when the content task launches. The five seconds
        // therefore count from construction, not from when the text is ready.
        TaskLauncher.launch(PopupContentTask(this, null))
    }

    /**
     * Kind 8 swipe layout. The typed accessors near the end name which field holds which view.
     */
    constructor(
        root: SwipeableLayout,
        content: FrameLayout,
        label: TextView,
        overlayContainer: FrameLayout,
        biteOverlay: DeleteBiteOverlay,
        zoomView: ZoomView,
        twoImageView: TwoImageView,
        imageView: ImageView,
    ) {
        kind = 8
        rootView = root
        background = content
        contentText = label
        popup = overlayContainer
        animatedFlag = biteOverlay
        loadingFlag = zoomView
        animator = twoImageView
        holder = imageView
    }

    /**
     * Kind 6 has no typed accessor, so callers cast the fields themselves. For example, background
     * holds the RecyclerView and popup the footer.
     */
    constructor(
        root: LinearLayout,
        header: FrameLayout,
        list: RecyclerView,
        footer: FrameLayout,
        title: TextView,
        subtitle: TextView,
        action: TextView,
        summary: TextView,
    ) {
        kind = 6
        rootView = root
        holder = header
        background = list
        popup = footer
        contentText = title
        animatedFlag = subtitle
        loadingFlag = action
        animator = summary
    }

    /**
     * Kind 4 stores its RecyclerView in popup and its restore notice in animatedFlag, which
     * restoreNotice reads.
     */
    constructor(
        root: FrameLayout,
        header: FrameLayout,
        title: TextView,
        content: FrameLayout,
        list: RecyclerView,
        container: LinearLayout,
        action: TextView,
        summary: TextView,
    ) {
        kind = 4
        rootView = root
        holder = header
        contentText = title
        background = content
        popup = list
        animatedFlag = container
        loadingFlag = action
        animator = summary
    }

    /**
     * Kind 3 stores the ViewPager2 in animator and the RecyclerView in animatedFlag. itemDes and
     * mediaInfo read background and holder.
     */
    constructor(
        root: LinearLayout,
        title: TextView,
        subtitle: TextView,
        container: LinearLayout,
        icon: ImageView,
        list: RecyclerView,
        action: TextView,
        pager: ViewPager2,
    ) {
        kind = 3
        rootView = root
        contentText = title
        background = subtitle
        popup = container
        holder = icon
        animatedFlag = list
        loadingFlag = action
        animator = pager
    }

    /**
     * Kind 1 resolves the materialCalendarStyle theme attribute to a style resource, then reads
     * the MATERIAL_CALENDAR attributes from it.
     */
    constructor(context: Context) {
        kind = 1
        val array = context.obtainStyledAttributes(
            AttrResolver.resolve(context, R.attr.materialCalendarStyle, MaterialCalendar::class.java.canonicalName).data,
            Styleables.MATERIAL_CALENDAR,
        )
        // Each of these fields gets c.a applied to a resource id read at a fixed index. An index
        // with no value reads as id 0.
        rootView = com.google.android.material.datepicker.c.a(context, array.getResourceId(4, 0))
        loadingFlag = com.google.android.material.datepicker.c.a(context, array.getResourceId(2, 0))
        holder = com.google.android.material.datepicker.c.a(context, array.getResourceId(3, 0))
        background = com.google.android.material.datepicker.c.a(context, array.getResourceId(5, 0))
        // The color state list at index 7 supplies only its default color, which becomes the color
        // of the single Paint.
        val fillColors = ColorResources.getColorStateList(context, array, 7)
        popup = com.google.android.material.datepicker.c.a(context, array.getResourceId(9, 0))
        animatedFlag = com.google.android.material.datepicker.c.a(context, array.getResourceId(8, 0))
        contentText = com.google.android.material.datepicker.c.a(context, array.getResourceId(10, 0))
        val paint = Paint()
        animator = paint
        paint.color = fillColors.defaultColor
        // The TypedArray is recycled only after the last read, because a recycled array must not
        // be read again.
        array.recycle()
    }

    companion object {
        /**
         * Splits gradient into type, direction and color list, builds a GradientShape from them,
         * and passes it to applyDrawable. The applied flag and the transition are passed through
         * unchanged.
         */
        @JvmStatic
        fun applyGradient(
            view: View,
            binding: BackgroundBinding,
            stroke: Stroke?,
            cornerRadius: Int?,
            gradient: GradientSpec,
            transition: Transition?,
            applied: Boolean,
        ) {
            val type = gradient.first as GradientType
            // Turns the enum into the integer codes 0, 1 and 2 stored in the shape state. The when
            // covers every value, so it needs no else.
            val gradientType = when (type) {
                GradientType.Linear -> 0
                GradientType.Radial -> 1
                GradientType.Sweep -> 2
            }
            val orientation = when (gradient.second as GradientDirection) {
                GradientDirection.LeftRight -> GradientOrientation.LEFT_RIGHT
                GradientDirection.TopBottom -> GradientOrientation.TOP_BOTTOM
                GradientDirection.RightLeft -> GradientOrientation.RIGHT_LEFT
                GradientDirection.BottomTop -> GradientOrientation.BOTTOM_TOP
            }
            @Suppress("UNCHECKED_CAST")
            val drawable = GradientShape(orientation, (gradient.third as List<Int>).toIntArray())
            // Writing the state field directly goes around any setter. That is why the shape is
            // marked dirty and invalidated by hand, so the gradient gets rebuilt.
            drawable.state.gradient = gradientType
            drawable.gradientIsDirty = true
            drawable.invalidateSelf()
            // Radial gradients also get a fixed radius of 0.5 with radius type 2. The shape is
            // marked dirty a second time so that change takes effect too.
            if (type == GradientType.Radial) {
                val state = drawable.state
                state.gradientRadius = 0.5f
                state.gradientRadiusType = 2
                drawable.gradientIsDirty = true
                drawable.invalidateSelf()
            }
            // With a null radius the shape keeps its own corners.
            if (cornerRadius != null) {
                drawable.setCornerRadius(cornerRadius)
            }
            if (stroke != null) {
                val strokeColor = stroke.color
                val strokeWidth = stroke.width
                GradientShape.setStroke(drawable, strokeWidth, strokeColor)
                val context = binding.rootView as Context
                // Padding surrounds the content with the stroke, moved 2 dp down. With a 6 px
                // stroke and 2 dp = 4 px, the padding is left 6, top 2, right 6, bottom 10.
                // Without a stroke the padding is left as it was.
                view.setPadding(
                    strokeWidth,
                    strokeWidth - UnitConverter.dpToPx(context, 2.0f),
                    strokeWidth,
                    UnitConverter.dpToPx(context, 2.0f) + strokeWidth,
                )
            }
            binding.applyDrawable(view, applied, drawable, transition)
        }

        /**
         * Follows the same flow as applyGradient, but for one color. The shape's gradient colors
         * are cleared and a single-color list is set, so the solid fill draws instead.
         */
        @JvmStatic
        fun applySolidColor(
            view: View,
            binding: BackgroundBinding,
            cornerRadius: Int?,
            stroke: Stroke?,
            transition: Transition?,
            applied: Boolean,
            color: Int,
        ) {
            val drawable = GradientShape()
            val state = drawable.state
            val colors = ColorStateList.valueOf(color)
            state.gradientColors = null
            state.solidColors = colors
            // Opacity is recomputed from the new colors before the fill paint is updated and the
            // shape invalidated.
            state.updateOpacity()
            drawable.fillPaint.color = color
            drawable.invalidateSelf()
            if (cornerRadius != null) {
                drawable.setCornerRadius(cornerRadius)
            }
            if (stroke != null) {
                val strokeColor = stroke.color
                val strokeWidth = stroke.width
                GradientShape.setStroke(drawable, strokeWidth, strokeColor)
                val context = binding.rootView as Context
                view.setPadding(
                    strokeWidth,
                    strokeWidth - UnitConverter.dpToPx(context, 2.0f),
                    strokeWidth,
                    UnitConverter.dpToPx(context, 2.0f) + strokeWidth,
                )
            }
            binding.applyDrawable(view, applied, drawable, transition)
        }

        /**
         * Applies the placeholder once and then the background source. Bits of [mask] reset the optional
         * arguments: 4 drops the corner radius, 8 the stroke, 0x20 the transition; 0x10 selects which
         * state of the background config gets its source applied.
         */
        @JvmStatic
        fun applyBackground(
            binding: BackgroundBinding,
            assetsHolder: Any,
            view: View,
            cornerRadius: Int?,
            stroke: Stroke?,
            transition: Transition?,
            mask: Int,
        ) {
            // Example: mask 0x24 drops the corner radius and the transition, keeps the stroke, and
            // leaves preferred false.
            val cornerRadius_ = if (mask and 4 != 0) null else cornerRadius
            val strokeColor_ = if (mask and 8 != 0) null else stroke
            val preferred = mask and 0x10 != 0
            val transition_ = if (mask and 0x20 != 0) null else transition

            // Only the first call on a binding wins this compare-and-set, so the placeholder is
            // tried once even if applyBackground runs again.
            val firstTime = (binding.animatedFlag as AtomicBoolean).compareAndSet(false, true)
            val config = binding.background as BackgroundConfig
            if (firstTime) {
                val placeholder = config.placeholder
                if (placeholder != null) {
                    // runCatching swallows any exception from placeholder loading, so a broken
                    // placeholder still lets the source below be applied.
                    runCatching {
                        loadPlaceholder(binding, assetsHolder, view, placeholder, cornerRadius_, strokeColor_)
                    }
                }
            }
            val useAlternate = config.useAlternate
            // The source is applied when exactly one of preferred and useAlternate is true. mask
            // 0x10 with useAlternate false applies it; mask 0x10 with useAlternate true skips it.
            if (preferred && !useAlternate || !preferred && useAlternate) {
                val source = config.source
                if (source != null) {
                    runCatching {
                        if (source is ColorBackground) {
                            // Sources pass applied = true, so the first one to reach applyDrawable
                            // closes the gate for every later drawable.
                            binding.applyColorSource(view, true, source.color, cornerRadius_, strokeColor_, transition_)
                        } else if (source is ImageBackground) {
                            binding.loadImage(assetsHolder, view, true, source.image, cornerRadius_, strokeColor_)
                        }
                    }
                }
            }
        }

        /**
         * Placeholders always pass applied = false. They can draw repeatedly until a source lands,
         * but never close the gate themselves.
         */
        @JvmStatic
        fun loadPlaceholder(
            binding: BackgroundBinding,
            assetsHolder: Any,
            view: View,
            placeholder: Box,
            cornerRadius: Int?,
            stroke: Stroke?,
        ) {
            val content = placeholder.content as PlaceholderContent?
            if (content is PresetPlaceholder) {
                val key = content.key
                // A null or empty key passes null to decode. The result goes to applyBitmap with
                // no scale, which falls back to the default scale type and draws nothing for a
                // null bitmap.
                binding.applyBitmap(
                    view,
                    false,
                    PresetBitmaps.decode(if (key != null && key.length > 0) PresetBitmaps.presets[key] as String? else null),
                    null,
                    cornerRadius,
                    stroke,
                )
            } else if (content is ColorPlaceholder) {
                // Placeholder colors get no transition, so they are set at once whenever the gate
                // is still open.
                binding.applyColorSource(view, false, content.color, cornerRadius, stroke, null)
            } else if (content is ImagePlaceholder) {
                binding.loadImage(assetsHolder, view, false, content.image, cornerRadius, stroke)
            }
        }
    }

    /**
     * Kinds 3 to 7 pick their root layout type. Kind 8 and any kind not listed are cast to
     * SwipeableLayout.
     */
    override fun getRoot(): View = when (kind) {
        3 -> rootView as LinearLayout
        4 -> rootView as FrameLayout
        5 -> rootView as FrameLayout
        6 -> rootView as LinearLayout
        7 -> rootView as ConstraintLayout
        else -> rootView as SwipeableLayout
    }

    /**
     * Chooses between applying the color at once and queueing an animated render. Content other
     * than SolidColor or GradientColor is ignored.
     */
    fun applyColorSource(
        view: View,
        applied: Boolean,
        color: ColorValue,
        cornerRadius: Int?,
        stroke: Stroke?,
        transition: Transition?,
    ) {
        val colorSource = color.content as ColorContent?
        val animated = color.animated
        val loader = contentText as ColorAnimationLoader
        if (colorSource is SolidColor) {
            val solidColor = colorSource.color
            val fallback = SolidColorFallback(view, solidColor, applied, this, cornerRadius, stroke, transition)
            // Without animation the fallback action runs at once on the caller's thread, and
            // nothing is queued.
            if (!animated) {
                fallback.invoke()
                return
            }
            // The queued job carries both the fallback and the finished action, so the render
            // queue decides which one runs.
            val finished = SolidColorFinished(view, applied, this, cornerRadius, stroke, transition)
            val queue = loader.renderQueue.value
            val renderContext = loader.renderContext.value
            val renderCache = loader.renderCache.value
            val colorSpec = loader.colorSpec(solidColor)
            val effectSpec = loader.effectSpec(solidColor)
            val settings = loader.renderSettings
            val render = SolidColorRender(renderContext, renderCache, colorSpec, effectSpec, settings.value)
            queue.enqueue(RenderJob(view, render, settings.value, fallback, finished))
        } else if (colorSource is GradientColor) {
            val gradient = colorSource.gradient
            val fallback = GradientFallback(view, this, stroke, cornerRadius, gradient, transition, applied)
            if (!animated) {
                fallback.invoke()
                return
            }
            // The gradient render seeds both specs with this fixed color, not with the gradient's
            // own colors. It also takes the loader's shaderConfig, which the solid path does not
            // use.
            val startColor = -16777216
            val finished = GradientFinished(view, this, stroke, cornerRadius, gradient, transition, applied)
            val queue = loader.renderQueue.value
            val renderContext = loader.renderContext.value
            val renderCache = loader.renderCache.value
            val colorSpec = loader.colorSpec(startColor)
            val effectSpec = loader.effectSpec(startColor)
            val settings = loader.renderSettings
            val settingsValue = settings.value
            val shaderConfig = loader.shaderConfig
            val render = GradientRender(renderContext, renderCache, colorSpec, shaderConfig, effectSpec, settingsValue)
            queue.enqueue(RenderJob(view, render, settings.value, fallback, finished))
        }
    }

    /**
     * Wraps a bitmap in a RoundedImageDrawable with scale, corners and border applied. A null
     * bitmap returns before anything is drawn or padded.
     */
    fun applyBitmap(
        view: View,
        applied: Boolean,
        bitmap: Bitmap?,
        scale: ImageScale?,
        cornerRadius: Int?,
        stroke: Stroke?,
    ) {
        if (bitmap == null) return
        // Fit and a missing scale both map to null, which is then replaced by the drawable's
        // default scale type.
        var scaleType: ImageView.ScaleType? = when (scale) {
            null, ImageScale.Fit -> null
            ImageScale.Stretch -> ImageView.ScaleType.FIT_XY
            ImageScale.CenterCrop -> ImageView.ScaleType.CENTER_CROP
            ImageScale.CenterInside -> ImageView.ScaleType.CENTER_INSIDE
        }
        val drawable = RoundedImageDrawable(bitmap)
        if (scaleType == null) {
            scaleType = RoundedImageDrawable.DEFAULT_SCALE_TYPE
        }
        // update runs only when the scale type actually changes.
        if (drawable.scaleType != scaleType) {
            drawable.scaleType = scaleType
            drawable.update()
        }
        // Radii of zero or below leave the drawable's corners untouched.
        if (cornerRadius != null && cornerRadius > 0) {
            run corners@{
                val radius = cornerRadius.toFloat()
                // All four corners share one radius; zero radii are ignored.
                val radii = HashSet<Float>(4)
                radii.add(radius)
                radii.add(radius)
                radii.add(radius)
                radii.add(radius)
                radii.remove(0.0f)
                // Four equal positive entries always leave exactly one element, so this branch
                // sets that radius and marks all four corners as rounded.
                if (radii.size <= 1) {
                    if (radii.isNotEmpty()) {
                        val value = radii.iterator().next()
                        if (value.isInfinite() || value.isNaN() || value < 0.0f) {
                            return@corners
                        }
                        drawable.cornerRadius = value
                    } else {
                        drawable.cornerRadius = 0.0f
                    }
                    val cornersRounded = drawable.cornersRounded
                    cornersRounded[0] = radius > 0.0f
                    cornersRounded[1] = radius > 0.0f
                    cornersRounded[2] = radius > 0.0f
                    cornersRounded[3] = radius > 0.0f
                }
            }
        }
        // The stroke becomes the drawable's border width and color, and the view gets the same
        // padding as in the shape paths.
        if (stroke != null) {
            val strokeWidth = stroke.width
            val borderWidth = strokeWidth.toFloat()
            drawable.borderWidth = borderWidth
            val borderPaint = drawable.borderPaint
            borderPaint.strokeWidth = borderWidth
            val borderColors = ColorStateList.valueOf(stroke.color) ?: ColorStateList.valueOf(0)
            drawable.borderColors = borderColors
            // Takes the border color that matches the drawable's current state, or 0 if none
            // matches.
            borderPaint.color = borderColors.getColorForState(drawable.state, 0)
            val context = rootView as Context
            view.setPadding(
                strokeWidth,
                strokeWidth - UnitConverter.dpToPx(context, 2.0f),
                strokeWidth,
                UnitConverter.dpToPx(context, 2.0f) + strokeWidth,
            )
        }
        // Bitmaps never get a transition, so whenever the gate allows they replace the background
        // at once.
        applyDrawable(view, applied, drawable, null)
    }

    /**
     * popup gates every drawable. While it is false, compareAndSet stores applied and lets the
     * call through. Once a call with applied = true has passed, all later calls return here,
     * including late placeholders and a second source.
     */
    fun applyDrawable(view: View, applied: Boolean, drawable: Drawable, transition: Transition?) {
        if (!(popup as AtomicBoolean).compareAndSet(false, applied)) return
        val alpha = (background as BackgroundConfig).alpha
        // alpha is scaled to 0..255 and clamped. For example, 0.5 gives 127 and 1.2 gives 255.
        drawable.alpha = NumberUtils.clamp(alpha * 255.0f / 1.0f, 0.0f, 255.0f).toInt()
        drawable.setBounds(0, 0, view.width, view.height)
        if (transition != null) {
            val duration = transition.durationMs
            // A fade needs a positive duration and a view that has been laid out. Otherwise the
            // drawable is set at once below.
            if (duration > 0L && view.isLaidOut) {
                // Any earlier fade is cancelled even when this call ends up setting the background
                // directly.
                cancelAnimator()
                // Only the first transition on a binding fades. Later ones set the background
                // right away, because loadingFlag is never cleared here.
                if (!(loadingFlag as AtomicBoolean).compareAndSet(false, true)) {
                    view.background = drawable
                    return
                }
                // Fades the new background in; the view is held weakly while animating.
                val reference = WeakReference(view)
                val valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                valueAnimator.duration = duration
                valueAnimator.interpolator = transition.interpolator
                // The update handler gets the drawable, and the listener gets both the drawable
                // and the weak view reference. Neither branch sets the background here.
                valueAnimator.addUpdateListener(AnimatorUpdateHandler(drawable, 13))
                valueAnimator.addListener(e_2(reference, drawable, 3))
                // Stored so that cancelAnimator can stop this fade before the next one starts.
                animator = valueAnimator
                valueAnimator.start()
                return
            }
        }
        view.background = drawable
    }

    /**
     * Resolves the image source. Inline data is decoded and applied now; remote assets load
     * through the repository; other sources apply nothing.
     */
    fun loadImage(
        assetsHolder: Any,
        view: View,
        applied: Boolean,
        image: ImageSpec,
        cornerRadius: Int?,
        stroke: Stroke?,
    ) {
        val source = (image.source as Box).content as ImageSource?
        val scale = image.scale as ImageScale?
        if (source is InlineImage) {
            applyBitmap(view, applied, PresetBitmaps.decode(source.data), scale, cornerRadius, stroke)
        } else if (source is RemoteImage) {
            // An asset that cannot be parsed gives null, and then nothing is loaded.
            val request = AssetRequests.parse(source.asset)
            if (request != null) {
                // The callback holds every argument applyBitmap needs, so the loaded bitmap goes
                // through the same path, applied flag included.
                val callback = BitmapCallback(this, view, applied, scale, cornerRadius, stroke)
                ((holder as ImageRepository) as ImageRepositoryImpl).load(request, assetsHolder, callback)
            }
        } else if (source !is NoImage) {
            @Suppress("UNUSED_VARIABLE")
            val isPending = source is PendingImage
        }
    }

    /**
     * Kind 0: puts the built detail text into the popup and shows it next to the image (on the
     * main thread; PopupPositionCoroutine does the placing).
     */
    fun showImageInfo(text: StringBuilder) {
        // Calls invokeSuspend directly with Unit, so the body runs on the caller's thread up to
        // its first suspension instead of being launched.
        PopupPositionCoroutine(this, text, null).invokeSuspend(Unit)
    }

    /** activity_similar_image_select (kind 3): the item description text. */
    val itemDes: TextView
        get() = background as TextView

    /** activity_similar_image_select (kind 3): the info button over the photo. */
    val mediaInfo: ImageView
        get() = holder as ImageView

    /** activity_similar_kept (kind 4): the restore notice bar. */
    val restoreNotice: LinearLayout
        get() = animatedFlag as LinearLayout

    /** view_swipe_layout (kind 8): the layer that holds the active image. */
    val activeImageLayer: FrameLayout
        get() = background as FrameLayout

    /** view_swipe_layout (kind 8): the album chip. */
    val albumOwnershipChip: TextView
        get() = contentText as TextView

    /** view_swipe_layout (kind 8): the overlay behind the album chip. */
    val albumOwnershipOverlay: FrameLayout
        get() = popup as FrameLayout

    /** view_swipe_layout (kind 8): the delete bite overlay. */
    val biteOverlay: DeleteBiteOverlay
        get() = animatedFlag as DeleteBiteOverlay

    /** view_swipe_layout (kind 8): the EXIF detail card's binding. */
    val detailCard: ZoomView
        get() = loadingFlag as ZoomView

    /** view_swipe_layout (kind 8): the photo view. */
    val photoImage: TwoImageView
        get() = animator as TwoImageView

    /** view_swipe_layout (kind 8): the preview image. */
    val previewImage: ImageView
        get() = holder as ImageView

    /**
     * cancel runs before the listeners are removed, so a running fade's listeners still get the
     * cancellation. The field is then cleared for the next animator.
     */
    fun cancelAnimator() {
        val current = animator as ValueAnimator?
        if (current != null) {
            current.cancel()
            current.removeAllListeners()
        }
        animator = null
    }
}
