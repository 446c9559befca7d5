/*
 * Binder-style callbacks: provide a Payload on request, and handle reset and stop.
 */
package app.cast.internal;

import android.os.IInterface;

import app.payload.Payload;

public interface CastCallbacks extends IInterface {
    Payload getPayload();

    void onReset();
    void onStopped();

}
