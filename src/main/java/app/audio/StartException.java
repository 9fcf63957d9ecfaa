/*
 * A checked exception that carries a StartFailure reason, so callers can branch on it; a null
 * message throws, but the reason is not checked.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

/** Exception carrying a {@link StartFailure} reason. */
public final class StartException extends Exception {
    public final StartFailure reason;

    public StartException(StartFailure reason, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.reason = reason;
    }
}
