// Stand-in for the Chartboost SDK's com.chartboost.sdk.internal.Model.CBError: no ads on this machine.
package com.chartboost.sdk.internal.Model;

public class CBError {
  public static class Click {
  }
}
