/*
 * Holds one shared logger created with the tag PhoneskyVerificationUtils.
 */
package inappreview;

import app.media.util.AdRequestParams;

public abstract class VerificationUtils {
    public static final AdRequestParams logger = new AdRequestParams("PhoneskyVerificationUtils", 5);
}
