/*
 * Declares lifecycle callbacks (start, stop, pause, resume, finish), a configuration hook, error
 * and loaded notifications, and registration of an AdListener2 callback.
 */
package ad.command;

import adparams.AdConfig;
import adparams.PrivacySheetParams;
import app.media.util.AdListener2;

public interface AdEventListener {
    void onStart();
    void onStop();
    void onPause();
    void onResume();
    void onConfig(AdConfig config);
    void onFinish();

    void onError();

    void onLoaded(PrivacySheetParams adResponse);

    void addCallback(AdListener2 baseAdListener);

}
