// Stand-in for Unity LevelPlay's init request (not served): only its type is used.
package com.unity3d.mediation;

public class LevelPlayInitRequest {
}
