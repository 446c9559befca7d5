// Stand-in for Google Play services App Set ID (not served): the id is never available on this machine.
package com.google.android.gms.appset

class AppSetIdInfo(val id: String, val scope: Int)
