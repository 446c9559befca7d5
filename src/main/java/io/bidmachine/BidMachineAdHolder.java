/*
 * Wraps one non-null ad, fixed at construction, as a listener holder.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

public final class BidMachineAdHolder implements AdListenerHolder {

    @NonNull
    public final BidMachineAd ad;

    public BidMachineAdHolder(@NonNull BidMachineAd ad) {
        this.ad = ad;
    }

}
