/*
 * A future that is complete from construction: both get methods return the stored value without
 * blocking, cancel returns false and isDone returns true. addListener runs the listener at once
 * through the given executor. If execute throws, the failure is logged at SEVERE instead of
 * reaching the caller, through a logger that the shared LoggerHolder creates on first use.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ImmediateFuture implements ListenableResult {
    public final Object value;
    public static final LoggerHolder loggerHolder;

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        // Throws a NullPointerException for a null unit; the timeout itself is ignored.
        unit.getClass();
        return this.value;
    }

    public ImmediateFuture(Object value) {
        this.value = value;
    }

    static {
        loggerHolder = new LoggerHolder();
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        }
        catch(Exception e) {
            LoggerHolder loggerHolder = ImmediateFuture.loggerHolder;
            Logger l = loggerHolder.logger;
            if(l == null) {
                // Double-checked creation: the second read under the lock keeps two threads from
                // both creating and storing a logger.
                synchronized(loggerHolder.lock) {
                    l = loggerHolder.logger;
                    if(l == null) {
                        l = Logger.getLogger(loggerHolder.loggerName);
                        loggerHolder.logger = l;
                    }
                }
            }

            StringBuilder sb = new StringBuilder();
            sb.append("RuntimeException while executing runnable ");
            sb.append(listener);
            sb.append(" with executor ");
            sb.append(executor);
            l.log(Level.SEVERE, sb.toString(), e);
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("[status=");
        sb.append("SUCCESS, result=[");
        sb.append(this.value);
        sb.append("]]");
        return sb.toString();
    }
}
