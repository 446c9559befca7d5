// Stand-in for SessionEvent from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package com.google.firebase.sessions;

public class SessionEvent {
}
