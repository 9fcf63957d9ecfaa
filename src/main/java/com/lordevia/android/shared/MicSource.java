package com.lordevia.android.shared;

import app.audio.LazyInitializer;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum MicSource {
    WATCH,
    PHONE;

    public static final MicSource$Companion Companion = new MicSource$Companion();

    /**
     * PUBLICATION mode: racing first calls may each build a serializer, but only one is kept.
     */
    public static final Object $cachedSerializer$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(22));
}
