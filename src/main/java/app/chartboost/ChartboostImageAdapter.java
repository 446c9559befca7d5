/*
 * Wraps an a8_2 instance as a ChartboostDelegate, holding it in a public final field.
 */
package app.chartboost;

import com.chartboost.sdk.impl.a8_2;

public final class ChartboostImageAdapter implements ChartboostDelegate {

    public final a8_2 chartboostAd;

    public ChartboostImageAdapter(a8_2 chartboostAd) {
        this.chartboostAd = chartboostAd;
    }
}
