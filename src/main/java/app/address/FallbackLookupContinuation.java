/*
 * Resumes the suspended AddressUtil.getAddressLabel call: invokeSuspend stores the resumed value,
 * sets label's sign bit, and re-enters getAddressLabel with itself as continuation.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FallbackLookupContinuation extends ContinuationImpl {
    public int label;
    public final AddressUtil owner;
    public Object result;

    public FallbackLookupContinuation(AddressUtil addressUtil, ContinuationImpl continuation) {
        super(continuation);
        this.owner = addressUtil;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAddressLabel(null, 0.0, 0.0, this);
    }
}
