// Stand-in for DelayedTaskScheduler from BidMachine SDK internals (renamed ticking scheduler): members only where callers use them; nothing shown, nothing recorded.
package ads.core;

public class DelayedTaskScheduler {
    public void tick() {
    }
}
