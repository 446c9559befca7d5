// Stand-in for outside (renamed SDK) class com.google.android.material.internal.h_2: does nothing here.
package com.google.android.material.internal;

public class h_2 {
}
