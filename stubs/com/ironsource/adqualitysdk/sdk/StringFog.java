// Stand-in for ironSource Ad Quality's string cipher (not served); nothing on this machine decrypts its strings.
package com.ironsource.adqualitysdk.sdk;

public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String encrypted, String key) {
        throw new UnsupportedOperationException("ironSource Ad Quality's string cipher is not served");
    }
}
