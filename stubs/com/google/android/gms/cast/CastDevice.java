// Stand-in for CastDevice from the Google Cast SDK: members only where callers use them; nothing shown, nothing recorded.
package com.google.android.gms.cast;

public class CastDevice {
}
