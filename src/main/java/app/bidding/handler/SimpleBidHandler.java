/*
 * Abstract BidHandler subclass that adds nothing, so subclasses still implement reset and
 * handleMessage.
 */
package app.bidding.handler;

public abstract class SimpleBidHandler extends BidHandler {

}
