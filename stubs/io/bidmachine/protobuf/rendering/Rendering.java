// Stand-in for BidMachine's protobuf Rendering message: the enums and the getters the rendering code reads, all at their
// protobuf defaults (empty lists and maps, zero/empty values); no server sends one here.
package io.bidmachine.protobuf.rendering;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The class has no fields or parser, so every getter returns a fixed value whatever message the
 * caller holds: empty lists and maps, empty strings, zero, or an INVALID enum constant.
 */
public class Rendering {
    private static final Rendering DEFAULT_INSTANCE = new Rendering();

    public static Rendering getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public WatermarkConfiguration getWatermarkConfiguration() {
        return WatermarkConfiguration.getDefaultInstance();
    }

    public ViewabilityConfiguration getViewabilityConfiguration() {
        return ViewabilityConfiguration.getDefaultInstance();
    }

    public Orientation getOrientation() {
        return Orientation.ORIENTATION_INVALID;
    }

    public Background getBackground() {
        return Background.getDefaultInstance();
    }

    public Map<String, String> getCustomParamsMap() {
        return Collections.emptyMap();
    }

    public CacheType getCacheType() {
        return CacheType.CACHE_TYPE_INVALID;
    }

    public List<Phase> getPhasesList() {
        return Collections.emptyList();
    }

    public enum Orientation {
        ORIENTATION_INVALID, ORIENTATION_PORTRAIT, ORIENTATION_LANDSCAPE, ORIENTATION_SYSTEM, UNRECOGNIZED
    }

    public enum CacheType {
        CACHE_TYPE_INVALID, CACHE_TYPE_FULL_LOAD, CACHE_TYPE_PARTIAL_LOAD, CACHE_TYPE_STREAM_LOAD, UNRECOGNIZED
    }

    /** The viewability block of the message. */
    public static class ViewabilityConfiguration {
        private static final ViewabilityConfiguration DEFAULT_INSTANCE = new ViewabilityConfiguration();

        public static ViewabilityConfiguration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /** A background block (of the ad or of a phase). */
    public static class Background {
        private static final Background DEFAULT_INSTANCE = new Background();

        public static Background getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public static class Image {
        public enum ScaleType {
            /**
             * Only UNRECOGNIZED is declared here, so there is no zero-numbered default constant,
             * unlike a generated proto3 enum, which always has one.
             */
            UNRECOGNIZED
        }
    }

    public static class Phase {
        private static final Phase DEFAULT_INSTANCE = new Phase();

        public static Phase getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public int getSequence() {
            return 0;
        }

        public Background getBackground() {
            return Background.getDefaultInstance();
        }

        public List<Animation> getAnimationsList() {
            return Collections.emptyList();
        }

        public List<String> getStateGroupsList() {
            return Collections.emptyList();
        }

        public Map<String, String> getCustomParamsMap() {
            return Collections.emptyMap();
        }

        public String getBackgroundColor() {
            return "";
        }

        public List<ViewComponent> getAdsList() {
            return Collections.emptyList();
        }

        public List<ViewComponent> getControlsList() {
            return Collections.emptyList();
        }

        public List<Event> getEventsList() {
            return Collections.emptyList();
        }

        public List<Method> getMethodsList() {
            return Collections.emptyList();
        }

        /** An animation of a phase or component. */
        public static class Animation {
        }

        public static class Method {
            public String getName() {
                return "";
            }
        }

        public static class Event {
            private static final Event DEFAULT_INSTANCE = new Event();

            public static Event getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public EventName getName() {
                return EventName.EVENT_NAME_INVALID;
            }

            public String getSource() {
                return "";
            }

            public List<Task> getTasksList() {
                return Collections.emptyList();
            }

            public enum EventName {
                EVENT_NAME_INVALID,
                EVENT_NAME_ON_BILLABLE_IMPRESSION, EVENT_NAME_ON_CLICK, EVENT_NAME_ON_CLICK_RESOLVED, EVENT_NAME_ON_CLOSE,
                EVENT_NAME_ON_COLLAPSE, EVENT_NAME_ON_COMPLETE, EVENT_NAME_ON_EXPAND, EVENT_NAME_ON_FIRST_QUARTILE,
                EVENT_NAME_ON_IMPRESSION, EVENT_NAME_ON_MIDPOINT, EVENT_NAME_ON_MUTE, EVENT_NAME_ON_NAVIGATE,
                EVENT_NAME_ON_PAUSE, EVENT_NAME_ON_PROGRESS, EVENT_NAME_ON_RESUME, EVENT_NAME_ON_SCHEDULED,
                EVENT_NAME_ON_SKIP, EVENT_NAME_ON_START, EVENT_NAME_ON_THIRD_QUARTILE, EVENT_NAME_ON_UNMUTE,
                EVENT_NAME_ON_USE_CUSTOM_CLOSE, UNRECOGNIZED
            }

            public static class Task {
                private static final Task DEFAULT_INSTANCE = new Task();

                public static Task getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public TaskName getName() {
                    // Returns null, unlike a generated protobuf enum getter, which never returns
                    // null and gives UNRECOGNIZED for an unknown number; a Java switch on this
                    // value throws NullPointerException.
                    return null;
                }

                public String getTarget() {
                    return "";
                }

                public String getValue() {
                    return "";
                }

                public java.util.List<adparams.AdEventStateGroup> getStateGroupsList() {
                    return java.util.Collections.emptyList();
                }

                public enum TaskName {
                    TASK_NAME_START, TASK_NAME_MUTE, TASK_NAME_UNMUTE, TASK_NAME_TRACK, TASK_NAME_CLOSE, TASK_NAME_SKIP,
                    TASK_NAME_OPEN, TASK_NAME_SHOW, TASK_NAME_HIDE, TASK_NAME_PROGRESS, TASK_NAME_SCHEDULE,
                    TASK_NAME_LOCK_VISIBILITY, TASK_NAME_UNLOCK_VISIBILITY, TASK_NAME_NOTIFY_OPEN,
                    TASK_NAME_SIMULATE_CLICK, TASK_NAME_PRIVACY_SHEET, TASK_NAME_REPEAT, TASK_NAME_TOGGLE_STATE_GROUPS,
                    TASK_NAME_EXPAND, TASK_NAME_COLLAPSE, TASK_NAME_REQUEST_PERMISSION, TASK_NAME_REPORT_CLICK,
                    UNRECOGNIZED
                }
            }
        }

        public static class ViewComponent {
            public enum ViewComponentType {
                UNRECOGNIZED
            }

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
