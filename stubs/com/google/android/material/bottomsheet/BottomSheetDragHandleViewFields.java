// Stand-in for the obfuscated static x (DEF_STYLE_RES) and method p() (expandOrCollapseBottomSheetIfPossible) of Material's
// BottomSheetDragHandleView as the app's R8 build names them; the served Material 1.12 keeps them private, reached here by reflection.
package com.google.android.material.bottomsheet;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BottomSheetDragHandleViewFields {
    public static final int x = readDefStyleRes();

    private BottomSheetDragHandleViewFields() {
    }

    private static int readDefStyleRes() {
        try {
            Field field = BottomSheetDragHandleView.class.getDeclaredField("DEF_STYLE_RES");
            field.setAccessible(true);
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean p(BottomSheetDragHandleView view) {
        try {
            Method method = BottomSheetDragHandleView.class.getDeclaredMethod("expandOrCollapseBottomSheetIfPossible");
            method.setAccessible(true);
            return (Boolean) method.invoke(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
