/*
 * Builds a session log line only when get is called. Mode 0 gives the new-session text and any
 * other mode the pause-session text, each followed by a newline and the milestone's toString.
 */
package ads.core;

import app.suppliers.LazyMessageSupplier;

public final class SessionLogMessage implements LazyMessageSupplier {

  public final int mode;
  public final SessionState milestone;

  public SessionLogMessage(SessionState milestone, int mode) {
    this.mode = mode;
    this.milestone = milestone;
  }

  @Override
  public final Object get() {
    switch (this.mode){
      case 0 : {
        final String message = "New session, milestone updated:\n" + this.milestone;
        return message;
      }
      default : {
        final String message = "Pause session, milestone updated:\n" + this.milestone;
        return message;
      }

    }
  }
}
