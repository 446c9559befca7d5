// Stand-in for ErrorType from the OM SDK: members only where callers use them; nothing shown, nothing recorded.
package com.iab.omid.library.appodeal.adsession;

public enum ErrorType {
    GENERIC,
    VIDEO
}
