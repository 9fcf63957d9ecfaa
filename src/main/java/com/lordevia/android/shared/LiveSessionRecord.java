/*
 * Holds one session as an immutable value: an id, a start time in milliseconds, a mic source, a
 * duration in seconds and a list of turns. It also converts that value to and from
 * kotlinx.serialization formats. Decoding runs $serializer.deserialize, which reads elements in
 * whatever order the input gives and sets one mask bit per element seen. It then passes that mask
 * to the constructor, which fills in defaults and rejects input missing sessionId or startedAtMs.
 * Encoding always writes the two required fields, and writes the others only when they differ from
 * those defaults or the format asks for defaults. The static serializers array is shared by both
 * directions and lines up index by index with the descriptor's five elements.
 */
package com.lordevia.android.shared;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import app.audio.LazyInitializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

/**
 * Record of one live session. sessionId and startedAtMs must be present when decoding. micSource,
 * durationSec and turns fall back to WATCH, 0 and EmptyList.INSTANCE.
 */
public final class LiveSessionRecord {
    /**
     * Companion.serializer returns the single $serializer instance, which is what a format call
     * uses to encode or decode a record.
     */
    public static final Companion Companion = new Companion();
    public final String sessionId;
    public final long startedAtMs;
    public final MicSource micSource;
    public final int durationSec;
    public final List turns;
    /**
     * Slots 2 and 4 lazily create the serializers for micSource and turns, and are forced on first
     * use in childSerializers, serialize or deserialize. Null slots belong to elements whose
     * serializers are fixed built-ins picked inline. PUBLICATION mode may run an initializer more
     * than once under contention, but every caller sees the first published value.
     */
    public static final Lazy[] serializers = {
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(20)),
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(21))
    };

    /** Used by the serializer: each bit of {@code mask} marks a property that was present in the input. */
    public LiveSessionRecord(int mask, String sessionId, long startedAtMs, MicSource micSource, int durationSec, List turns) {
        // Bit 1 is sessionId and bit 2 is startedAtMs; both are required, so mask & 3 must equal
        // 3. Example: mask 5 (sessionId and micSource read) gives 5 & 3 = 1, so the missing-field
        // exception is raised and no record is built.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            // Keeps the branch from falling through to the field assignments below.
            throw null;
        }
        this.sessionId = sessionId;
        this.startedAtMs = startedAtMs;
        // A clear bit means the element was absent, so the default replaces the placeholder that
        // deserialize passed in (null for micSource and turns, 0 for durationSec).
        if ((mask & 4) == 0) {
            this.micSource = MicSource.WATCH;
        } else {
            this.micSource = micSource;
        }
        if ((mask & 8) == 0) {
            this.durationSec = 0;
        } else {
            this.durationSec = durationSec;
        }
        if ((mask & 16) == 0) {
            // Uses the exact object that serialize compares against, so an omitted list
            // round-trips to an equal record.
            this.turns = EmptyList.INSTANCE;
        } else {
            this.turns = turns;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveSessionRecord)) {
            return false;
        }
        LiveSessionRecord liveSessionRecord = (LiveSessionRecord) obj;
        if (!Intrinsics.areEqual(this.sessionId, liveSessionRecord.sessionId)) {
            return false;
        }
        if (this.startedAtMs != liveSessionRecord.startedAtMs) {
            return false;
        }
        if (this.micSource != liveSessionRecord.micSource) {
            return false;
        }
        if (this.durationSec != liveSessionRecord.durationSec) {
            return false;
        }
        return Intrinsics.areEqual(this.turns, liveSessionRecord.turns);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on sessionId, micSource and turns, so a record holding null in
        // any of them throws NullPointerException here. Construction through the serializer fills
        // absent micSource and turns with non-null defaults.
        int result = this.sessionId.hashCode() * 31;
        return this.turns.hashCode() + (((this.micSource.hashCode() + (result + Long.hashCode(this.startedAtMs)) * 31) * 31) + Integer.hashCode(this.durationSec)) * 31;
    }

    @Override
    public final String toString() {
        return "LiveSessionRecord(sessionId=" + this.sessionId + ", startedAtMs=" + this.startedAtMs + ", micSource=" + this.micSource + ", durationSec=" + this.durationSec + ", turns=" + this.turns + ")";
    }

    /**
     * Stateless singleton that does the encoding and decoding; its descriptor is built once in the
     * static block below.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes indexes 0 to 4, which serialize, deserialize,
            // childSerializers and the serializers array all rely on. The true flag marks an
            // element optional, matching the three mask bits that have defaults in the
            // constructor.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.shared.LiveSessionRecord", INSTANCE, 5);
            classDescriptor.addElement("sessionId", false);
            classDescriptor.addElement("startedAtMs", false);
            classDescriptor.addElement("micSource", true);
            classDescriptor.addElement("durationSec", true);
            classDescriptor.addElement("turns", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order, forcing the two lazy slots.
            Lazy[] serializers = LiveSessionRecord.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) serializers[2].getValue(), IntSerializer.INSTANCE, (KSerializer) serializers[4].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LiveSessionRecord liveSessionRecord) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(liveSessionRecord, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = LiveSessionRecord.serializers;
            String sessionId = liveSessionRecord.sessionId;
            List turns = liveSessionRecord.turns;
            int durationSec = liveSessionRecord.durationSec;
            MicSource micSource = liveSessionRecord.micSource;
            // sessionId and startedAtMs are written unconditionally because decoding requires
            // both.
            output.encodeStringElement(serialDescriptor, 0, sessionId);
            output.encodeLongElement(serialDescriptor, 1, liveSessionRecord.startedAtMs);
            // A value equal to its default is written only when output.shouldEncodeElementDefault returns true. Otherwise
            // it is omitted and the constructor restores the default on read.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || micSource != MicSource.WATCH) {
                output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), micSource);
            }
            // Example: with durationSec 0 and a format that does not encode defaults, nothing is
            // written for element 3. Decoding then leaves bit 8 clear, and the constructor sets 0
            // again.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || durationSec != 0) {
                output.encodeIntElement(serialDescriptor, 3, durationSec);
            }
            // areEqual uses equals, so any empty list counts as the default and is skipped; it
            // reads back as EmptyList.INSTANCE.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(turns, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), turns);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer interface; a value of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (LiveSessionRecord) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final LiveSessionRecord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = LiveSessionRecord.serializers;
            String sessionId = null;
            boolean reading = true;
            List turns = null;
            MicSource micSource = null;
            int durationSec = 0;
            long startedAtMs = 0;
            int mask = 0;
            // Loops until decodeElementIndex returns -1, the end of the structure. Each branch
            // stores its value and sets bit 1 << index, for example index 3 sets 8.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        sessionId = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index != 1) {
                        if (index == 2) {
                            micSource = (MicSource) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), micSource);
                            mask |= 4;
                        } else if (index == 3) {
                            durationSec = input.decodeIntElement(serialDescriptor, 3);
                            mask |= 8;
                        } else {
                            if (index != 4) {
                                // Any index beyond 4 throws UnknownFieldException carrying that index.
                                throw new UnknownFieldException(index);
                            }
                            turns = (List) input.decodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), turns);
                            mask |= 16;
                        }
                    } else {
                        // Index 1 is reached through the else of index != 1; it reads startedAtMs
                        // and sets bit 2.
                        startedAtMs = input.decodeLongElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            // A repeated sessionId, startedAtMs or durationSec simply replaces the earlier value,
            // because its bit is already set. The required-field check runs inside this
            // constructor, after the structure has been closed.
            return new LiveSessionRecord(mask, sessionId, startedAtMs, micSource, durationSec, turns);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
