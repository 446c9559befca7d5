// Stand-in for Google Cast's MediaError: no Cast on this machine.
package com.google.android.gms.cast;

public class MediaError {
}
