package com.lordevia.android.shared;

import app.audio.LazyInitializer;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum StreamPhase {
    IDLE,
    LISTENING,
    STREAMING;

    public static final Companion Companion = new Companion();

    /**
     * Lazy in PUBLICATION mode, so concurrent first use may build it twice but keeps one.
     */
    public static final Object $cachedSerializer$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(24));

    /** Companion of the stream phase enum; hands out its cached serializer. */
    public static final class Companion {
        /**
         * The cast to Lazy fails with ClassCastException if StreamPhase.$cachedSerializer$delegate holds another type.
         */
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) StreamPhase.$cachedSerializer$delegate).getValue();
        }
    }
}
