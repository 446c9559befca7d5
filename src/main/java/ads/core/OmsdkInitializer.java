/*
 * Runs the OM SDK setup step at most once per process. initialize reads the "omsdk_disabled" value
 * for the application context and, unless it is true, posts a ContextTask with code 4.
 */
package ads.core;

import android.content.Context;

import com.iab.omid.library.appodeal.adsession.Partner;

import io.bidmachine.ExtraParamsManager;

import common.DialogContextFinder;

import startup.ContextTask;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OmsdkInitializer {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean loaded = new AtomicBoolean(false);

    public static Partner partner;

    public static void initialize(Context context) {
        // The flag is claimed before the disabled check, so a disabled result also blocks every
        // later call.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        boolean isDisabled = ExtraParamsManager.get()
                .getInternalDataRetriever(appContext)
                .a("omsdk_disabled", false);
        if (isDisabled) return;
        DialogContextFinder.post(new ContextTask(appContext, 4));
    }
}
