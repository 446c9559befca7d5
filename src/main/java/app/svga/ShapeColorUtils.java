/*
 * Checks whether all four channels of an SVGA color lie at or below 1, returning 255 if so and 1
 * otherwise. One method reads a proto RGBAColor and the other reads a four-entry JSON array. The
 * class also has public fields for attributes, flags, a transform, a clip path and a shape.
 */
package app.svga;

import android.graphics.Matrix;
import android.graphics.Path;

import com.opensource.svgaplayer.proto.ShapeEntity;

import java.util.HashMap;

import org.json.JSONArray;

public final class ShapeColorUtils {

    // Returns 255 when all channels are normalized (0..1), otherwise 1.
    public static float getAlphaScale(ShapeEntity.ShapeStyle.RGBAColor rgbaColor) {
        float f = 0f;
        // A missing channel counts as 0 and so passes the check. For example, r=0.5, g=0.2, b=null
        // and a=1 gives 255, while r=128 gives 1.
        float alphaValue = rgbaColor.a != null ? rgbaColor.a.floatValue() : 0f;
        if (alphaValue <= 1) {
            float redValue = rgbaColor.r != null ? rgbaColor.r.floatValue() : f;
            if (redValue <= 1) {
                float greenValue = rgbaColor.g != null ?rgbaColor.g.floatValue() : f;
                if (greenValue <= 1) {
                    if ((rgbaColor.b != null ? rgbaColor.b.floatValue() : f) <= 1) {
                        return 255f;
                    }
                }
            }
        }
        return 1f;
    }

    public static float getJsonAlphaScale(JSONArray rgbaJsonArray) {
        // optDouble returns NaN for a missing or non-numeric entry, and NaN <= 1 is false. So an
        // array shorter than four entries gives 1, whereas the proto version counts a missing
        // channel as 0.
        if (rgbaJsonArray.optDouble(3) <= 1 &&
                rgbaJsonArray.optDouble(0) <= 1 &&
                rgbaJsonArray.optDouble(1) <= 1 &&
                rgbaJsonArray.optDouble(2) <= 1) {
            return 255f;
        }
        return 1f;
    }

    public HashMap attributes;
    public int flags;
    public Matrix transform;
    public Path clipPath;
    public SvgaShape shape;

}
