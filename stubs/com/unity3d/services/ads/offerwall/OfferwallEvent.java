// Stand-in for Unity Ads' offerwall event: no ads on this machine.
package com.unity3d.services.ads.offerwall;

public class OfferwallEvent {
}
