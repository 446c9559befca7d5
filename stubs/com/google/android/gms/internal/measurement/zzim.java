// Stand-in for Google measurement's zzim (an event payload; analytics record nothing here); named as a type only.
package com.google.android.gms.internal.measurement;

public class zzim {
}
