// Stand-in for MaxDebuggerAdUnitDetailActivity from AppLovin SDK: members only where callers use them; no ads, nothing recorded.
package com.applovin.mediation;

public class MaxDebuggerAdUnitDetailActivity {
}
