/*
 * Resume state for AddressResolver.resolve: result holds the resume value, label the step, and the
 * L$ fields the values kept across suspensions, including a Mutex in L$4.
 */
package app.imagebrowser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LoadBContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AddressResolver L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Mutex L$4;
    public final AddressResolver this$0;

    public LoadBContinuation(AddressResolver $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this as a resume of resolve, which then continues
        // from the stored step rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, this);
    }
}
