/*
 * Writes a String value into one field of an init request builder: code 0 sets the model and any
 * other code sets hwv. A value that is not a String throws ClassCastException.
 */
package io.bidmachine;

import app.media.util.ValueSetter;
import io.bidmachine.protobuf.InitRequest;

public final class InitRequestSetter
implements ValueSetter {
    public final int type;
    public final InitRequest.Builder builder;

    public InitRequestSetter(InitRequest.Builder builder, int n) {
        this.type = n;
        this.builder = builder;
    }

    @Override
    public final void execute(Object object) {
        switch (this.type) {
            default: {
                this.builder.setHwv((String)object);
                break;
            }
            case 0: {
                this.builder.setModel((String)object);
            }
        }
    }
}
