/*
 * Runs a84.b, a84.c or a84.a on the stored target for kind 0, kind 1 or any other value; each call
 * receives the target as its argument.
 */
package app.dispatch;

import yads.a84;

public final class TimedRunner implements Runnable {
  public final int kind;
  public final a84 target;

  public TimedRunner(a84 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    int action = kind;
    a84 instance = target;
    switch (action) {
      case 0 -> a84.b(instance);
      case 1 -> a84.c(instance);
      default -> a84.a(instance);
    }
  }
}
