/*
 * Wraps one ad element in an Android view chosen once from viewType: 0 gives a styled TextView, 1
 * and 2 the line and circle progress views, 3 an ImageView, and any other value a TextView. The
 * parent VisibilityChanger calls the overrides below, and each one checks viewType and either
 * handles its own kind or defers to super. renderContent either styles text and signals
 * formListener at once, or signals it and then hands resources to the repository through
 * loadResource. setStartTime and updateProgress drive the two progress kinds, while pause, release
 * and reset stop the circle's pending frame task.
 */
package ad.element

import navigation.AppNavigator
import adparams.AdElementConfig
import adparams.ResourceSource
import adparams.StringResource
import adparams.StringResourceSource
import adparams.UrlListContent
import adparams.initialResource
import adparams.name
import adparams.resource
import adparams.resourceSource
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.SystemClock
import android.support.v4.media.f_2
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ads.callbacks.PhaseController
import app.address.BackgroundBinding
import app.media.util.CacheParamsFormatter
import app.player.PlayerCommands
import app.repository.holder.VisibilityChanger
import app.util2.CollectionUtils
import app.util2.CommonUtils
import app.util2.resolveCode
import app.util2.selectPlaybackSource
import ads.ConfigValue
import ads.nativead.NativeAdRequest
import events.Logger2
import handlers.MainHandler
import loading.AdLoadListener
import media.common.ImageInfoResult
import options.ElementOptions
import repo.DefaultRepository
import tasks.TaskUtils

/**
 * viewType is a public field and fixes the concrete class of view for the object's whole lifetime,
 * so every later cast on view relies on the same mapping used when view is built.
 */
