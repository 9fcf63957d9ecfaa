package com.lordevia.android.shared;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

/** Companion of the mic source enum; hands out its cached serializer. */
public final class MicSource$Companion {
    /**
     * The cast to Lazy fails with ClassCastException if MicSource.$cachedSerializer$delegate holds another type.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) MicSource.$cachedSerializer$delegate).getValue();
    }
}
