/*
 * Holds state for resources to be closed: a Guard, an insertion-ordered map of keyed entries, an
 * insertion-ordered set of unkeyed ones, and a volatile closed flag that can be read without
 * taking the lock.
 */
package app.closeable;

import runtime.JvmHelpers;

import sync.Guard;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final Guard lock;
    public final LinkedHashMap keyedCloseables;
    public final LinkedHashSet closeables;
    public volatile boolean closed;

    public CloseableRegistry() {
        this.lock = new Guard(9);
        this.keyedCloseables = new LinkedHashMap();
        this.closeables = new LinkedHashSet();
    }

    // Closes the given resource; a failure is rethrown as a RuntimeException.
    public static void closeQuietly(AutoCloseable closeable) {
        // A null resource is skipped without error.
        if(closeable != null) {
            try {
                JvmHelpers.close(closeable);
            }
            catch(Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
