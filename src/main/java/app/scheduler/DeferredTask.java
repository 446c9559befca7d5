/*
 * Runnable that NetworkStateCallback posts to re-check the host CacheHandle's requirements on the
 * host handler's thread. Mode 0 checks whenever a network callback is registered. Every other mode
 * also needs one of the two low requirement bits.
 */
package app.scheduler;

import requirements.CacheHandle;

public final class DeferredTask implements Runnable {

    public final int mode;
    public final NetworkStateCallback owner;

    public DeferredTask(NetworkStateCallback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                NetworkStateCallback chartView = owner;
                CacheHandle controller1 = chartView.host;
                // Example: requirements 0x4 gives 0x4 & 0x3 = 0, so a mode-1 task does nothing.
                if (controller1.networkCallback != null && (controller1.requirements & 0x3) != 0) {
                    controller1.checkRequirements();
                }
                break;
            case 0:
                NetworkStateCallback chartView1 = owner;
                CacheHandle controller = chartView1.host;
                if (controller.networkCallback != null) {
                    controller.checkRequirements();
                }
                break;
        }
    }
}
