/*
 * Builds a log line for a bid token only when get is called: code 0 gives its id, and any other
 * code reports that the token expired.
 */
package io.bidmachine;

import messages.LazyMessageSupplier;
import strings.StringUtils;

public final class BidTokenMessageSupplier implements LazyMessageSupplier {
    public final int type;
    public final BidToken token;

    public BidTokenMessageSupplier(BidToken bidToken, int n) {
        this.type = n;
        this.token = bidToken;
    }

    @Override
    public final Object get() {
        CharSequence charSequence;
        switch (this.type) {
            default: {
                charSequence = StringUtils.concat("BidToken expired - ", this.token.getId());
                return charSequence;
            }
            case 0:
        }
        charSequence = StringUtils.concat("BidTokenId - ", this.token.getId());
        return charSequence;
    }
}
