// Stand-in for androidx.webkit's JavaScriptReplyProxy (androidx.webkit is not served): no page to reply to here.
package androidx.webkit;

public abstract class JavaScriptReplyProxy {
    public abstract void postMessage(String message);
}
