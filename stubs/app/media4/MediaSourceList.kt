// Stand-in for media3's MediaSourceList (package-private in the served library) as MultiRoleHolder names it: the same
// registry com.unity3d.ads.e_2 reads as engine.SourceRegistry (its event handler and session state).
package app.media4

typealias MediaSourceList = engine.SourceRegistry
