// Stand-in for Google Cast's ApplicationMetadata: no Cast on this machine.
package com.google.android.gms.cast;

public class ApplicationMetadata {
}
