// Stand-in for Crashlytics' report persistence (records nothing): its two file orderings by name (d newest first,
// c oldest first).
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class CrashlyticsReportPersistence {
    public static int d(File first, File second) { return second.getName().compareTo(first.getName()); }

    public static int c(File first, File second) { return first.getName().compareTo(second.getName()); }
}
