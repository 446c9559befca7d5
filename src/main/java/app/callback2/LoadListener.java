/*
 * Callbacks for a request: switch them on or off, then receive the start, a result with ad params,
 * or a cancellation.
 */
package app.callback2;

import event.ActionEvent;

import app.media.util.AdRequestParams;

public interface LoadListener {
    void setEnabled(boolean enabled);

    void onRequestStarted(ActionEvent event);

    void onRequestResult(ActionEvent event, AdRequestParams params);

    void onCancel();
}
