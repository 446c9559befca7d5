// Stand-in for Google measurement's AppMeasurementDynamiteService: b is its scion; measures nothing.
package com.google.android.gms.measurement.internal;

import app.bridge.m1_2;

public class AppMeasurementDynamiteService {
    public m1_2 b;
}
