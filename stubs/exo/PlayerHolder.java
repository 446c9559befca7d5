// Stand-in for GSYVideoPlayer's Exo player manager (renamed exo.PlayerHolder): a player handler holding its session.
package exo;

import app.bidding.handler.BidHandler;

public abstract class PlayerHolder extends BidHandler {
    public PlayerSession session;
}
