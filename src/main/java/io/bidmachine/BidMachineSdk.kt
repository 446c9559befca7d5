/*
 * Keeps one process-wide SDK state object, reached through shared, that holds privacy, session,
 * install and remote-configuration data. buildPrivacySettings merges publisher-set privacy values
 * with IAB values read from the platform SharedPreferences. It turns them into a list of active
 * regulations and folds the data rules for each regulation into one PrivacySettings.
 * applyInitResponse copies an init response into the SDK's global managers and fields, then passes
 * the rest to AnalyticsConfigExecutable. initInProgress, initFinished and initCallbacks carry the
 * initialization state, and notifyInitFinished flips the flags and then posts each waiting
 * callback. The companion's initialize does its setup at most once per process, guarded by an
 * atomic flag.
 */
package io.bidmachine

import ads.AdLoader2
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import app.core.AppSetIdProvider
import config.CmpInfo
import appcontext.AppContextHolder
import handler.ConfigInitCallback
import app.util.ImageUtil
import install.InstallRefInfo
import io.bidmachine.analytics.BidMachineAnalytics
import io.bidmachine.iab.mraid.MraidScript
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.protobuf.sdk.RestrictionMode
import java.util.EnumMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import messages.MissingPrivacyStoreMessage
import network.NetworkBootstrap
import ordering.Comparisons
import app.media.util.CacheParamsFormatter
import ads.core.FilterMode
import ads.core.FingerprintCache
import ads.core.PlatformPrivacySettings
import ads.core.PrivacyContext
import ads.core.PrivacyRegulation
import ads.core.PrivacyRules
import ads.core.PrivacySettings
import privacy.PublisherPrivacySettings
import ads.core.RestrictionLevel
import ads.core.SessionPrivacy
import app.util2.CommonUtils
import util.DialogContextFinder
import logging.Logger2

/**
 * Holds the SDK-wide state: privacy settings, init response data and initialization callbacks.
 */
class BidMachineSdk {

    /**
     * Callbacks waiting for initialization to finish. Null entries can be stored but are skipped
     * when notifyInitFinished posts, and the set is emptied after posting.
     */
    val initCallbacks = CopyOnWriteArraySet<InitializationCallback?>()
    /**
     * notifyInitFinished sets initFinished to true before it clears initInProgress.
     */
    val initInProgress = AtomicBoolean(false)
    val initFinished = AtomicBoolean(false)

    /**
     * Holds the event configuration from the last applied init response. It is null when the
     * response carried the protobuf default instance, and it is passed to installState.
     */
    val consentStore = CmpInfo(null as AdExtension.EventConfiguration?)
    val installState = InstallRefInfo(consentStore)
    /**
     * Starts with publisher privacy settings whose eight values are all null. Until the publisher
     * sets values, buildPrivacySettings uses platform values or treats the publisher flags as
     * unset.
     */
    val privacyContext = PrivacyContext().apply {
        publisherSettings = PublisherPrivacySettings(null, null, null, null, null, null, null, null)
    }

    var sessionToken: String? = null
    var publisher: Publisher? = null
    /**
     * Starts with one floor of 0.01 under a random UUID id.
     */
    val priceFloorParams: PriceFloorParams = PriceFloorParams().addPriceFloor(UUID.randomUUID().toString(), 0.01)
    val appParams: AppParams = AppParams(AppParamsSource())
    val deviceParams: DeviceParams = DeviceParams(DeviceConnectionParams())
    val connectionParams = ConnectionDataProvider()
    val adCacheParams = IdentifierSet(1)
    /**
     * Cleared and refilled from the event list of every applied init response.
     */
    val trackEventMap = EnumMap<TrackEventType, Int>(TrackEventType::class.java)
    val listeners: MutableList<Any> = CopyOnWriteArrayList()

    var appContext: Context? = null
    var testMode = false
    val assetCacheInit = AppSetIdProvider()
    val identityCache = FingerprintCache()
    val networkCallbacks = NetworkBootstrap(14)
    val assetCacheInitializer = BidMachineAssetCacheInitializer()
    val installInfoProvider = InstallInfoProvider()
    var targetingParams: TargetingParams = TargetingParams()

    init {
        CustomParams()
    }

    /**
     * Both timeouts stay 0 until applyInitResponse copies them from the init response.
     */
    var adRequestTmax = 0
    var adNetworksLoadingTimeout = 0
    var lastSessionTime: Long = 0L

