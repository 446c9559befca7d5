// Stand-in for ironSource Ad Quality's R8-outlined string helper u3d9 (not served): appends the three parts in order.
package com.ironsource.adqualitysdk.sdk.i;

public final class u3d9 {
    private u3d9() {
    }

    public static String ﾒ(String first, String second, StringBuilder builder, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
