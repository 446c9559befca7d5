/*
 * Small numeric and point helpers for animation code, plus a key-path matching step that records
 * content whose name matches.
 */
package app.util3;

import android.graphics.PointF;

import common.StringUtils;
import content.NamedContent;
import keypath.KeyPath;

import java.util.ArrayList;

public abstract class MathUtils {
    public static final PointF zeroPoint = new PointF();

    public static PointF addPoints(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    /**
     * If min exceeds max, min is returned.
     */
    public static float clamp(float number, float min, float max) {
        return Math.max(min, Math.min(max, number));
    }

    // Floor modulo on the integer parts of both values
    public static int floorMod(float f, float f2) {
        int x = (int) f;
        int y = (int) f2;
        int quotient = x / y;
        boolean sameSign = (x ^ y) >= 0;
        int remainder = x % y;
        // The quotient is lowered by one when the signs differ and the remainder is nonzero.
        // floorMod(-7, 3) gives quotient -2 and remainder -1, so the result is -7 - 3 * (-3) = 2.
        // A divisor that truncates to 0, such as 0.5, throws ArithmeticException.
        return x - y * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
    }

    public static float lerp(float start, float end, float fraction) {
        return StringUtils.interpolate(end, start, fraction, start);
    }

    /**
     * When keyPath matches the content name at this depth, appends a copy of the partial path,
     * extended by that name and bound to the content, to accumulator.
     */
    public static void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath, NamedContent content) {
        if (keyPath.matches(depth, content.getName())) {
            String name = content.getName();
            KeyPath extendedKeyPath = new KeyPath(currentPartialKeyPath);
            extendedKeyPath.keys.add(name);
            KeyPath resolvedKeyPath = new KeyPath(extendedKeyPath);
            resolvedKeyPath.resolvedContent = content;
            accumulator.add(resolvedKeyPath);
        }
    }
}
