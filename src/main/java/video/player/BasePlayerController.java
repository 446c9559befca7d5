/*
 * A shared base for player controllers that reaches a media3 Player through playerHolder, which
 * must be a PlayerHolder whose session carries the player. The wrappers for position, playing
 * state, play, seek and unmute each return a zero value or do nothing when any link in that chain
 * is null. Listeners are held through weak references, so the controller does not keep them alive.
 * initHandlers must run before sendCompletion, which posts message 2 to the main-looper
 * CallbackHandler.
 */
package video.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.Player;

import api.PlayerApi;

import app.bidding.handler.BidHandler;
import app.bidding.handler.SimpleBidHandler;

import app.util.ImageUtil;

import cache.CacheProvider;

import exo.PlayerHolder;
import exo.PlayerSession;

import java.lang.ref.WeakReference;

import listener.PlayerListener;

import util.CallbackHandler;

public abstract class BasePlayerController implements PlayerApi {

    public CallbackHandler handler;
    public BidHandler playerHolder;
    public CacheProvider mediaHolder;
    public Context context;
    public int retryCount = 0;
    public int lastState = 0;
    public WeakReference listenerRef;
    public WeakReference adListenerRef;

    public Handler uiHandler;

    public BasePlayerController() {
        // Created but never posted
        new PlayerCallbackRunnable(this, 4);
    }

    // 当前播放位置（ms）
    public final long getPosition() {
        if (playerHolder == null) {
            return 0;
        }
        // The cast requires the BidHandler to be a PlayerHolder; any other implementation throws
        // ClassCastException here.
        PlayerSession session = ((PlayerHolder) playerHolder).session;
        if (session == null || session.player == null) {
            return 0;
        }
        return session.player.getCurrentPosition();
    }

    public BidHandler createPlayer() {
        // classRef is a shared static. It defaults to SimpleBidHandler only when unset, so later
        // calls reuse whatever class is stored there, and that class needs an accessible
        // no-argument constructor.
        if (ImageUtil.classRef == null){
            ImageUtil.classRef = SimpleBidHandler.class;
        }
        try {
            return (BidHandler) ImageUtil.classRef.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Returns null when instantiation fails, so callers have to check for null.
        return null;
    }

    public final void initHandlers() {
        this.handler = new CallbackHandler(this, Looper.getMainLooper(), 1);
        // new Handler() binds to the looper of the thread that calls initHandlers, unlike handler,
        // which is tied to the main looper.
        this.uiHandler = new Handler();
    }

    public final boolean isPlaying() {
        if (playerHolder == null) return false;
        PlayerSession session = ((PlayerHolder) playerHolder).session;
        if (session == null) return false;
        Player player = session.player;
        if (player == null) return false;
        int state = player.getPlaybackState();
        // Counts as playing only when the player is ready or buffering and also set to play when
        // ready; a paused, idle or ended player reports false.
        boolean isReady = state == Player.STATE_READY ||
                state == Player.STATE_BUFFERING;
        return isReady && player.getPlayWhenReady();
    }

    public final PlayerListener getAdListener() {
        if (adListenerRef == null) {
            return null;
        }
        // The referent may already have been collected, so this can return null even after an ad
        // listener was set.
        return (PlayerListener) adListenerRef.get();
    }

    public final PlayerListener getListener() {
        if (listenerRef == null) {
            return null;
        }
        return (PlayerListener) listenerRef.get();
    }

    public final void sendCompletion() {
        // Throws NullPointerException if initHandlers has not run, because handler is assigned
        // only there.
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }


    public void unmute() {
        if (playerHolder != null) {
            PlayerHolder holder;
            PlayerSession session;
            if ((holder = (PlayerHolder) playerHolder) != null && (session = holder.session) != null && session.player != null) {
                session.player.setVolume(1.0f);
            }
        }
    }

    public final void play() {
        if (playerHolder != null) {
            PlayerHolder holder;
            PlayerSession session;
            if ((holder = (PlayerHolder) playerHolder) != null && (session = holder.session) != null && session.player != null) {
                // Playback starts or resumes once the player is ready; this call does not prepare
                // media.
                session.player.setPlayWhenReady(true);
            }
        }
    }

    public final void seekTo(long position) {
        if (playerHolder != null) {
            PlayerHolder holder;
            PlayerSession session;
            if ((holder = (PlayerHolder) playerHolder) != null && (session = holder.session) != null && session.player != null) {
                session.player.seekTo(position);
            }
        }
    }

    public final void setListener(PlayerListener listener) {
        // Passing null clears the reference instead of wrapping null, so getListener returns null
        // in both cases.
        if (listener == null) {
            this.listenerRef = null;
        } else {
            this.listenerRef = new WeakReference<>(listener);
        }
    }
}
