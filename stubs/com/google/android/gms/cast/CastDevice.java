// Stand-in for Google Cast's CastDevice: no Cast devices on this machine.
package com.google.android.gms.cast;

public class CastDevice {
}
