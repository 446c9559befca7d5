/*
 * An OMID measurer for VAST video that reports the ad as loaded with autoplay and standalone
 * position, marking it skippable only when skipOffset is set.
 */
package ads.core;

import app.adevents.AdEventSink;
import app.observers.AdObserver;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.Position;
import com.iab.omid.library.appodeal.adsession.media.VastProperties;

import java.util.ArrayList;

public final class OmidAdSession extends AdMeasurer implements AdObserver, AdEventSink {

  /**
   * Written by AdSessionTask mode 1; if still null when events are ready, the ad is reported
   * non-skippable.
   */
  public Float skipOffset;
  /**
   * Handed to AdItemsTask by AdSessionTask mode 0.
   */
  public final ArrayList items = new ArrayList<>();

  public OmidAdSession() {
    super(false);
  }

  @Override
  public void onAdEventsReady(AdEvents events) {
    Float offset = skipOffset;
    VastProperties properties = offset != null
            ? VastProperties.createVastPropertiesForSkippableMedia(offset, true, Position.STANDALONE)
            : VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
    events.loaded(properties);
    log("onAdLoaded");
  }

}
