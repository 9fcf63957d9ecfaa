package com.lordevia.android.shared;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

/** Companion of the stream phase enum; hands out its cached serializer. */
public final class StreamPhase$Companion {
    /**
     * The cast to Lazy fails with ClassCastException if StreamPhase.$cachedSerializer$delegate holds another type.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) StreamPhase.$cachedSerializer$delegate).getValue();
    }
}
