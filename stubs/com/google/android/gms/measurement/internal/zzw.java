// Stand-in for zzw from Google measurement (gms) internals: the app receiver for trigger/batch broadcasts; a holds the scion.
package com.google.android.gms.measurement.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bridge.m1_2;

public class zzw extends BroadcastReceiver {
    public final m1_2 a;

    public zzw(m1_2 scion) {
        this.a = scion;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
