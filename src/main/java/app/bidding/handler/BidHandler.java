/*
 * Abstract handler contract: reset its state, and process an Android Message given a Context and
 * CacheProvider.
 */
package app.bidding.handler;

import android.content.Context;
import android.os.Message;

import cache.CacheProvider;

public abstract class BidHandler {

    public abstract void reset();

    public abstract void handleMessage(Context context, Message message, CacheProvider cacheProvider);

}
