package com.lordevia.android.shared;

import app.audio.LazyInitializer;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum MicSource {
    WATCH,
    PHONE;

    public static final Companion Companion = new Companion();

    /**
     * PUBLICATION mode: racing first calls may each build a serializer, but only one is kept.
     */
    public static final Object $cachedSerializer$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(22));

    /** Companion of the mic source enum; hands out its cached serializer. */
    public static final class Companion {
        /**
         * The cast to Lazy fails with ClassCastException if MicSource.$cachedSerializer$delegate holds another type.
         */
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) MicSource.$cachedSerializer$delegate).getValue();
        }
    }
}
