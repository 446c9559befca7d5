// Stand-in for InitializationListener from Unity Ads SDK: members only where callers use them; no ads, nothing recorded.
package com.unity3d.ads;

public interface InitializationListener {
}
