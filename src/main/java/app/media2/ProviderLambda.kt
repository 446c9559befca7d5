/*
 * Casts the two untyped constructor values to the types the chosen kind expects. It then formats a
 * log message, builds an AdContainer, forwards a decoded movie or decision, fills an ad request
 * builder, or builds a name-to-index map. Wrong argument types only fail with ClassCastException
 * when invoke runs, not at construction. Builder branches mutate the passed builder and return
 * Unit.
 */
package app.media2

import ad.command.AppComponent
import adparams.AdPhaseParams
import adparams.DecisionResult
import ads.render.AdContainer
import android.content.Context
import android.graphics.PointF
import android.location.Location
import android.webkit.ConsoleMessage
import animation.render.AdViewListener
import animation.render.DecodeContext
import animation.render.SvgaMovie
import animation.render.SvgaParser
import app.media.util.CacheParamsFormatter
import com.explorestack.protobuf.adcom.Context as AdcomContext
import download.DownloadError
import io.bidmachine.DeviceInfo
import io.bidmachine.TargetingParams
import io.bidmachine.protobuf.sdk.Device
import value.convert.TrackedEvent
import java.io.File

// Several small lambda bodies sharing one class; [kind] selects the body to run.
class ProviderLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * Every kind above 12 falls through to the geo-targeting branch at the end.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> "Hold media file ${(first as File).name}, holder: $second"
            1 -> {
                val context = second as DecodeContext
                SvgaParser.notifyDecoded(first as SvgaMovie, context.listener as AdViewListener)
                Unit
            }

            // Example: a cause message "timeout" and url "x" give "Download failed (timeout): x";
            // a null message prints as null.
            2 -> "Download failed (${(first as DownloadError).cause.message}): ${second as String}"
            // Reading configLazy.value forces its initializer on the first invoke that reaches
            // this branch.
            3 -> AdContainer(
                (first as AppComponent).multiTypeHolder,
                (first as AppComponent).appContext,
                (first as AppComponent).configLazy.value,
                second as AdPhaseParams
            )

            4 -> "${(first as io.bidmachine.u_2).c.actionValue}. Collected cache params: ${
                CacheParamsFormatter.formatParams(
                    second as Map<String, String?>
                )
            }"

            5 -> {
                val ifv = (first as io.bidmachine.i2_2).n.c as String?
                if (ifv != null) {
                    val builder = second as Device.Builder
                    // A blank ifv is skipped, and a null ifv skips the whole block, so the builder
                    // only ever receives a non-blank value.
                    if (ifv.isNotBlank()) {
                        builder.setIfv(ifv)
                    }
                    emptyList<Any>().filterIsInstance<TrackedEvent>()
                }
                Unit
            }

            6 -> {
                val ifa = io.bidmachine.b0_2.a(second as Context)
                val builder = first as AdcomContext.Device.Builder
                builder.setIfa(ifa)
                val advertisingData = io.bidmachine.b0_2.d
                // Lmt is true only when advertising data exists and reports limited ad tracking;
                // missing data yields false.
                builder.setLmt(advertisingData != null && advertisingData.isLimitAdTrackingEnabled)
                Unit
            }

            7 -> {
                val phone = first as DeviceInfo
                val mccMnc = phone.phoneMCCMNC
                val builder = second as AdcomContext.Device.Builder
                // MCC/MNC and carrier are handled independently, and each is skipped when null or
                // blank.
                if (mccMnc != null) {
                    if (mccMnc.isNotBlank()) {
                        builder.setMccmnc(mccMnc)
                    }
                    emptyList<Any>().filterIsInstance<TrackedEvent>()
                }
                val carrier = phone.phoneCarrier
                if (carrier != null) {
                    if (carrier.isNotBlank()) {
                        builder.setCarrier(carrier)
                    }
                    emptyList<Any>().filterIsInstance<TrackedEvent>()
                }
                Unit
            }

            // Example: PointF(0.25, 0.5) prints "normalized=(0.25, 0.5)"; first is printed through
            // its toString.
            8 -> "SimulateClick: distribution=$first, normalized=(${(second as PointF).x}, ${second.y})"
            9 -> {
                val sourceTag = (first as String?)?.let { tag -> if (tag.isNotEmpty()) " at $tag" else "" }.orEmpty()
                "${(second as ConsoleMessage).message()}$sourceTag:${second.lineNumber()}"
            }

            10 -> {
                (first as DecisionHandler).invoke(second as DecisionResult)
                Unit
            }

            11 -> {
                // LinkedHashMap keeps names in the order elements are scanned.
                val map = LinkedHashMap<String, Int>()
                val descriptor = first as vk.g_2
                yk.r_2.p(descriptor, second as xk.b)

                // An element contributes names only when it has exactly one annotation of that
                // type; singleOrNull returns null for zero or several.
                for (i in 0 until descriptor.elementsCount) {
                    descriptor.getElementAnnotations(i)
                        .filterIsInstance<xk.w_2>()
                        .singleOrNull()
                        ?.names
                        ?.forEach { name ->
                            if (map.containsKey(name)) {
                                // A name claimed twice aborts the build, by the same element or
                                // another. For example, element 2 reusing a name of element 0
                                // reports both property names.
                                throw tk.n_2(
                                    "The suggested name '$name' for property ${descriptor.getElementName(i)} is already one of the names for property ${descriptor.getElementName(map.getValue(name))} in $descriptor"
                                )
                            }
                            map[name] = i
                        }
                }
                // An empty result is returned as the shared empty map instead of the
                // LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            12 -> {
                // Geo fields are written only when a location is returned. Coordinates are
                // narrowed to Float, and accuracy is truncated, so 12.9 m becomes 12.
                val location = (first as io.bidmachine.g1_2).invoke() as Location?
                if (location != null) {
                    val latitude = location.latitude.toFloat()
                    val builder = second as AdcomContext.Geo.Builder
                    builder.setLat(latitude)
                    builder.setLon(location.longitude.toFloat())
                    builder.setAccur(location.accuracy.toInt())
                    builder.setLastfix(location.time)
                }
                Unit
            }

            else -> {
                val targeting = first as TargetingParams.Data
                val city = targeting.city
                val builder = second as AdcomContext.Geo.Builder
                // City, zip and coordinates are each optional, and only non-null ones are set;
                // accuracy and last fix are left untouched here.
                if (city != null) {
                    builder.setCity(city)
                }
                val zip = targeting.zip
                if (zip != null) {
                    builder.setZip(zip)
                }
                val deviceLocation = targeting.deviceLocation
                if (deviceLocation != null) {
                    builder.setLat(deviceLocation.latitude.toFloat())
                    builder.setLon(deviceLocation.longitude.toFloat())
                }
                Unit
            }
        }
    }
}
