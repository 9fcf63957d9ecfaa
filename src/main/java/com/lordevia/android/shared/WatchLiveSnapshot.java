/*
 * Bundles a phase, a mic source, a mode string, a boolean flag, two lists, three more strings and
 * a long seq into one immutable value, together with its kotlinx.serialization serializer. The
 * enum and list elements use serializers from a shared static array of lazy holders, which
 * childSerializers, deserialize and serialize all index by element position. deserialize records
 * each element it sees in a ten-bit mask, and the mask constructor substitutes a fixed default for
 * each missing one. serialize skips any field equal to that same default unless the format asks
 * for defaults. copy builds a variant where only showOriginal and recentTurns can differ.
 */
package com.lordevia.android.shared;

import app.audio.LazyInitializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

/**
 * Live state snapshot, with its serializer. Every element is optional, so an empty encoded object
 * still decodes. It gives phase IDLE, micSource WATCH, mode "listen:en", showOriginal false, both
 * lists EmptyList.INSTANCE, empty strings and seq 0.
 */
public final class WatchLiveSnapshot {
    /**
     * Static access point to the serializer; it holds no state of its own.
     */
    public static final Companion Companion = new Companion();

    // Lazily created serializers for the enum and list elements, indexed by element; null for the rest.
    public static final Lazy[] lazySerializers;
    /**
     * isLive depends only on this field. It defaults to StreamPhase.IDLE when absent from the
     * input.
     */
    public final StreamPhase phase;
    /**
     * Defaults to MicSource.WATCH when absent, and a WATCH value is skipped on encode.
     */
    public final MicSource micSource;
    public final String mode;
    public final boolean showOriginal;
    /**
     * Both lists are stored by reference, exactly as passed in; EmptyList.INSTANCE is their
     * default.
     */
    public final List favoriteLanguages;
    public final List recentTurns;
    public final String status;
    public final String sessionKey;
    public final String refusedKey;
    /**
     * Defaults to 0, and it is omitted on encode when it is 0 unless defaults are forced.
     */
    public final long seq;

    static {
        // Only indices 0, 1, 4 and 5 (phase, micSource, favoriteLanguages, recentTurns) get a
        // holder. The array length must stay 10 to line up with the element indices. Each holder
        // is built with LazyThreadSafetyMode.PUBLICATION and read through getValue().
        LazyThreadSafetyMode threadSafety = LazyThreadSafetyMode.PUBLICATION;
        // With PUBLICATION, concurrent first readers may each run an initializer, but only the
        // first stored result is kept and seen by everyone. The holders are shared by every
        // serializer call.
        lazySerializers = new Lazy[]{LazyKt.lazy(threadSafety, new LazyInitializer(25)), LazyKt.lazy(threadSafety, new LazyInitializer(26)), null, null, LazyKt.lazy(threadSafety, new LazyInitializer(27)),
                LazyKt.lazy(threadSafety, new LazyInitializer(28)), null, null, null, null};
    }

