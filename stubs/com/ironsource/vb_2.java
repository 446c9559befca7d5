// Stand-in for the ironSource (LevelPlay) SDK (not served): no ads on this machine.
package com.ironsource;

public class vb_2 {
    public static final Companion a = new Companion();

    public static final class Companion {
        /** Initialises LevelPlay: there is no network here, so nothing starts and the listener hears nothing. */
        public void b(com.unity3d.mediation.LevelPlayInitRequest request, se_2 config, android.content.Context context, g5_2 handler, com.unity3d.mediation.LevelPlayInitListener listener) {
        }
    }
}
