/*
 * Builds a header-bidding collect log line for one AdResponse2 from its networkKey and
 * contentType, and only does so when get() is called.
 */
package app.brarero;

import messages.LazyMessageSupplier;

public final class CollectLogMessage implements LazyMessageSupplier {
    public final int mode;
    public final AdResponse2 task;

    public CollectLogMessage(AdResponse2 adResponseTask, int i) {
        this.mode = i;
        this.task = adResponseTask;
    }

    @Override
    public final Object get() {
        // Mode 0 yields the timeout text and every other mode yields the finished text, e.g. mode
        // 1 gives "key (type) - Header bidding collect finished".
        switch (this.mode) {
            case 0:
                AdResponse2 adResponseTask = this.task;
                return adResponseTask.networkKey + " (" + adResponseTask.contentType + ") - Header bidding collect fail: timeout";
            default:
                AdResponse2 adResponseTask2 = this.task;
                return adResponseTask2.networkKey + " (" + adResponseTask2.contentType + ") - Header bidding collect finished";
        }
    }
}
