// Stand-in for BidMachine's IAB error under the name R8 gave it here (errors.IabError); the same as iab.IabError.
package errors;

public class IabError extends iab.IabError {
    public IabError(int code, String message) {
        super(code, message);
    }
}
