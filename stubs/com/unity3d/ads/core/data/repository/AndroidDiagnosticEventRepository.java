// Stand-in for Unity Ads' diagnostic event repository: records nothing.
package com.unity3d.ads.core.data.repository;

public class AndroidDiagnosticEventRepository {
    public static Object b(AndroidDiagnosticEventRepository repository) { return null; }
    public static Object a(AndroidDiagnosticEventRepository repository, java.util.List events) { return null; }
}
