/*
 * Five privacy modes as plain constants with no attached values.
 */
package ads.core;

/**
 * Privacy regulation modes.
 */
public enum PrivacyRegulation {

    COPPA,
    NON_PERSONALIZED,
    GDPR_NO_CONSENT,
    CCPA_OPT_OUT,
    NONE
}
