// Stand-in for the AppLovin SDK's com.applovin.mediation.MaxDebuggerAdUnitDetailActivity: no ads on this machine.
package com.applovin.mediation;

public class MaxDebuggerAdUnitDetailActivity extends android.app.Activity {
}
