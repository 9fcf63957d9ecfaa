package com.lordevia.android.shared;

import app.audio.CaptureSource;

import kotlinx.serialization.KSerializer;

import p2.f;

/** Companion of the mic source enum; hands out its cached serializer. */
public final class MicSource$Companion {
    /**
     * The cast to f fails with ClassCastException if CaptureSource.lazyValue holds another type.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((f) CaptureSource.lazyValue).getValue();
    }
}
