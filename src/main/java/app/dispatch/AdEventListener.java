/*
 * Holds a kind tag and four untyped argument slots, and implements many single-method callback
 * interfaces, so one instance can carry captured arguments to whichever callback it is registered
 * as. Each callback casts the slots to the types its target expects and forwards them, followed by
 * the callback's own argument. The create method works differently: it derives a pixel-count cap
 * from a viewport size and wraps every format of a track group in a VideoTrackCandidate. What each
 * slot holds depends on the callback the instance serves, so the constructor arguments must match
 * that callback's casts or it throws ClassCastException when called.
 */
package app.dispatch;

import android.app.Activity;
import android.graphics.Point;

import com.applovin.impl.d2_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.five_corp.ad.AdLoader;
import com.five_corp.ad.internal.context.q_2;
import com.five_corp.ad.internal.l_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import config.ConfigBuilder;
import config.ConfigDefaults;
import config.ConfigSource;

import mediautil.AndroidVersion;

import org.json.JSONObject;

import player.TrackFormatGroup;

import selection.TrackInfoFactory;
import selection.TrackSelectionParameters;
import selection.VideoTrackCandidate;

import yads.ij2;

public final class AdEventListener
    implements ij2,
        com.applovin.impl.d.b,
        com.applovin.impl.k2_2.a_2,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        com.applovin.impl.sdk.d.a_2,
        com.applovin.impl.sdk.c.c_2,
        q_2,
        com.five_corp.ad.internal.context.c,
        com.five_corp.ad.internal.context.p_2,
        TrackInfoFactory {
  /**
   * Read only by a(l_2), where 6 and 7 have their own branches and every other value takes the
   * default branch; the other callbacks ignore it.
   */
  public final int kind;
  /**
   * Positional argument slots; each callback gives them a different type, and only the casts check
   * those types.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public AdEventListener(int kind, Object first, Object second, Object third, Object fourth) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Reads the support flags for the group at selictionIndex from the int[] in third, the
   * parameters from first, an optional viewport Point from fourth and a String from second, then
   * returns one candidate per format.
   */
  @Override
  public ConfigSource create(int selictionIndex, TrackFormatGroup group, int[] formatSupport) {
    // third must be an int[] with an entry at selictionIndex, or this throws.
    int supportFlags = ((int[]) third)[selictionIndex];
    TrackSelectionParameters parameters = (TrackSelectionParameters) first;
    Point maxVideoSizeInViewport = (Point) fourth;
    int maxVideoWidth;
    // A non-null Point in fourth replaces both the width and height limits from the parameters.
    if (maxVideoSizeInViewport != null) {
      maxVideoWidth = maxVideoSizeInViewport.x;
    } else {
      maxVideoWidth = parameters.maxVideoWidth;
    }
    int maxVideoHeight;
    if (maxVideoSizeInViewport != null) {
      maxVideoHeight = maxVideoSizeInViewport.y;
    } else {
      maxVideoHeight = parameters.maxVideoHeight;
    }
    boolean orientationMayChange = parameters.orientationMayChange;
    // Holds the smallest qualifying pixel count (width times height); it stays Integer.MAX_VALUE
    // when either limit is unbounded or no format qualifies.
    int generalBitrateLimit = Integer.MAX_VALUE;
    // Find the smallest pixel count among the formats that fill at least 98% of the
    // viewport-fitted size.
    if (maxVideoWidth != Integer.MAX_VALUE && maxVideoHeight != Integer.MAX_VALUE) {
      for (int j = 0; j < group.length; j++) {
        io.bidmachine.media3.common.b format = group.formats[j];
        // Formats whose u or v is not positive are skipped and cannot set the limit.
        if (format.u > 0 && format.v > 0) {
          int viewportWidth;
          int viewportHeight;
          // Swaps the viewport sides only when orientationMayChange is set and the format's
          // landscape or portrait sense differs from the viewport's; a 1080x1920 format against a
          // 1920x1080 viewport gets a 1080-wide, 1920-high viewport.
          if (orientationMayChange
              && (format.u > format.v) != (maxVideoWidth > maxVideoHeight)) {
            // Rotate the viewport to match the format's orientation.
            viewportWidth = maxVideoHeight;
            viewportHeight = maxVideoWidth;
          } else {
            viewportHeight = maxVideoHeight;
            viewportWidth = maxVideoWidth;
          }
          // Cross-multiplying compares aspect ratios without division: u/v is at least
          // viewportWidth/viewportHeight exactly when u*viewportHeight is at least
          // v*viewportWidth.
          int widthByViewportHeight = format.u * viewportHeight;
          int heightByViewportWidth = format.v * viewportWidth;
          Point fittedSize;
          // Example: a 1280x720 format in a 1920x1080 viewport gives 1382400 on both sides, so
          // fittedSize is 1920 by ceil(1382400/1280) = 1080.
          if (widthByViewportHeight >= heightByViewportWidth) {
            // Format is at least as wide an aspect ratio as the viewport.
            fittedSize =
                new Point(viewportWidth, AndroidVersion.ceilDivide(heightByViewportWidth, format.u));
          } else {
            // Format is not as wide an aspect ratio as the viewport.
            fittedSize =
                new Point(AndroidVersion.ceilDivide(widthByViewportHeight, format.v), viewportHeight);
          }
          int pixelCount = format.u * format.v;
          // Each side must reach 98% of the fitted size, truncated to int; for a 1920x1080 fit
          // that is 1881 by 1058, so a 1920x1080 format qualifies with 2073600 pixels and a
          // 1280x720 one does not.
          if (format.u >= (int) (fittedSize.x * 0.98F)
              && format.v >= (int) (fittedSize.y * 0.98F)
              && pixelCount < generalBitrateLimit) {
            generalBitrateLimit = pixelCount;
          }
        }
      }
    }
    // Every format is added, in group order; the limit only sets each candidate's
    // formatWithinBitrate flag.
    ConfigBuilder b = ConfigDefaults.builder();
    for (int j = 0; j < group.length; j++) {
      int bitRate = group.formats[j].b();
      // When no limit was found every format counts as within it; otherwise the limit is compared
      // with each format's b() value, and a value of -1 never counts as within.
      boolean formatWithinBitrate = generalBitrateLimit == Integer.MAX_VALUE
          || (bitRate != -1 && bitRate <= generalBitrateLimit);
      b.add(
          new VideoTrackCandidate(
              selictionIndex,
              group,
              j,
              parameters,
              formatSupport[j],
              (String) second,
              supportFlags,
              formatWithinBitrate));
    }
    return b.build();
  }

  /**
   * Forwards the four slots and the activity to k_2.b; the activity is cast to
   * MaxDebuggerAdUnitDetailActivity, so a non-null Activity of any other class throws.
   */
  @Override
  public void a(Activity activity) {
    com.applovin.impl.k_2.b(
        (com.applovin.impl.j2_2) first,
        (com.applovin.impl.m_2) second,
        (com.applovin.impl.n_2) third,
        (com.applovin.impl.sdk.k_2) fourth,
        (MaxDebuggerAdUnitDetailActivity) activity);
  }

  /**
   * The slots must hold the service, the load listener, a JSONObject and a t_2, in that order; the
   * ad goes last.
   */
  @Override
  public void a(com.applovin.impl.sdk.ad.b ad) {
    AppLovinAdServiceImpl.a(
        (AppLovinAdServiceImpl) first,
        (AppLovinAdLoadListener) second,
        (JSONObject) third,
        (com.applovin.impl.t_2) fourth,
        ad);
  }

  /**
   * Follows the same pattern as the single-argument overload and adds the string ec after the ad.
   */
  @Override
  public void a(com.applovin.impl.sdk.ad.b ad, String ec) {
    com.applovin.impl.sdk.d.a(
        (com.applovin.impl.sdk.d) first,
        (com.applovin.impl.sdk.d.a_2) second,
        (com.applovin.impl.sdk.c.a_2) third,
        (com.applovin.impl.t_2) fourth,
        ad,
        ec);
  }

  /**
   * Forwards to k_2.c with the k_2 in first as the leading argument, then the other slots, the ad
   * and the last-sent instance.
   */
  @Override
  public void a(d2_2 ad, com.applovin.impl.j2_2 lastSentInstance) {
    com.applovin.impl.k_2.c(
        (com.applovin.impl.k_2) first,
        (com.applovin.impl.sdk.k_2) second,
        (com.applovin.impl.m_2) third,
        (com.applovin.impl.n_2) fourth,
        ad,
        lastSentInstance);
  }

  /**
   * Calls an instance method on the object in first, so first must not be null.
   */
  @Override
  public void a(com.five_corp.ad.internal.context.s state) {
    ((com.five_corp.ad.internal.adselector.a_2) first)
        .a(
            (com.five_corp.ad.internal.context.f_2) second,
            (com.five_corp.ad.internal.soundstate.a_2) third,
            (com.five_corp.ad.internal.adselector.b) fourth,
            state);
  }

  /**
   * kinds 6 and 7 both call AdLoader.a, but with different types cast from second and third, which
   * selects different overloads; any other kind calls the adselector object in first.
   */
  @Override
  public void a(l_2 loaderResult) {
    switch (kind) {
      case 6 ->
          ((AdLoader) first)
              .a(
                  (com.five_corp.ad.internal.ad.b) second,
                  (com.five_corp.ad.internal.context.g_2) third,
                  (com.five_corp.ad.i_2) fourth,
                  loaderResult);
      case 7 ->
          ((AdLoader) first)
              .a(
                  (com.five_corp.ad.internal.ad.a_2) second,
                  (com.five_corp.ad.internal.context.s) third,
                  (com.five_corp.ad.i_2) fourth,
                  loaderResult);
      default ->
          ((com.five_corp.ad.internal.adselector.a_2) first)
              .a(
                  (com.five_corp.ad.internal.context.g_2) second,
                  (com.five_corp.ad.internal.soundstate.a_2) third,
                  (com.five_corp.ad.internal.adselector.b) fourth,
                  loaderResult);
    }
  }

  /**
   * The loaded form goes last, after the receiver, the callback, the FormError slot and the g0_2
   * slot.
   */
  @Override
  public void onConsentFormLoadSuccess(ConsentForm form) {
    com.applovin.impl.privacy.cmp.a_2.e(
        (com.applovin.impl.privacy.cmp.a_2) first,
        (com.applovin.impl.privacy.cmp.a_2.a_3) second,
        (FormError) third,
        (com.applovin.impl.g0_2) fourth,
        form);
  }
}
