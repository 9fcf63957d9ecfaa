package com.lordevia.android.shared;

import com.lordevia.android.shared.StreamPhase;

import kotlinx.serialization.KSerializer;

import p2.f;

/** Companion of the stream phase enum; hands out its cached serializer. */
public final class StreamPhase$Companion {
    /**
     * The cast to f fails with ClassCastException if StreamPhase.lazyValue holds another type.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((f) StreamPhase.lazyValue).getValue();
    }
}
