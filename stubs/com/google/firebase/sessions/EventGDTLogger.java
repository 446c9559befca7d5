// Stand-in for EventGDTLogger from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package com.google.firebase.sessions;

public class EventGDTLogger {
    public static Object a(com.google.firebase.sessions.EventGDTLogger p0, com.google.firebase.sessions.SessionEvent p1) { return null; }
}
