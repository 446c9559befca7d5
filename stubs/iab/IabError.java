// Stand-in for IabError from BidMachine's IAB (VAST/MRAID) error: members only where callers use them; nothing shown, nothing recorded.
package iab;

public class IabError {
    public final int code;
    public final String message;

    public IabError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "IabError{code=" + code + ", message='" + message + "'}";
    }
}
