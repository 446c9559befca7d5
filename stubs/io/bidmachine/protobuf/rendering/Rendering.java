// Stand-in for BidMachine's protobuf Rendering message: only the enums the rendering code names; no server sends one here.
package io.bidmachine.protobuf.rendering;

public class Rendering {
    public enum Orientation {
        ORIENTATION_INVALID, ORIENTATION_PORTRAIT, ORIENTATION_LANDSCAPE, ORIENTATION_SYSTEM, UNRECOGNIZED
    }

    public enum CacheType {
        CACHE_TYPE_INVALID, CACHE_TYPE_FULL_LOAD, CACHE_TYPE_PARTIAL_LOAD, CACHE_TYPE_STREAM_LOAD, UNRECOGNIZED
    }

    public static class Phase {
        public static class ViewComponent {
            public static class Layout {
                public static class Constraint {
                    public enum Anchor {
                        ANCHOR_WIDTH, ANCHOR_HEIGHT, ANCHOR_LEFT, ANCHOR_TOP, ANCHOR_RIGHT, ANCHOR_BOTTOM,
                        ANCHOR_CENTER_X, ANCHOR_CENTER_Y, UNRECOGNIZED
                    }
                }
            }

            public static class ScriptConfig {
                public enum InjectTiming {
                    INJECT_TIMING_AT_DOCUMENT_START, INJECT_TIMING_AT_DOCUMENT_END, UNRECOGNIZED
                }
            }
        }
    }
}
