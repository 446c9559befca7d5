/*
 * Adapts three static flag handlers of BidMachine to a one-argument Kotlin function that takes an
 * init event, passing the stored Boolean as the first argument.
 */
package io.bidmachine;

import ads.core.InitEvent;
import kotlin.jvm.functions.Function1;

public final class BidMachineFunction
implements Function1 {
    public final int type;
    public final Boolean value;

    public BidMachineFunction(int n, Boolean bl) {
        this.type = n;
        this.value = bl;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            default: {
                Object result = BidMachine.resolveFlag(this.value, (InitEvent)object);
                return result;
            }
            case 1: {
                Object result = BidMachine.updateFlag(this.value, (InitEvent)object);
                return result;
            }
            // Code 0 has no body and leaves the switch, so it reaches the applyFlag call below;
            // code 1 updates the flag and any other code resolves it.
            case 0: 
        }
        Object result = BidMachine.applyFlag(this.value, (InitEvent)object);
        return result;
    }
}
