/*
 * Abstract base that joins the binder stub to the review service interface.
 */
package inappreview;

public abstract class ReviewServiceBase extends ReviewServiceStub implements InAppReviewService {

    public static final int flags;

    static {
        flags = 0;
    }
}