    /**
     * The direct constructor null-checks only the two enums and the two lists; the four strings
     * are stored as they are given.
     */
    public WatchLiveSnapshot(StreamPhase phase, MicSource micSource, String mode, boolean showOriginal, List favoriteLanguages, List recentTurns, String status, String sessionKey, String refusedKey, long seq) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(micSource, "micSource");
        Intrinsics.checkNotNullParameter(favoriteLanguages, "favoriteLanguages");
        Intrinsics.checkNotNullParameter(recentTurns, "recentTurns");
        this.phase = phase;
        this.micSource = micSource;
        this.mode = mode;
        this.showOriginal = showOriginal;
        this.favoriteLanguages = favoriteLanguages;
        this.recentTurns = recentTurns;
        this.status = status;
        this.sessionKey = sessionKey;
        this.refusedKey = refusedKey;
        this.seq = seq;
    }

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public WatchLiveSnapshot(int mask, StreamPhase phase, MicSource micSource, String mode, boolean showOriginal, List favoriteLanguages, List recentTurns, String status, String sessionKey, String refusedKey, long seq) {
        // There is no required-bit check, so any mask, including 0, builds a snapshot. Example:
        // mask 512 (only seq seen) gives every default except the decoded seq.
        this.phase = (mask & 1) == 0 ? StreamPhase.IDLE : phase;
        if ((mask & 2) == 0) {
            this.micSource = MicSource.WATCH;
        } else {
            this.micSource = micSource;
        }
        if ((mask & 4) == 0) {
            // The default "listen:en" is the same literal serialize compares against, so a default
            // mode is omitted on encode and restored on decode.
            this.mode = "listen:en";
        } else {
            this.mode = mode;
        }
        // A missing showOriginal means false, which is why serialize writes only true.
        if ((mask & 8) == 0) {
            this.showOriginal = false;
        } else {
            this.showOriginal = showOriginal;
        }
        if ((mask & 16) == 0) {
            // This is the same EmptyList.INSTANCE object that serialize compares the lists with.
            this.favoriteLanguages = EmptyList.INSTANCE;
        } else {
            this.favoriteLanguages = favoriteLanguages;
        }
        if ((mask & 32) == 0) {
            this.recentTurns = EmptyList.INSTANCE;
        } else {
            this.recentTurns = recentTurns;
        }
        if ((mask & 64) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((mask & 128) == 0) {
            this.sessionKey = "";
        } else {
            this.sessionKey = sessionKey;
        }
        if ((mask & 256) == 0) {
            this.refusedKey = "";
        } else {
            this.refusedKey = refusedKey;
        }
        // Bit 512 is element index 9, the last one; a missing seq becomes 0.
        if ((mask & 512) == 0) {
            this.seq = 0L;
        } else {
            this.seq = seq;
        }
    }

    // Copies the snapshot; bit 8 of mask keeps the current showOriginal, bit 32 keeps the
    // current recent turns (otherwise they are cleared).
    public static WatchLiveSnapshot copy(WatchLiveSnapshot snapshot, boolean showOriginal, int mask) {
        StreamPhase phase = snapshot.phase;
        MicSource micSource = snapshot.micSource;
        String mode = snapshot.mode;
        boolean newShowOriginal = (mask & 8) != 0 ? snapshot.showOriginal : showOriginal;
        List favoriteLanguages = snapshot.favoriteLanguages;
        // Example: mask 40 (8|32) returns an equal snapshot whatever showOriginal is passed. Mask
        // 0 applies the passed showOriginal and replaces recentTurns with EmptyList.INSTANCE.
        List recentTurns = (mask & 32) != 0 ? snapshot.recentTurns : EmptyList.INSTANCE;
        String status = snapshot.status;
        String sessionKey = snapshot.sessionKey;
        String refusedKey = snapshot.refusedKey;
        long seq = snapshot.seq;
        // These checks run on the values copied from snapshot, so copying a snapshot whose mode,
        // status, sessionKey or refusedKey is null (possible through the direct constructor) fails
        // here.
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(micSource, "micSource");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(favoriteLanguages, "favoriteLanguages");
        Intrinsics.checkNotNullParameter(recentTurns, "recentTurns");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(sessionKey, "sessionKey");
        Intrinsics.checkNotNullParameter(refusedKey, "refusedKey");
        // Goes through the direct constructor. Phase, micSource, mode, favoriteLanguages, status,
        // sessionKey, refusedKey and seq carry over unchanged.
        return new WatchLiveSnapshot(phase, micSource, mode, newShowOriginal, favoriteLanguages, recentTurns, status, sessionKey, refusedKey, seq);
    }

    public final boolean isLive() {
        // Only LISTENING and STREAMING count as live. IDLE, the decoding default, returns false,
        // as does any other phase.
        return this.phase == StreamPhase.LISTENING || this.phase == StreamPhase.STREAMING;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchLiveSnapshot)) {
            return false;
        }
        WatchLiveSnapshot watchLiveSnapshot = (WatchLiveSnapshot) obj;
        // Enums are compared by identity and the rest with Intrinsics.areEqual. hashCode covers the same ten
        // fields.
        return this.phase == watchLiveSnapshot.phase && this.micSource == watchLiveSnapshot.micSource && Intrinsics.areEqual(this.mode, watchLiveSnapshot.mode) && this.showOriginal == watchLiveSnapshot.showOriginal && Intrinsics.areEqual(this.favoriteLanguages, watchLiveSnapshot.favoriteLanguages) && Intrinsics.areEqual(this.recentTurns, watchLiveSnapshot.recentTurns) && Intrinsics.areEqual(this.status, watchLiveSnapshot.status) && Intrinsics.areEqual(this.sessionKey, watchLiveSnapshot.sessionKey) && Intrinsics.areEqual(this.refusedKey, watchLiveSnapshot.refusedKey) && this.seq == watchLiveSnapshot.seq;
    }

    @Override
    public final int hashCode() {
        // Folds the ten fields from equals with multiplier 31 in declaration order, adding seq
        // last. The lists contribute their List hashCode, so an empty list of any kind hashes like
        // EmptyList.INSTANCE.
        return Long.hashCode(this.seq) + ((((this.recentTurns.hashCode() + ((this.favoriteLanguages.hashCode() + ((((this.micSource.hashCode() + (this.phase.hashCode() * 31)) * 31 + this.mode.hashCode()) * 31 + Boolean.hashCode(this.showOriginal)) * 31)) * 31)) * 31 + this.status.hashCode()) * 31 + this.sessionKey.hashCode()) * 31 + this.refusedKey.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Output looks like WatchLiveSnapshot(phase=..., ...) in declaration order. The enums
        // print through their own toString and the lists print their elements.
        StringBuilder sb = new StringBuilder("WatchLiveSnapshot(phase=");
        sb.append(this.phase);
        sb.append(", micSource=");
        sb.append(this.micSource);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", showOriginal=");
        sb.append(this.showOriginal);
        sb.append(", favoriteLanguages=");
        sb.append(this.favoriteLanguages);
        sb.append(", recentTurns=");
        sb.append(this.recentTurns);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", sessionKey=");
        sb.append(this.sessionKey);
        sb.append(", refusedKey=");
        sb.append(this.refusedKey);
        sb.append(", seq=");
        sb.append(this.seq);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Singleton serializer. Element index i maps to mask bit 1 shifted left by i, and to slot i of
     * lazySerializers where that slot is not null.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // All ten elements are optional, which is why the mask constructor has no
            // missing-field check.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.lordevia.android.shared.WatchLiveSnapshot", instance, 10);
            elements.addElement("phase", true);
            elements.addElement("micSource", true);
            elements.addElement("mode", true);
            elements.addElement("showOriginal", true);
            elements.addElement("favoriteLanguages", true);
            elements.addElement("recentTurns", true);
            elements.addElement("status", true);
            elements.addElement("sessionKey", true);
            elements.addElement("refusedKey", true);
            elements.addElement("seq", true);
            descriptor = elements;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue() below builds any of the four lazy holders that have not been
            // built yet.
            Lazy[] serializers = WatchLiveSnapshot.lazySerializers;
            // Slots 0, 1, 4 and 5 come from the lazy holders. Slot 3 is BooleanSerializer.INSTANCE for the boolean,
            // slots 2 and 6–8 are strings, and slot 9 is the long.
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) serializers[4].getValue(), (KSerializer) serializers[5].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final WatchLiveSnapshot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // These are the same shared holders childSerializers uses, so decoding and encoding
            // use the same element serializers.
            Lazy[] serializers = WatchLiveSnapshot.lazySerializers;
            boolean reading = true;
            int mask = 0;
            String mode = null;
            String status = null;
            String sessionKey = null;
            String refusedKey = null;
            List favoriteLanguages = null;
            List recentTurns = null;
            MicSource micSource = null;
            // These stay null until their element is decoded. If the element never appears, its
            // mask bit stays clear and the constructor's default replaces the null.
            StreamPhase phase = null;
            boolean showOriginal = false;
            long seq = 0L;
            // Elements are accepted in any order. -1 ends the loop, and any index outside 0–9
            // throws UnknownFieldException. For the enum and list elements, the value decoded so far is passed back
            // into input.decodeSerializableElement.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A repeated element is decoded again, and the new result overwrites the
                        // earlier one.
                        phase = (StreamPhase) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), phase);
                        mask |= 1;
                        break;
                    case 1:
                        micSource = (MicSource) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), micSource);
                        mask |= 2;
                        break;
                    case 2:
                        mode = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        showOriginal = input.decodeBooleanElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        favoriteLanguages = (List) input.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), favoriteLanguages);
                        mask |= 16;
                        break;
                    case 5:
                        recentTurns = (List) input.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), recentTurns);
                        mask |= 32;
                        break;
                    case 6:
                        status = input.decodeStringElement(descriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        sessionKey = input.decodeStringElement(descriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        refusedKey = input.decodeStringElement(descriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        seq = input.decodeLongElement(descriptor, 9);
                        mask |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // endStructure has already run. The mask now tells the constructor which of the ten
            // locals hold decoded values.
            return new WatchLiveSnapshot(mask, phase, micSource, mode, showOriginal, favoriteLanguages, recentTurns, status, sessionKey, refusedKey, seq);
        }

        public final void serialize(Encoder encoder, WatchLiveSnapshot watchLiveSnapshot) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(watchLiveSnapshot, "value");
            // Every field is read into a local before the structure is opened. The output still
            // follows element index order 0 through 9.
            long seq = watchLiveSnapshot.seq;
            String refusedKey = watchLiveSnapshot.refusedKey;
            String sessionKey = watchLiveSnapshot.sessionKey;
            String status = watchLiveSnapshot.status;
            List recentTurns = watchLiveSnapshot.recentTurns;
            List favoriteLanguages = watchLiveSnapshot.favoriteLanguages;
            boolean showOriginal = watchLiveSnapshot.showOriginal;
            String mode = watchLiveSnapshot.mode;
            MicSource micSource = watchLiveSnapshot.micSource;
            StreamPhase phase = watchLiveSnapshot.phase;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = WatchLiveSnapshot.lazySerializers;
            // Fields are written only when they differ from their defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || phase != StreamPhase.IDLE) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), phase);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || micSource != MicSource.WATCH) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), micSource);
            }
            // Example: mode "listen:en" is skipped and mode "listen:fr" is written.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(mode, "listen:en")) {
                output.encodeStringElement(descriptor, 2, mode);
            }
            // The default is false, so only true is written unless output.shouldEncodeElementDefault forces it.
            if (output.shouldEncodeElementDefault(descriptor, 3) || showOriginal) {
                output.encodeBooleanElement(descriptor, 3, showOriginal);
            }
            // Both lists are compared against EmptyList.INSTANCE, the same value the mask constructor uses as
            // their default.
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(favoriteLanguages, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), favoriteLanguages);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(recentTurns, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), recentTurns);
            }
            // The three strings at indices 6–8 default to "", so only non-empty values are written
            // unless defaults are forced.
            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(status, "")) {
                output.encodeStringElement(descriptor, 6, status);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(sessionKey, "")) {
                output.encodeStringElement(descriptor, 7, sessionKey);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(refusedKey, "")) {
                output.encodeStringElement(descriptor, 8, refusedKey);
            }
            // seq 0 is omitted; seq 5 is written as a long at index 9.
            if (output.shouldEncodeElementDefault(descriptor, 9) || seq != 0L) {
                output.encodeLongElement(descriptor, 9, seq);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates; a value of any other type fails with ClassCastException.
            serialize(encoder, (WatchLiveSnapshot) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // WatchLiveSnapshot takes no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Every call returns the same singleton instance.
         */
        public final KSerializer serializer() {
            return WatchLiveSnapshot.$serializer.INSTANCE;
        }
    }
}
