package app.audio;

import com.lordevia.android.shared.StreamPhase$Companion;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum StreamPhase {
    IDLE,
    LISTENING,
    STREAMING;

    public static final StreamPhase$Companion Companion = new StreamPhase$Companion();

    /**
     * Lazy in PUBLICATION mode, so concurrent first use may build it twice but keeps one.
     */
    public static final Object $cachedSerializer$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(24));
}
