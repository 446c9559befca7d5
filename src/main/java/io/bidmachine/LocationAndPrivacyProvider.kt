/*
 * Returns one of several context-bound objects depending on mode: a last known location, a consent
 * status, a privacy view with a click listener, a context helper, or a privacy link view for any
 * other mode. The location path does not throw: failed permission or service lookups become null,
 * and any Exception during the lookup returns whatever location was found so far, usually null.
 * Callers must cast the Any? result to match the mode they passed.
 */
package io.bidmachine

import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Process
import consent.ConsentStatus
import core.ContextHelper
import io.bidmachine.rendering.internal.view.privacy.PrivacyLinkView
import io.bidmachine.rendering.internal.view.privacy.PrivacyView
import listeners.PrivacyClickListener

class LocationAndPrivacyProvider(
    val context: Context,
    val mode: Int
) : Function0<Any?> {

    /**
     * with(context) makes checkPermission, getSystemService and the view constructors run against
     * the stored context.
     */
    override fun invoke(): Any? = with(context) {
        when (mode) {
            0 -> {
                var location: Location? = null
                try {
                    // Null means the permission check itself threw; like a denial, it skips the
                    // whole location lookup.
                    val permissionGranted: Boolean? = try {
                        checkPermission(
                            "android.permission.ACCESS_COARSE_LOCATION",
                            Process.myPid(),
                            Process.myUid()
                        ) == PackageManager.PERMISSION_GRANTED
                    } catch (e: Throwable) {
                        null
                    }
                    if (permissionGranted == true) {
                        val locationManager = try {
                            getSystemService("location") as? LocationManager
                        } catch (e: Throwable) {
                            null
                        }
                        if (locationManager != null) {
                            // On API 34 and above the fused provider is queried directly; below
                            // it, getBestProvider with an empty Criteria and enabledOnly false may
                            // pick a disabled provider.
                            val bestProvider = if (Build.VERSION.SDK_INT >= 34) {
                                LocationManager.FUSED_PROVIDER
                            } else {
                                locationManager.getBestProvider(Criteria(), false)
                            }
                            if (bestProvider != null) {
                                // A SecurityException or other Exception thrown here is caught by
                                // the outer catch, leaving location null.
                                val lastKnownLocation = locationManager.getLastKnownLocation(bestProvider)
                                if (lastKnownLocation != null) {
                                    location = lastKnownLocation
                                } else {
                                    // Fall back to any other provider that has a cached fix
                                    val list = locationManager.allProviders
                                    // With one provider or none, there is nothing besides the best
                                    // provider to try; otherwise the first other provider with a
                                    // cached fix wins, in the order allProviders lists them.
                                    if (list.size > 1) {
                                        for (provider in list) {
                                            if (provider != null && provider != bestProvider) {
                                                val locForProvider = locationManager.getLastKnownLocation(provider)
                                                if (locForProvider != null) {
                                                    location = locForProvider
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                location
            }
            1 -> ConsentStatus.from(ContextHelper.getHelper(this))
            // The privacy view gets its click listener before it is returned.
            2 -> PrivacyView(this).also { privacyView ->
                privacyView.setOnClickListener(PrivacyClickListener(3))
            }
            3 -> ContextHelper.getHelper(this)
            else -> PrivacyLinkView(this)
        }
    }
}
