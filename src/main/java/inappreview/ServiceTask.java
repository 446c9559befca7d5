/*
 * Handler-thread task whose behavior depends on type. With type 0, target is the manager, and the
 * task unbinds it and fails its pending completions. Any other type treats target as a
 * ServiceConnectionImpl and handles a disconnect. It is built with no completion source, so an
 * Exception thrown from execute is swallowed by run.
 */
package inappreview;

public final class ServiceTask extends ReviewTask {
    public final int type;
    public final Object target;

    public ServiceTask(Object object, int i) {
        super();
        this.type = i;
        this.target = object;
    }

    @Override
    public final void execute() {
        switch (this.type) {
            case 0:
                // Unbind from the service and fail whatever is still waiting.
                InAppReviewManager manager = (InAppReviewManager) this.target;
                // The unbind and field resets happen only when a service proxy is set, but pending
                // completions are failed either way.
                if (manager.service != null) {
                    manager.logger.log("Unbind from service.", new Object[0]);
                    manager.context.unbindService(manager.connection);
                    manager.bound = false;
                    manager.service = null;
                    manager.connection = null;
                }
                manager.failPendingRequests();
                return;
            default:
                // Service disconnected: drop the death link and the service reference.
                ServiceConnectionImpl connection = (ServiceConnectionImpl) this.target;
                InAppReviewManager connectionManager = connection.manager;
                connectionManager.logger.log("unlinkToDeath");
                // Requires manager.service to be non-null at this point. The death recipient
                // passed here must be the same instance the manager registered, which
                // deathRecipient supplies.
                connectionManager.service.asBinder().unlinkToDeath(connectionManager.deathRecipient, 0);
                InAppReviewManager owner = connection.manager;
                owner.service = null;
                owner.bound = false;
                return;
        }
    }
}
