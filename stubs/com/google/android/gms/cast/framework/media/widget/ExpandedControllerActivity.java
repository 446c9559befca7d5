// Stand-in for Google Cast's ExpandedControllerActivity: an empty activity; no Cast here.
package com.google.android.gms.cast.framework.media.widget;

import androidx.appcompat.app.AppCompatActivity;

public class ExpandedControllerActivity extends AppCompatActivity {
    public static int V;

    /** Refreshes the device name line. */
    public void u() {
    }
}
