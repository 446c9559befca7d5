/*
 * Moves an ad session's setup onto posted tasks. Mode 0 re-posts this class in mode 1, together
 * with an AdItemsTask (mode 13) over the session's items list. Mode 1 posts an AdItemsTask (mode
 * 12) over the loader's VAST list, then copies the loader's skipOffset onto the session, where
 * onAdEventsReady later reads it. Every throwable is logged and swallowed.
 */
package ads.core;

import app.adevents.AdLoader2;
import app.common.DialogContextFinder;
import logging.Logger2;
import app.media6.AdItemsTask;
import io.bidmachine.iab.vast.processor.VastAd;
import java.util.ArrayList;

public final class AdSessionTask implements Runnable {

  public final int switching_field;
  public final OmidAdSession omview;
  public final AdLoader2 data;

  public AdSessionTask(OmidAdSession omidAdSession, AdLoader2 ad, int p2) {
    this.switching_field = p2;
    this.omview = omidAdSession;
    this.data = ad;
  }

  @Override
  public final void run() {

    switch (this.switching_field){
      case 0 : {
        final OmidAdSession _this = this.omview;
        final AdLoader2 ad = this.data;
        OmidAdSession omidAdSession = null;
        try {
          omidAdSession = _this;
          DialogContextFinder.post((Runnable) new AdSessionTask(omidAdSession, ad,1));
          DialogContextFinder.post((Runnable) new AdItemsTask(omidAdSession, omidAdSession.items,13));
        } catch (Throwable th) {
          Logger2.logError(th);
        }
        return;
      }
      default : {
        final OmidAdSession _this = this.omview;
        final AdLoader2 data = this.data;
        try {
          final VastAd vastAd = data.vastAd;

          ArrayList arrayList = null;
          if (vastAd != null) {
            arrayList = vastAd.l;
          }
          if (arrayList != null) {
            DialogContextFinder.post((Runnable) new AdItemsTask(_this, arrayList,12));
          }
          // Runs whether or not a VAST list was found; a null skipOffset later yields
          // non-skippable properties.
          _this.skipOffset = data.skipOffset;
        } catch (Throwable th) {
          Logger2.logError(th);
        }
        return;
      }
    }
  }



}
