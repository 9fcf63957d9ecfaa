package app.concurrent;

import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executors;

public final class SharedExecutors extends TaskExecutor {
    public final Object lock;
    public static volatile SharedExecutors instance;

    // Kind 1 creates the lock and worker pool; any other kind wraps a kind-1 instance.
    public SharedExecutors(int kind) {
        super();
        switch (kind) {
            case 1: {
                this.lock = new Object();
                Executors.newFixedThreadPool(4, new PoolThreadFactory());
                return;
            }
            default:
                // Any kind other than 1 nests exactly one kind-1 instance, so construction
                // recurses only once.
                this.lock = new SharedExecutors(1);
                return;
        }
    }
}
