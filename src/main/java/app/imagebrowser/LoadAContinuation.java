/*
 * Resume state for AddressResolver.loadAddresses: result holds the resume value, label the step,
 * and the L$ fields the values kept across suspensions.
 */
package app.imagebrowser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Double L$2;
    public Object L$3;
    public AddressResolver L$4;
    public final AddressResolver this$0;

    public LoadAContinuation(AddressResolver $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label is the standard Kotlin marker by which the suspend function
        // recognises this continuation as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object obj = this.this$0.loadAddresses(null, this);
        return obj;
    }
}
