// Stand-in for the R8 name (x) of LottieAnimationView's private cacheComposition flag, which the merged dispatcher
// androidx.media3.datasource.d reads; the served view keeps it private, reached by reflection.
package com.airbnb.lottie;

public final class LottieAnimationViewFields {
    private LottieAnimationViewFields() {}

    public static boolean x(LottieAnimationView view) {
        try {
            java.lang.reflect.Field field = LottieAnimationView.class.getDeclaredField("cacheComposition");
            field.setAccessible(true);
            return field.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
