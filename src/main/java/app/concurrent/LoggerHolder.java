/*
 * Shared lazy slot for the logger that ImmediateFuture reports listener failures to; it is named
 * after that class and filled under the lock.
 */
package app.concurrent;

import java.util.logging.Logger;

public final class LoggerHolder {
    public volatile Logger logger;
    public final Object lock;
    public final String loggerName;

    public LoggerHolder() {
        this.lock = new Object();
        this.loggerName = ImmediateFuture.class.getName();
    }
}
