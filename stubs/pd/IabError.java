// Stand-in for BidMachine's IAB error under the name R8 gave it here (pd.IabError); the same as iab.IabError.
package pd;

public class IabError extends iab.IabError {
    public IabError(int code, String message) {
        super(code, message);
    }

    public static IabError fromThrowable(String message, Throwable cause) {
        return new IabError(0, message + ": " + cause);
    }
}
