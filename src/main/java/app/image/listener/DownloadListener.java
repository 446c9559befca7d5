/*
 * Callbacks reporting a download's start, progress, success flag or failure message.
 */
package app.image.listener;

public interface DownloadListener {
    void onDownloadFinished(boolean success);
    void onDownloadFailed(String error);
    void onDownloadProgress(int progress);
    void onDownloadStarted();
}
