// Stand-in for Google's User Messaging Platform com.google.android.ump.UserMessagingPlatform: no ads on this machine.
package com.google.android.ump;

public class UserMessagingPlatform {
  public static interface OnConsentFormLoadSuccessListener {
    default void onConsentFormLoadSuccess(com.google.android.ump.ConsentForm p0) {}
  }
}
