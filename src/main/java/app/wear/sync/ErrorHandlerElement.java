/*
 * Supplies an error handler as an execution-context element registered under the error-handler
 * key; its handleError ignores every error, so errors routed here are dropped.
 */
package app.wear.sync;

import async.ErrorHandler;
import async.ErrorHandlerKey;

import context.ContextElementBase;
import context.ExecutionContext;

public final class ErrorHandlerElement extends ContextElementBase implements ErrorHandler {
    private volatile Object _preHandler = this;

    public ErrorHandlerElement() {
        super(ErrorHandlerKey.INSTANCE);
    }

    @Override // async.ErrorHandler
    public final void handleError(Throwable th, ExecutionContext executionContext) {
    }
}
