// Stand-in for androidx.webkit's WebMessageCompat (androidx.webkit is not served): the message's text.
package androidx.webkit;

public class WebMessageCompat {
    private final String data;

    public WebMessageCompat(String data) { this.data = data; }

    public String getData() { return data; }
}
