/*
 * Builds five read-only lookup tables once, when the class is initialized. Each table turns the
 * ordinal of a rendering protobuf enum constant into a small case number: layout anchors,
 * watermark algorithm, watermark payload type, watermark location and script inject timing. Each
 * table is sized by its enum's values(), so every ordinal is a valid index, and constants not
 * listed keep 0, which matches no case. Each write sits in its own try. If a constant is missing
 * from the enum class loaded at run time, the NoSuchFieldError is swallowed and that slot stays 0,
 * so class initialization does not fail.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.rendering.WatermarkPayloadType;

public abstract class ProtoEnumSwitchMaps {

    /**
     * The arrays are final references but their contents can still be written, and a write would
     * change every lookup that reads them.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static {
        // Anchors are numbered 1 to 8 in the order width, height, left, top, right, bottom, center
        // X, center Y. A lookup for ANCHOR_TOP gives 4 whatever its ordinal is.
        int[] iArr = new int[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.values().length];
        try {
            iArr[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_TOP.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_BOTTOM.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Only WM_ALGO_RGB_STRIP maps to 1; every other algorithm constant reads 0.
        int[] iArr2 = new int[WatermarkAlgorithm.values().length];
        try {
            iArr2[WatermarkAlgorithm.WM_ALGO_RGB_STRIP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = iArr2;
        // Only WM_PAYLOAD_BID_ID maps to 1; every other payload type reads 0.
        int[] iArr3 = new int[WatermarkPayloadType.values().length];
        try {
            iArr3[WatermarkPayloadType.WM_PAYLOAD_BID_ID.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$2 = iArr3;
        // Locations are numbered 1 to 6: top-left, top-center, top-right, bottom-left,
        // bottom-center, bottom-right.
        int[] iArr4 = new int[WatermarkLocation.values().length];
        try {
            iArr4[WatermarkLocation.WM_LOCATION_TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[WatermarkLocation.WM_LOCATION_TOP_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[WatermarkLocation.WM_LOCATION_TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[WatermarkLocation.WM_LOCATION_BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[WatermarkLocation.WM_LOCATION_BOTTOM_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr4[WatermarkLocation.WM_LOCATION_BOTTOM_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$3 = iArr4;
        // Document start maps to 1 and document end to 2; any other timing reads 0.
        int[] iArr5 = new int[Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming.values().length];
        try {
            iArr5[Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming.INJECT_TIMING_AT_DOCUMENT_START.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr5[Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming.INJECT_TIMING_AT_DOCUMENT_END.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$4 = iArr5;
    }
}
