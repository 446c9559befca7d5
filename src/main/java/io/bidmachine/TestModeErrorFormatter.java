package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge.y_2;
import messages.LazyMessageSupplier;
import strings.StringUtils;

public final class TestModeErrorFormatter extends y_2 {

    /**
     * The type is passed unchanged to the superclass.
     */
    public TestModeErrorFormatter(int type) {
        super(type);
    }

    @Nullable
    @Override
    public String j(
        @NonNull Object bridge,
        @NonNull String func,
        @NonNull LazyMessageSupplier message,
        @Nullable Throwable t
    ) {
        // The base result comes back unchanged unless test mode is set. In that case it gets the
        // test-mode prefix.
        String format = super.j(bridge, func, message, t);
        if (BidMachineSdk.getShared().getTestMode()) {

            format = StringUtils.concat("(TEST MODE) ", format);
        }
        return format;
    }
}
