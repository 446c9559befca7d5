// Stand-in for SVGAPlayer's protobuf ShapeEntity: only the RGBA colour fields callers read.
package com.opensource.svgaplayer.proto;

public class ShapeEntity {
    public static class ShapeStyle {
        public static class RGBAColor {
            public Float r;
            public Float g;
            public Float b;
            public Float a;
        }
    }
}
