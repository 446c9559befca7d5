// Stand-in for outside (renamed SDK) class com.mbridge.msdk.config.activity.backdispatcher.b: does nothing here.
package com.mbridge.msdk.config.activity.backdispatcher;

public class b {
  public void a() {}
}
