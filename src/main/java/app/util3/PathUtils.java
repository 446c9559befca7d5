/*
 * Path and matrix helpers that reuse per-thread scratch objects instead of allocating them on each
 * call. trimPath cuts a path to a fractional start-to-end window shifted by an offset, wrapping
 * around the path's end. getMatrixScale estimates a matrix's scale. closeQuietly and
 * getDisplayDensity are standalone helpers.
 */
package app.util3;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import provider.ThreadLocalProvider;

import java.io.Closeable;

public abstract class PathUtils {
    public static final ThreadLocalProvider pathMeasureLocal = new ThreadLocalProvider(2);
    public static final ThreadLocalProvider pathLocal = new ThreadLocalProvider(3);
    public static final ThreadLocalProvider tempPathLocal = new ThreadLocalProvider(4);
    public static final ThreadLocalProvider matrixValuesLocal = new ThreadLocalProvider(5);

    /**
     * Checked exceptions from close are swallowed, while RuntimeExceptions are rethrown.
     */
    public static void closeQuietly(Closeable closeable){
        try {
            if (closeable != null)
                closeable.close();
        }catch (RuntimeException runtimeException){
            throw runtimeException;
        }catch (Exception ignored){
        }
    }
    public static float getDisplayDensity(){
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static final float HALF_SQRT2 = (float)(Math.sqrt(2.0D) / 2.0D);

    /**
     * Maps the origin and the point (sqrt2/2, sqrt2/2), a unit-length vector, and measures the
     * mapped distance. Translation cancels out, and a uniform scale of 2 returns 2.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] fArr = (float[]) matrixValuesLocal.get();
        fArr[0] = 0.0F;
        fArr[1] = 0.0F;
        fArr[2] = HALF_SQRT2;
        fArr[3] = HALF_SQRT2;
        matrix.mapPoints(fArr);
        return (float) Math.hypot(fArr[2] - fArr[0], fArr[3] - fArr[1]);
    }

    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = (PathMeasure) pathMeasureLocal.get();
        Path trimmedPath = (Path) pathLocal.get();
        Path extraPath = (Path) tempPathLocal.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // start 1 with end 0 leaves the path untouched.
        if (start != 1.0f || end != 0.0f) {
            // Paths shorter than 1 and windows spanning almost the whole length are left
            // untouched.
            if (length < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
                return;
            }
            float startLength = start * length;
            float endLength = end * length;
            float min = Math.min(startLength, endLength);
            float max = Math.max(startLength, endLength);
            float offsetLength = length * offset;
            float newStart = min + offsetLength;
            float newEnd = max + offsetLength;
            // Worked case: length 100, start 0.2, end 0.6, offset 0.5 give newStart 70 and newEnd
            // 110. They are not both past the length, so no wrapping is applied here.
            if (newStart >= length && newEnd >= length) {
                newStart = (float) MathUtils.floorMod(newStart, length);
                newEnd = (float) MathUtils.floorMod(newEnd, length);
            }
            if (newStart < 0.0f) {
                newStart = (float) MathUtils.floorMod(newStart, length);
            }
            if (newEnd < 0.0f) {
                newEnd = (float) MathUtils.floorMod(newEnd, length);
            }
            if (newStart == newEnd) {
                path.reset();
                return;
            }
            // When the start falls after the end, the window crosses the path's end, so the start
            // is moved one length back and becomes negative.
            if (newStart >= newEnd) {
                newStart -= length;
            }
            trimmedPath.reset();
            pathMeasure.getSegment(newStart, newEnd, trimmedPath, true);
            // In the example, the window of 70 to 110 overflows the end, so the segment from 0 to
            // 110 % 100 = 10 is added to the piece from 70 to 100.
            if (newEnd > length) {
                extraPath.reset();
                pathMeasure.getSegment(0.0f, newEnd % length, extraPath, true);
                trimmedPath.addPath(extraPath);
            } else if (newStart < 0.0f) {
                extraPath.reset();
                pathMeasure.getSegment(newStart + length, length, extraPath, true);
                trimmedPath.addPath(extraPath);
            }
            path.set(trimmedPath);
        }
    }
}
