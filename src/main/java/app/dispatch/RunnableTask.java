/*
 * Runs target.a() when kind is 0 and target.b() for every other kind; target must not be null.
 */
package app.dispatch;

import yads.rd4;

public final class RunnableTask implements Runnable {
  public final int kind;
  public final rd4 target;

  public RunnableTask(rd4 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0 -> target.a();
      default -> target.b();
    }
  }
}
