// Stand-in for Unity Ads' diagnostic event repository: records nothing.
package com.unity3d.ads.core.data.repository;

public interface DiagnosticEventRepository {
}