class AdElementView(
    context: Context,
    assetsHolder: f_2,
    repository: ConfigValue,
    adElementParams: AdElementConfig,
    adFormListener: PlayerCommands,
    eventCallback: NativeAdRequest,
    extra: ElementOptions?,
    @JvmField val viewType: Int
) : VisibilityChanger(
    context,
    assetsHolder,
    repository,
    adElementParams,
    adFormListener,
    eventCallback,
    extra
) {

    /**
     * Built once at construction; the circle variant also gets a Logger2 listener created with
     * this element.
     */
    @JvmField
    val view: View = when (viewType) {
        ELEMENT_PROGRESS_LINE -> io.bidmachine.rendering.internal.view.c(context)
        ELEMENT_PROGRESS_CIRCLE -> io.bidmachine.rendering.internal.view.b(context).apply {
            setListener(
                Logger2(
                    this@AdElementView,
                    26
                )
            )
        }

        ELEMENT_ICON -> ImageView(context)
        else -> TextView(context)
    }

    /**
     * Only the circle kind reacts. The value must parse as an Int, so "1500" gives a duration of
     * 1500, while null, empty or non-numeric text reports an error and returns before the view is
     * touched. On success the start stamp comes from elapsedRealtime, which is monotonic and not
     * moved by wall-clock changes.
     */
    override fun setStartTime(value: String?) {
        if (viewType == ELEMENT_PROGRESS_CIRCLE) {
            val duration = value?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: run {
                AppNavigator.reportError(null, "Can't obtain time to start", true)
                return
            }
            (view as io.bidmachine.rendering.internal.view.b).let {
                it.setDuration(duration.toLong())
                it.h.set(false)
                it.g.elapsedMs = 0L
                it.g.startTimeMs = SystemClock.elapsedRealtime()
                it.c()
            }
        }
    }

    /**
     * Only the line kind uses progress ticks; every other kind ignores them, so callers may
     * forward each tick whatever the element type.
     */
    override fun updateProgress(elapsed: Long, duration: Long, progress: Float) {
        if (viewType == ELEMENT_PROGRESS_LINE) {
            (view as io.bidmachine.rendering.internal.view.c).b(elapsed, duration, progress)
        }
    }

    /**
     * Text elements build their own background, and other kinds use the parent's styling. The
     * corner radius is style.opacity converted from dp to px, or 0 when unset.
     */
    override fun bindStyle(view: View, binding: BackgroundBinding?) {
        if (viewType == ELEMENT_TEXT) {
            val style = this.style
            val context = this.context
            val radiusPx = style.opacity?.let { colorF -> CacheParamsFormatter.dpToPx(context, colorF) } ?: 0
            // An inset pair exists only when underline is true, maxLines is set and letterSpacing
            // converts to a positive pixel count; otherwise no inset or padding is applied below.
            val pair = if (style.underline == true) {
                style.maxLines?.let { maxLines ->
                    val color = style.letterSpacing?.let { colorF ->
                        CacheParamsFormatter.dpToPx(context, colorF)
                    }
                    if (color != null && color > 0) {
                        ImageInfoResult(color, maxLines)
                    } else null
                }
            } else null
            val textView = this.view as TextView
            // With a binding, styling is delegated entirely to BackgroundBinding.applyBackground;
            // without one, a PhaseController drawable is filled with the background colour,
            // transparent by default, and given the radius.
            if (binding != null) {
                BackgroundBinding.applyBackground(binding, holder, textView, radiusPx, pair, null, 0x20)
            } else {
                val materialShapeDrawable = PhaseController()
                val color1 = style.backgroundColor ?: Color.TRANSPARENT
                val shapeState = materialShapeDrawable.shapeState
                val list = ColorStateList.valueOf(color1)
                shapeState.fillColorOverride = null
                shapeState.fillColor = list
                shapeState.refresh()
                materialShapeDrawable.paint.color = color1
                materialShapeDrawable.invalidateSelf()
                materialShapeDrawable.setRadius(radiusPx)
                pair?.let { info ->
                    val strokePx = info.strokeColor
                    val paddingPx = info.strokeWidth
                    PhaseController.applyInset(materialShapeDrawable, paddingPx, strokePx)
                    // Horizontal padding equals paddingPx and the vertical padding is shifted by
                    // 2dp: with paddingPx 24 at a density where 2dp is 4px, top is 20 and bottom
                    // 28.
                    textView.setPadding(
                        paddingPx, paddingPx - CacheParamsFormatter.dpToPx(context, 2f),
                        paddingPx, CacheParamsFormatter.dpToPx(context, 2f) + paddingPx
                    )
                }
                textView.background = materialShapeDrawable
            }
        } else {
            super.bindStyle(view, binding)
        }
    }

    /**
     * Text and progress kinds report readiness right after setup; other kinds load the initial
     * resource, report readiness, and only then request the main resource.
     */
    override fun renderContent() {
        when (viewType) {
            ELEMENT_TEXT -> {
                val context = this.context
                (view as TextView).apply {
                    text = adElementParams.text
                    val style = this@AdElementView.style

                    // The style's maxLines value is applied here as the text colour.
                    style.maxLines?.let { color -> setTextColor(color) }
                    // Only a positive size is applied, in dip units.
                    style.lineHeight?.takeIf { it > 0f }?.let { textSize ->
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                    }
                    style.font?.let { font ->
                        typeface = Typeface.create(Typeface.DEFAULT, font.style)
                    }
                    // A zero or negative value leaves the TextView's line limit unchanged.
                    style.padding?.let { padding ->
                        if (padding > 0) {
                            maxLines = padding
                        }
                    }
                    // The value is converted from dp to px and added as extra line spacing with a
                    // multiplier of 1.
                    style.radius?.let { colorF ->
                        val color1 = CacheParamsFormatter.dpToPx(context, colorF)
                        setLineSpacing(color1.toFloat(), 1.0f)
                    }
                    // The style's horizontal gravity is combined with vertical centring.
                    gravity = (style.textHorizontalGravity.gravity or Gravity.CENTER_VERTICAL)

                    // The shadow uses a 1dp blur radius and 1dp offsets on both axes.
                    style.shadow?.let { color ->
                        val f = CacheParamsFormatter.dpToPx(context, 1f).toFloat()
                        setShadowLayer(CacheParamsFormatter.dpToPx(context, 1f).toFloat(), f, f, color)
                    }
                    // Drops the extra top and bottom font padding Android adds by default.
                    includeFontPadding = false
                }
                formListener.onElementReady(this)
            }

            ELEMENT_PROGRESS_LINE, ELEMENT_PROGRESS_CIRCLE -> formListener.onElementReady(this)

            else -> {
                val source = adElementParams
                loadResource(
                    CommonUtils.resolveCode(source.initialResource)
                )
                formListener.onElementReady(this)
                // Without a resourceSource the raw resource string is resolved and loaded, and the
                // return ends renderContent so the typed branches below are skipped; a null or
                // blank string leads to nothing being loaded.
                val resourceSource = source.resourceSource?.value as ResourceSource? ?: run {
                    val resource = source.resource
                    // Try a resource code, then a one-item list, then the raw string
                    val resolved = CommonUtils.resolveCode(resource) ?: run {
                        resource?.let { CommonUtils.selectPlaybackSource(listOf(it)) } ?: run {
                            if (resource != null && resource.isNotBlank()) {
                                StringResource(resource)
                            } else null
                        }
                    }
                    loadResource(resolved)
                    return
                }
                // A StringResourceSource loads its value only when non-blank, a UrlListContent
                // lets selectPlaybackSource pick from its urls, and any other type is reported as
                // an error with nothing loaded.
                if (resourceSource !is StringResourceSource) {
                    if (resourceSource is UrlListContent) {
                        loadResource(
                            CommonUtils.selectPlaybackSource(resourceSource.urls)
                        )
                    } else {
                        AppNavigator.reportError(
                            source.name,
                            "Invalid resource type (" + resourceSource::class.java.simpleName + "), it should be Base64ResourceSource or UrlResourceSource",
                            true
                        )
                    }
                } else {
                    val resource = resourceSource.value?.takeIf { it.isNotBlank() }
                    loadResource(
                        resource?.let { StringResource(it) }
                    )
                }
            }
        }
    }

    /**
     * For the circle the view's c() is called and state refreshed in place of the parent's pause.
     */
    override fun pause() {
        if (viewType == ELEMENT_PROGRESS_CIRCLE) {
            (view as io.bidmachine.rendering.internal.view.b).c()
            refreshState()
        } else {
            super.pause()
        }
    }

    /**
     * Circle elements run the parent release first, then cancel any pending frame task j both
     * through TaskUtils and by removing it from the main handler, and clear j so a repeated call
     * does nothing more.
     */
    override fun release() {
        if (viewType == ELEMENT_PROGRESS_CIRCLE) {
            super.release()
            (view as io.bidmachine.rendering.internal.view.b).apply {
                g.running = false
                j?.let { onFrame ->
                    TaskUtils.cancel(onFrame, true)
                    MainHandler.handler.removeCallbacks(onFrame)
                    j = null
                }
            }
        } else {
            super.release()
        }
    }

    /**
     * The casts follow the same viewType mapping as the view field.
     */
    override fun getView(): View {
        return when (viewType) {
            ELEMENT_TEXT -> view as TextView
            ELEMENT_PROGRESS_LINE -> view as io.bidmachine.rendering.internal.view.c
            ELEMENT_PROGRESS_CIRCLE -> view as io.bidmachine.rendering.internal.view.b
            else -> view as ImageView
        }
    }

    /**
     * Unlike release this does not call super and also clears i; non-circle kinds do nothing here.
     */
    override fun reset() {
        if (viewType == ELEMENT_PROGRESS_CIRCLE) {
            (view as io.bidmachine.rendering.internal.view.b).apply {
                g.running = false
                j?.let { onFrame ->
                    TaskUtils.cancel(onFrame, true)
                    MainHandler.handler.removeCallbacks(onFrame)
                    j = null
                }
                i = null
            }
        }
    }

    /**
     * Null means nothing to load and is skipped. Otherwise repository is cast to
     * DefaultRepository, so any other ConfigValue implementation throws ClassCastException here;
     * results go to holder through an AdLoadListener created with this element.
     */
    fun loadResource(resource: Any?) {
        if (resource != null) {
            val listener = AdLoadListener(
                this@AdElementView,
                6
            )
            (repository as DefaultRepository).load(resource, holder, listener)
        }
    }

    // Element kinds selected by viewType
    companion object {
        private const val ELEMENT_TEXT = 0
        private const val ELEMENT_PROGRESS_LINE = 1
        private const val ELEMENT_PROGRESS_CIRCLE = 2
        private const val ELEMENT_ICON = 3
    }
}
