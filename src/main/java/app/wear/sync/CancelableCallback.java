/*
 * Pairs a handler-based dispatcher with one scheduled task so the task can be cancelled later;
 * dispose removes that task from the dispatcher's handler queue.
 */
package app.wear.sync;

import async.Disposable;
import async.ScheduledTask;

public final class CancelableCallback implements Disposable {
    public final HandlerDispatcher owner;
    public final ScheduledTask task;

    public CancelableCallback(HandlerDispatcher handlerDispatcher, ScheduledTask scheduledTask) {
        this.owner = handlerDispatcher;
        this.task = scheduledTask;
    }

    @Override // async.Disposable
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
