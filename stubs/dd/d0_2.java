// Stand-in for the GAM waterfall loader's ad load listener (dd.d0_2): no ad loads on this machine, so it hears nothing.
package dd;

import ui.AdError2;
import waterfall.AdEventListener;
import waterfall.AdResponseHolder;
import waterfall.AdResultInfo;

public class d0_2 implements AdEventListener {
    public final Object a;

    public d0_2(Object loader) {
        a = loader;
    }

    @Override
    public void onLoadSucceeded(AdResponseHolder holder, AdResultInfo info) {
    }

    @Override
    public void onLoadFailed(AdResponseHolder holder, AdError2 error) {
    }
}
