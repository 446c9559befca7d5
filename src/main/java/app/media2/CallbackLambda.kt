/*
 * Implements a one-argument function whose behavior is chosen by kind, casting target and p1 to
 * the types that branch expects. The branches cover cache lookup, error reporting, file counting,
 * disk cache journal flagging, ad click and show tracking, broken-creative scoring, serial
 * descriptor building, link actions and JSON tree encoding. Each call must pair a kind with a
 * target and argument of matching types, or a cast throws ClassCastException. Kind 0 returns a
 * pair or null, kind 2 a Boolean and kind 9 a string; all other kinds return Unit.
 */
package app.media2

import ads.AdController
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import common.ClickInfo
import common.Utils
import detector.BrokenCreativeDetector
import dialogs.ActionsDialog
import errors.ErrorReporter
import errors.ErrorTarget
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback
import io.bidmachine.TrackEventType
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.internal.NamedValueEncoder as AbstractJsonTreeEncoder
import logging.Logger
import model.BrokenCreativeEvent
import model.FinishMode
import model.LinkAction
import model.LinkActionType
import model.UrlCheckResult
import okhttp3.internal.EMPTY_BYTE_ARRAY
import okhttp3.internal.cache.DiskLruCache

/**
 * The opt-in is needed because buildSerialDescriptor in kind 8 is marked as an internal
 * serialization API.
 */
@OptIn(InternalSerializationApi::class)
class CallbackLambda(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Builds a kind 1 callback, so each call reports the exception it receives against target.
     */
    constructor(reporter: ErrorReporter, target: ErrorTarget) : this(target, 1)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Yields the URL paired with its cached file, or null when the store holds no file
                // for that URL.
                val mediaUrl = p1 as String
                val file = (target as CacheStore).getCachedFile(mediaUrl) ?: return null
                return mediaUrl to file
            }

            1 -> {
                val e = p1 as Exception
                ErrorReporter.report(e, target as ErrorTarget)
                return Unit
            }

            2 -> {
                val file = p1 as File
                // Returns whether p1 is a regular file and bumps the shared counter for each one,
                // so the IntRef ends up equal to the number of true results.
                return if (file.isFile) {
                    (target as Ref.IntRef).element++
                    true
                } else {
                    false
                }
            }

            3 -> {
                p1 as IOException
                // reads okhttp's Util for its class initialization
                EMPTY_BYTE_ARRAY
                (target as DiskLruCache).hasJournalErrors = true
                return Unit
            }

            4 -> {
                val transport = p1 as AdProcessCallback
                transport.processClickVerified(target as ClickInfo)
                return Unit
            }

            5 -> {
                val adResponse = p1 as AdResponse
                val adProcessCallback = target as AdResponseAdProcessCallback<*>
                // eventFinish runs only when add returns true, so a Show type that is already
                // recorded does not finish the Show event again.
                if (adProcessCallback.trackedEvents.add(TrackEventType.Show)) {
                    adResponse.eventFinish(TrackEventType.Show, true)
                }
                return Unit
            }

            6 -> {
                val list = p1 as List<*>
                val detector = target as BrokenCreativeDetector
                // An inactive detector ignores the results entirely and is neither finished nor
                // marked pending.
                if (detector.isActive()) {
                    val brokenCreativeResults = list
                    var totalWeight = 0.0
                    var positiveWeight = 0.0
                    for (item in brokenCreativeResults) {
                        val checkResult = item as UrlCheckResult
                        val weight = checkResult.resource.weight
                        totalWeight += weight
                        if (checkResult.passed) positiveWeight += weight
                    }
                    // Weighted pass ratio: weights 2 passed, 1 failed and 1 passed give 3 / 4 =
                    // 0.75, which is invalid against a threshold of 0.8. An empty list or all-zero
                    // weights give 0.0 instead of dividing by zero.
                    val weightedResult = if (totalWeight == 0.0) 0.0 else positiveWeight / totalWeight
                    val isValid = weightedResult >= detector.config.threshold
                    if (!detector.config.reportValidOnly || isValid) {
                        val result = BrokenCreativeEvent(
                            value = if (isValid) 1.0 else 0.0,
                            creativeId = detector.creativeId,
                            placementReferenceId = detector.placementReferenceId,
                            detectorTimeMs = System.currentTimeMillis() - detector.startTimeMs,
                            urlResults = brokenCreativeResults,
                        )
                        // Unless duplicates are allowed, an event equal to one already stored is
                        // dropped. Listeners hear of it only while the detector is still active
                        // and the owning controller is not destroyed.
                        if (detector.config.reportDuplicates || result !in detector.results) {
                            detector.results.add(result)
                            if (detector.isActive()) {
                                Logger.log("BrokenCreativeDetector", "Notify detector result: %s", false, result)
                                val controller = detector.notifier.owner as AdController
                                if (!(controller.state.destroyed as AtomicBoolean).get()) {
                                    controller.listener?.onBrokenCreativeEvent(result)
                                }
                            }
                        }
                    }
                    val finishMode = detector.config.finishMode
                    // The detector finishes once the outcome matches its finish mode; any other
                    // outcome leaves it pending for later results.
                    if (finishMode == FinishMode.ValidCreative && isValid ||
                        finishMode == FinishMode.BrokenCreative && !isValid
                    ) {
                        detector.finish()
                    } else {
                        detector.pending.set(true)
                    }
                }
                return Unit
            }

            7 -> {
                val objectBuilder = p1 as ClassSerialDescriptorBuilder
                val placeholder = emptyList<Annotation>()
                objectBuilder.annotations = placeholder
                return Unit
            }

            8 -> {
                val hashBuilder = p1 as ClassSerialDescriptorBuilder
                hashBuilder.element("type", String.serializer().descriptor)
                val serializer = target as PolymorphicSerializer<*>
                // For base class Shape the value descriptor is named
                // kotlinx.serialization.Polymorphic<Shape>, and a null simpleName gives
                // Polymorphic<null>.
                val substring = "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">"
                val subBuilder = buildSerialDescriptor(substring, SerialKind.CONTEXTUAL)
                hashBuilder.element("value", subBuilder)
                hashBuilder.annotations = serializer._annotations
                return Unit
            }

            9 -> {
                // An index of any Number type is truncated to Int; element 0 named id with
                // descriptor kotlin.String yields "id: kotlin.String".
                val index = (p1 as Number).toInt()
                val field = target as SerialDescriptor
                val annotationName = field.getElementName(index)
                val serialName = field.getElementDescriptor(index).serialName
                return "$annotationName: $serialName"
            }

            10 -> {
                val linkResult = p1 as LinkAction
                val linkHelper = target as ActionsDialog
                val uri = linkResult.value
                when (linkResult.type) {
                    // runCatching swallows errors from OPEN and COPY. COPY does nothing when there
                    // is no clipboard service and uses an empty clip label, and other action types
                    // are ignored.
                    LinkActionType.OPEN -> runCatching { Utils.openLink(linkHelper.context, uri) }
                    LinkActionType.COPY -> runCatching {
                        val clipboard = linkHelper.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        clipboard?.setPrimaryClip(ClipData.newPlainText("", uri))
                    }
                    else -> Unit
                }
                return Unit
            }

            else -> {
                // Every kind outside 0 to 10 lands here and stores the JSON element under the
                // encoder's current tag.
                val result = p1 as JsonElement
                val view = target as AbstractJsonTreeEncoder
                view.putElement(view.currentTag, result)
                return Unit
            }
        }
    }
}
