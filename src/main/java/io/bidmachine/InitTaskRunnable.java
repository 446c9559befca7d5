/*
 * Runs one of two startup collection tasks with the stored context, chosen by the type code. Code
 * 0 collects install info through the given provider. Any other code asks the Google Play services
 * App Set client for the App Set ID and hands a successful result to a callback bound to the
 * provider.
 */
package io.bidmachine;

import android.content.Context;

import app.core.AppSetIdProvider;
import com.google.android.gms.appset.AppSet;
import ads.core.SafeRunnable;
import listeners.SuccessCallback;

public final class InitTaskRunnable
implements SafeRunnable {
    public final int type;
    public final Object source;
    public final Context context;

    public InitTaskRunnable(Context context, int n, Object object) {
        this.type = n;
        this.source = object;
        this.context = context;
    }

    @Override
    public final void onRun() {
        switch (this.type) {
            default: {
                AppSetIdProvider appSetIdProvider = (AppSetIdProvider)this.source;
                AppSet.getClient(this.context).getAppSetIdInfo().addOnSuccessListener(new SuccessCallback(appSetIdProvider, 14));
                break;
            }
            case 0: {
                InstallInfoProvider.collectInstallInfo((InstallInfoProvider)this.source, this.context);
            }
        }
    }
}