    var privacyCache: PrivacyCache? = null

    /**
     * Zero means the boot time has not yet been computed in this process; see getBootTime.
     */
    var bootTimeCache: Long = 0L

    val initHandler = ConfigInitCallback(this, 19)


    /**
     * Produces one PrivacyRegulation per entry of PrivacyContext.privacyTypes and keeps only the
     * active ones. It then picks one rule set per active regulation at the given level and merges
     * them field by field. A null level is treated as STRICT.
     */
    fun buildPrivacySettings(restrictionLevel: RestrictionLevel?): PrivacySettings {
        val sessionId = SessionManager.get().sessionId
        val publisherSettings = privacyContext.publisherSettings
        val platformStore = privacyContext.platformStore
        // Without a platform store, a warning is logged and every platform value is null, so only
        // publisher values can trigger a regulation.
        val platformSettings = if (platformStore == null) {
            Logger2.channel.warn("PrivacyManager", MissingPrivacyStoreMessage())
            PlatformPrivacySettings(null, null, null, null, null, null, null)
        } else {
            val prefs = platformStore.value as SharedPreferences
            val consentString = CacheParamsFormatter.getString(prefs, "IABConsent_ConsentString", null)
            val subjectToGdprValue = CacheParamsFormatter.getString(prefs, "IABConsent_SubjectToGDPR", null)
            // Only the stored text "1" means true, any other stored text means false, and a
            // missing key stays null.
            val subjectToGdpr = subjectToGdprValue?.let { it == "1" }
            val tcString = CacheParamsFormatter.getString(prefs, "IABTCF_TCString", null)
            // The flag may be stored as Int or Long; only 0 and 1 are valid values
            val gdprAppliesValue: Int? = try {
                if (prefs.contains("IABTCF_gdprApplies")) {
                    when (val stored = prefs.all["IABTCF_gdprApplies"]) {
                        is Int -> stored
                        is Long -> stored.toInt()
                        else -> null
                    }
                } else {
                    null
                }
            } catch (e: Throwable) {
                null
            }
            // Values other than 0 and 1 are dropped: a stored 2 becomes null, 1 becomes true and 0
            // becomes false.
            val gdprApplies = gdprAppliesValue?.takeIf { it == 0 || it == 1 }?.let { it == 1 }
            val usPrivacyString = CacheParamsFormatter.getString(prefs, "IABUSPrivacy_String", null)
            val gppString = CacheParamsFormatter.getString(prefs, "IABGPP_HDR_GppString", null)
            val gppSid = CacheParamsFormatter.getString(prefs, "IABGPP_GppSID", null)
            // GPP section ids are separated by underscores, and parts that are not integers are
            // dropped, so "2_x_7" gives [2, 7].
            val gppSidParts = gppSid?.split("_")
            val gppSidList = if (gppSidParts != null && gppSidParts.isNotEmpty()) {
                gppSidParts.mapNotNull { it.toIntOrNull() }
            } else {
                null
            }
            PlatformPrivacySettings(consentString, subjectToGdpr, tcString, gdprApplies, usPrivacyString, gppString, gppSidList)
        }

        val privacyRegulations = ArrayList<PrivacyRegulation>()
        // Each privacy type adds exactly one entry, which is NONE when its rule does not apply, so
        // the list is as long as privacyTypes.
        for (privacyCheck in PrivacyContext.privacyTypes) {
            val regulation = when (privacyCheck.kind) {
                0 -> {
                    // The publisher US privacy string takes precedence over the platform one.
                    // Opt-out needs a four-character string with 'Y' or 'y' at index 2, so "1YYN"
                    // opts out while "1YNN" and "1Y" do not.
                    val gppUsString = when {
                        publisherSettings.usPrivacyString != null -> publisherSettings.usPrivacyString
                        else -> platformSettings.usPrivacyString
                    }
                    if (gppUsString != null && gppUsString.length == 4 && gppUsString[2].equals('Y', ignoreCase = true)) {
                        PrivacyRegulation.CCPA_OPT_OUT
                    } else {
                        PrivacyRegulation.NONE
                    }
                }
                1 -> {
                    // Only an explicit publisher coppa of true counts; null and false both give
                    // NONE.
                    if (publisherSettings.coppa == true) {
                        PrivacyRegulation.COPPA
                    } else {
                        PrivacyRegulation.NONE
                    }
                }
                2 -> {
                    // The publisher GDPR subject flag overrides the platform gdprApplies, and if
                    // both are null no GDPR regulation applies.
                    val subjectToGdpr = publisherSettings.subjectToGdpr ?: platformSettings.gdprApplies
                    if (subjectToGdpr == true) {
                        // Publisher consent wins. Otherwise personalization is allowed when there
                        // are no TCF signals, or when the signals are allowed and not limited.
                        val personalizationAllowed = publisherSettings.gdprConsent
                            ?: platformSettings.tcfSignals.value.let { it == null || it.allowed && !it.limited }

                        if (personalizationAllowed) {
                            PrivacyRegulation.NONE
                        } else {
                            PrivacyRegulation.GDPR_NO_CONSENT
                        }
                    } else {
                        PrivacyRegulation.NONE
                    }
                }
                else -> {
                    // Covers every other kind: only an explicit publisher request for
                    // non-personalized ads counts.
                    if (publisherSettings.nonPersonalizedAds == true) {
                        PrivacyRegulation.NON_PERSONALIZED
                    } else {
                        PrivacyRegulation.NONE
                    }
                }
            }
            privacyRegulations.add(regulation)
        }

        // Removes duplicates and NONE, and keeps the distinct list if nothing else remains. So
        // [NONE, COPPA, NONE] gives [COPPA], and [NONE, NONE] gives [NONE].
        val activeRegulations = privacyRegulations.distinct().minus(PrivacyRegulation.NONE).ifEmpty { privacyRegulations.distinct() }
        val currentRestrictionLevel = restrictionLevel ?: RestrictionLevel.STRICT
        // An empty privacyTypes list leaves activeRegulations empty, so this falls back to NONE to
        // keep one rule set to fold.
        val regulationsToProcess = activeRegulations.ifEmpty { listOf(PrivacyRegulation.NONE) }

        val pass = FilterMode.PASS
        val mask = FilterMode.MASK

        // Branches follow the declaration order of PrivacyRegulation
        val matrixPerRegulation = regulationsToProcess.map { regulation ->
            when (regulation.ordinal) {
                // At OPEN every regulation passes all five fields. Ordinals 3 and 4 pass all
                // fields at every level, ordinals 1 and 2 share identical rules, and ordinal 0 at
                // STRICT uses the PrivacyRules defaults.
                0 -> when (currentRestrictionLevel) {
                    RestrictionLevel.STRICT -> PrivacyRules()
                    RestrictionLevel.MODERATE -> PrivacyRules(mask, mask, mask, mask, mask)
                    RestrictionLevel.OPEN -> PrivacyRules(pass, pass, pass, pass, pass)
                }
                1 -> when (currentRestrictionLevel) {
                    RestrictionLevel.STRICT -> PrivacyRules(network = pass, preciseLocation = pass, deviceFingerprint = pass)
                    RestrictionLevel.MODERATE -> PrivacyRules(mask, pass, pass, pass, mask)
                    RestrictionLevel.OPEN -> PrivacyRules(pass, pass, pass, pass, pass)
                }
                2 -> when (currentRestrictionLevel) {
                    RestrictionLevel.STRICT -> PrivacyRules(network = pass, preciseLocation = pass, deviceFingerprint = pass)
                    RestrictionLevel.MODERATE -> PrivacyRules(mask, pass, pass, pass, mask)
                    RestrictionLevel.OPEN -> PrivacyRules(pass, pass, pass, pass, pass)
                }
                3 -> when (currentRestrictionLevel) {
                    RestrictionLevel.STRICT -> PrivacyRules(pass, pass, pass, pass, pass)
                    RestrictionLevel.MODERATE -> PrivacyRules(pass, pass, pass, pass, pass)
                    RestrictionLevel.OPEN -> PrivacyRules(pass, pass, pass, pass, pass)
                }
                4 -> PrivacyRules(pass, pass, pass, pass, pass)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Merges the rules for each regulation field by field with Comparisons.maxOf, starting
        // from all PASS.
        val filters = matrixPerRegulation.fold(PrivacyRules(pass, pass, pass, pass, pass)) { acc, next ->
            PrivacyRules(
                sensitiveId = Comparisons.maxOf(acc.sensitiveId, next.sensitiveId),
                network = Comparisons.maxOf(acc.network, next.network),
                preciseLocation = Comparisons.maxOf(acc.preciseLocation, next.preciseLocation),
                deviceFingerprint = Comparisons.maxOf(acc.deviceFingerprint, next.deviceFingerprint),
                demographics = Comparisons.maxOf(acc.demographics, next.demographics)
            )
        }

        val dataRestrictions = DataRestrictionsImpl(filters, publisherSettings, platformSettings)

        val sessionPrivacy = SessionPrivacy(sessionId)

        // activeRegulations is returned as computed. It holds [NONE] when no regulation applied,
        // and it is empty only when privacyTypes is empty.
        return PrivacySettings(
            sessionId,
            currentRestrictionLevel,
            publisherSettings,
            platformSettings,
            activeRegulations,
            filters,
            dataRestrictions,
            sessionPrivacy
        )
    }

    /**
     * Applies an init response to global state in this order: auction URL, track events, event
     * configuration, session reset, timeouts, offline-show flag, token configurations, cache
     * controls, remote MRAID script and restriction mode. It then hands the rest to
     * AnalyticsConfigExecutable through DialogContextFinder with appContext.
     */
    fun applyInitResponse(
        sessionId: String,
        initResponse: InitResponse,
        requestedSession: String
    ) {
        UrlProvider.setAuctionUrlFromInit(initResponse.endpoint)

        // Clearing first drops event types that the new response no longer lists.
        trackEventMap.clear()
        AppContextHolder.putTrackEvents(trackEventMap, initResponse.eventList)

        // The protobuf default instance is compared by identity and stored as null, so a response
        // without a configuration clears the previous one.
        consentStore.value = initResponse.eventConfiguration
            .takeIf { it !== AdExtension.EventConfiguration.getDefaultInstance() }

        SessionManager.get().setSessionResetAfter(initResponse.sessionResetAfter)
        adRequestTmax = initResponse.adRequestTmax
        adNetworksLoadingTimeout = initResponse.adNetworksLoadingTimeout
        ImageUtil.enabled = initResponse.showWithoutInternet

        val currentTokenConfigurations = initResponse.tokenConfigurationsList
        // Token configurations are replaced wholesale, and entries whose remote type maps to no
        // AdFormat are skipped.
        BidTokenManager.tokenConfigurations.let { tokenConfigurations ->
            tokenConfigurations.clear()
            currentTokenConfigurations?.forEach {
                val newFormat = AdFormat.byRemoteName(it.type) ?: return@forEach
                tokenConfigurations[newFormat] = it
            }
        }

        // Cache controls change only when the map is present. The cache size limit becomes the
        // interstitial plus rewarded max sizes, with missing entries counting as 0, and it is set
        // only when that sum exceeds 5. For example, 3 + 4 sets 7, while 2 + 3 keeps the previous
        // limit.
        initResponse.adCachePlacementControlMap?.let {
            AdCacheManager.placementControls.clear()
            AdCacheManager.placementControls.putAll(it)
            var maxCacheSize = it[AdsType.Interstitial.getName()]?.maxCacheSize ?: 0
            maxCacheSize += it[AdsType.Rewarded.getName()]?.maxCacheSize ?: 0
            if (maxCacheSize > 5 && maxCacheSize > 0) {
                AdLoader2.cacheSizeLimit = maxCacheSize
            }
        }

        // Set to null unless the extras hold an mraid_js entry with a string value.
        MraidScript.remoteScript = initResponse.extras.internal.fieldsMap["mraid_js"]
            ?.takeIf { it.hasStringValue() }?.stringValue

        // Unknown or unset modes map to null.
        val initResponseRestrictionMode = when (initResponse.restrictionMode) {
            RestrictionMode.RESTRICTION_MODE_STRICT -> RestrictionLevel.STRICT
            RestrictionMode.RESTRICTION_MODE_MODERATE -> RestrictionLevel.MODERATE
            RestrictionMode.RESTRICTION_MODE_OPEN -> RestrictionLevel.OPEN
            else -> null
        }

        DialogContextFinder.execute(
            appContext,
            AnalyticsConfigExecutable(
                this,
                sessionId,
                initResponse,
                requestedSession,
                initResponseRestrictionMode
            )
        )
    }

    /**
     * Reads the saved restriction_mode level. A missing key (read as -1) or a value that matches
     * no RestrictionLevel gives null, which buildPrivacySettings treats as STRICT.
     */
    fun loadPrivacySettings(context: Context): PrivacySettings {
        val prefs = CommonUtils.getPrefs(context)
        val value = CacheParamsFormatter.getInt(prefs, "restriction_mode", -1)
        val restrictionMode = RestrictionLevel.values()
            .firstOrNull { it.level == value }
        return buildPrivacySettings(restrictionMode)
    }

    /**
     * Returns the cached identifier when it is non-empty. Otherwise it obtains the identifier with
     * obtainBMIFV using ifvSource and caches whatever comes back, so a null or empty result is
     * fetched again on the next call.
     */
    fun getBmIfv(context: Context): String? {
        val fingerprintCache = identityCache
        val result = fingerprintCache.bmIfv?.takeIf { it.isNotEmpty() }

        if (result == null) {
            val obtainedIfv = BidMachineSharedPreferenceKt.obtainBMIFV(context, fingerprintCache.ifvSource)
            fingerprintCache.bmIfv = obtainedIfv
            return obtainedIfv
        }
        return result
    }

    /**
     * Boot time is estimated in wall-clock milliseconds as current time minus elapsed realtime.
     * The stored value is reused when it is within 3000 ms of that estimate; otherwise the
     * estimate replaces it. For example, now 1,000,000 and elapsed 400,000 give 600,000, so a
     * stored 601,500 is kept and a stored 0 is replaced. The result is then cached in
     * bootTimeCache.
     */
    fun getBootTime(context: Context): Long {
        var obtainBootTime = bootTimeCache
        if (obtainBootTime != 0L) return obtainBootTime

        val prefs = CommonUtils.getPrefs(context)

        obtainBootTime = CacheParamsFormatter.getLong(prefs, "last_bootup_time", 0L)
        val suggestedTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        if (Math.abs(obtainBootTime - suggestedTime) > 3000) {
            CacheParamsFormatter.putLong(prefs, "last_bootup_time", suggestedTime)
            obtainBootTime = suggestedTime
        }

        bootTimeCache = obtainBootTime
        return obtainBootTime
    }
    /**
     * Marks initialization as done, posts an AdCallbackRunnable for each non-null waiting callback
     * through DialogContextFinder, and then empties the set.
     */
    fun notifyInitFinished() {
        Logger2.debug("Notify initialization finished")
        initFinished.set(true)
        initInProgress.set(false)
        for (initCallback in initCallbacks) {
            if (initCallback != null) {
                DialogContextFinder.post(AdCallbackRunnable(initCallback, 4))
            }
        }
        initCallbacks.clear()
    }

    companion object {
        /**
         * Lets the body of initialize run only once per process, even when several threads call
         * it.
         */
        val initialized = AtomicBoolean(false)

        @Volatile
        var instance: BidMachineSdk? = null

        /**
         * Uses double-checked locking: the volatile instance is read once without the lock and
         * again inside it, so concurrent first calls create a single BidMachineSdk.
         */
        @JvmStatic
        val shared: BidMachineSdk
            get() {
                var current = instance
                if (current == null) {
                    synchronized(BidMachineSdk::class.java) {
                        current = instance
                        if (current == null) {
                            current = BidMachineSdk()
                            instance = current
                        }
                    }
                }
                return current!!
            }

        /**
         * Configures the Logger2 output and setup when the companion is initialized.
         */
        init {
            Logger2.output = SdkLambda(17)
            Logger2.setup(Logger2.defaultConfig)
        }

        /**
         * The flag is set before the work runs, so a failed attempt is not retried. Each step
         * catches its own errors, so analytics still initializes when lifecycle registration
         * throws.
         */
        @JvmStatic
        fun initialize(context: Context) {
            if (!BidMachineSdk.initialized.compareAndSet(false, true)) {
                return
            }
            try {
                BidMachineSdk.initializeLifecycleCallbacksOnce(context)
            } catch (th: Throwable) {
                // ignored
            }
            try {
                BidMachineAnalytics.initialize(context)
            } catch (th2: Throwable) {
                // ignored
            }
        }

        /**
         * PivotResetCallback.registered is flipped before the attempt, so the tracker is
         * registered at most once. Registration is not retried when the application context is not
         * an Application or when registration throws; thrown errors are logged.
         */
        private fun initializeLifecycleCallbacksOnce(context: Context) {
            if (PivotResetCallback.registered.compareAndSet(false, true)) {
                try {
                    val applicationContext = context.applicationContext

                    if (applicationContext is Application) {
                        applicationContext.registerActivityLifecycleCallbacks(
                            ActivityLifecycleTracker(0)
                        )
                        return
                    }
                } catch (th: Throwable) {
                    Logger2.error(th)
                }
            }
        }
    }
}
