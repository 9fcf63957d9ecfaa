package com.lordevia.android.shared;

import app.audio.LazyInitializer;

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
