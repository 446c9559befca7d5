/*
 * Applies the settings from an init response once the SDK has a Context: it configures analytics,
 * passes the response to the asset cache initializer, reconciles the identifier TTL session count
 * in shared preferences, and stores or clears the restriction mode. execute must receive a
 * Context, or the cast throws. Only the analytics step is inside runCatching, so a failure there
 * is discarded while failures in the later steps reach the caller. The identity cache's
 * ttlSessions is updated before the preference-backed remaining count, and both are skipped when
 * the TTL is unchanged.
 */
package io.bidmachine

import android.content.Context
import ads.core.RestrictionLevel as RestrictionMode2
import io.bidmachine.analytics.AnalyticsConfig
import io.bidmachine.analytics.BidMachineAnalytics
import io.bidmachine.protobuf.InitResponse
import mappers.AnalyticsConfigMapper
import prefs.PrefsWriter
import storage.PrefsProvider

class AnalyticsConfigExecutable(
    val sdk: BidMachineSdk,
    val sessionId: String,
    val initResponse: InitResponse,
    val initResponseSessionId: String,
    val restrictionMode: RestrictionMode2?
) : Executable {

    override fun execute(value: Any?) {
        val context = value as Context
        runCatching {
            if (initResponse.hasSdkAnalyticConfigV2()) {
                initResponse.sdkAnalyticConfigV2.also { config ->
                    val monitors = config.monitorsList.map { AnalyticsConfigMapper.toMonitorConfig(it) }
                    val readers = config.readersList.map { AnalyticsConfigMapper.toReaderConfig(it) }
                    val struct = initResponse.extras.`private`
                    val bpk = config.bpk.value
                    BidMachineAnalytics.configure(
                        context,
                        AnalyticsConfig(
                            initResponseSessionId,
                            monitors,
                            readers,
                            bpk,
                            struct
                        )
                    )
                    // When the current session differs from the one the response was issued for,
                    // analytics is configured a second time with the same monitors, readers, key
                    // and struct under the current id, so both session ids end up with a config.
                    if (sessionId != initResponseSessionId) {
                        BidMachineAnalytics.configure(
                            context,
                            AnalyticsConfig(
                                sessionId,
                                monitors,
                                readers,
                                bpk,
                                struct
                            )
                        )
                    }
                }
            }
        }
        sdk.assetCacheInitializer.configure(context, initResponse)
        val ttlSessions = initResponse.bmifvTtlSessions
        val cache = sdk.identityCache
        val currTtlSessions = cache.ttlSessions
        // Negative TTLs from the response are clamped to 0, which the branches below treat as
        // disabled.
        val nextTtlSessions = ttlSessions.coerceAtLeast(0)
        // Nothing is written when the clamped value equals the cached one, so repeated responses
        // with the same TTL leave the remaining count untouched.
        if (nextTtlSessions != currTtlSessions) {
            cache.ttlSessions = nextTtlSessions
            if (nextTtlSessions > 0) {
                when {
                    // Going from 0 to a positive TTL starts the remaining count at the full new
                    // value.
                    currTtlSessions == 0 -> BidMachineSharedPreferenceKt.setBMIFVTtlSessionCountRemaining(
                        context,
                        nextTtlSessions
                    )
                    // A smaller TTL subtracts the difference from the remaining count: with
                    // current 10 and next 4, 6 is subtracted, so a remaining count of 5 falls to
                    // -1 and triggers regeneration below.
                    nextTtlSessions < currTtlSessions -> {
                        BidMachineSharedPreferenceKt.decreaseBMIFVTtlSessionCountRemaining(
                            context,
                            currTtlSessions - nextTtlSessions
                        )
                        // Regenerate the identifier once the remaining session count runs out
                        if (nextTtlSessions > 0 &&
                            BidMachineSharedPreferenceKt.getBMIFVTtlSessionCountRemaining(context) <= 0
                        ) {
                            // The regenerated identifier is stored in the cache so later reads see
                            // it instead of the old one.
                            cache.bmifv = BidMachineSharedPreferenceKt.generateBMIFV(context, nextTtlSessions)
                        }
                    }
                    else -> BidMachineSharedPreferenceKt.increaseBMIFVTtlSessionCountRemaining(
                        context,
                        nextTtlSessions - currTtlSessions
                    )
                }
            } else {
                // A TTL of 0 forces the remaining count to 0.
                BidMachineSharedPreferenceKt.setBMIFVTtlSessionCountRemaining(context, 0)
            }
            // Records the TTL just applied.
            BidMachineSharedPreferenceKt.setLastBMIFVTtlSessionCount(context, nextTtlSessions)
        }
        // A null restriction mode removes the stored key instead of writing a placeholder value.
        if (restrictionMode == null) {
            PrefsWriter.removeKey(PrefsProvider.getPrefs(context), "restriction_mode")
        } else {
            PrefsWriter.writeInt(
                PrefsProvider.getPrefs(context),
                "restriction_mode",
                restrictionMode.level
            )
        }
        // Under STRICT, the stored "ua" value is overwritten with null.
        if (restrictionMode == RestrictionMode2.STRICT) {
            PrefsWriter.writeString(PrefsProvider.getPrefs(context), "ua", null)
        }
    }
}
