/*
 * Reacts to shared preference changes in one of two ways, chosen by the type code. Code 0 forwards
 * every change to a preferences observer. Any other code watches IAB TCF consent keys; when a
 * relevant key changes, it calls k on the state, logs the change and calls c with 500 on the
 * holder's x object.
 */
package io.bidmachine;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

import app.bridge.e0_2;
import app.bridge.m1_2;
import app.bridge.n_2;
import app.bridge.p2_2;
import app.bridge.u0_2;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final int type;
    @NonNull
    public final Object source;

    public PreferenceChangeListener(@NonNull Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPref, String key) {
        switch (type) {
            case 0:
                SharedPreferencesObserver advertisingIdClient = (SharedPreferencesObserver) source;
                advertisingIdClient.onPreferenceChanged(sharedPref, key);
                break;
            default:
                p2_2 consentManagerHolder = (p2_2) source;
                // When this check is true, only the TC string key counts; when it is false,
                // changes to gdprApplies or EnableAdvertiserConsentMode count too.
                boolean withYourOptions = !((m1_2) consentManagerHolder.c_3).h.V(null, e0_2.j1);
                u0_2 state = ((m1_2) consentManagerHolder.c_3).j;
                if (withYourOptions) {
                    // Objects.equals accepts a null key, which SharedPreferences may pass when
                    // preferences are cleared, and such a key matches nothing.
                    if (Objects.equals(key, "IABTCF_TCString")) {
                        m1_2.k(state);
                        state.p.b("IABTCF_TCString change picked up in listener.");
                        ((n_2) Preconditions.checkNotNull(consentManagerHolder.x)).c(500L);
                    }
                } else if ((Objects.equals(key, "IABTCF_TCString")) || (Objects.equals(key, "IABTCF_gdprApplies")) || (Objects.equals(key, "IABTCF_EnableAdvertiserConsentMode"))) {
                    m1_2.k(state);
                    state.p.b("IABTCF_TCString change picked up in listener.");
                    ((n_2) Preconditions.checkNotNull(consentManagerHolder.x)).c(500L);
                }
                break;
        }
    }
}
