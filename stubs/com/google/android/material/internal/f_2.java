// Stand-in for an obfuscated Material internal f_2 (a float-driven animation target, as AnimatorUpdateRouter kind 5 calls it).
package com.google.android.material.internal;

public class f_2 {
    public void a(float value) { }
}
