// Stand-in for CBError from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.internal.Model;

public class CBError {
  public static class Click {
  }
}
