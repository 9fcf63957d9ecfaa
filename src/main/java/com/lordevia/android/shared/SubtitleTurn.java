/*
 * Holds one subtitle turn and converts it to and from any kotlinx.serialization format. The
 * $serializer singleton describes nine elements in a fixed index order. deserialize reads those
 * elements in any order into locals and records each one it sees in an int mask. It then hands
 * everything to the mask constructor, which rejects input that lacks one of the four required
 * elements and fills defaults for the rest. serialize always writes the required elements and
 * writes the optional ones only when they differ from those same defaults. Companion.serializer
 * returns that one singleton.
 */
package com.lordevia.android.shared;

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

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * All nine fields are final and public, so a turn cannot change after construction, and equals,
 * hashCode and toString each cover every field.
 */
public final class SubtitleTurn {
    /**
     * Static access point to the serializer; it holds no state of its own.
     */
    public static final Companion Companion = new Companion();
    /**
     * Encoded under the element name "id" at descriptor index 0, not "turnId"; toString also
     * labels it id.
     */
    public final String turnId;
    public final long timestampMs;
    public final String detectedLang;
    /**
     * Optional on decode: it becomes "" when absent, while translation just below is required.
     */
    public final String transcript;
    public final String translation;
    public final String translationLang;
    /**
     * latencyMs, audioEndMs and audioStartMs default to 0 when absent, and a 0 value is left out
     * on encode unless the format asks for defaults.
     */
    public final long latencyMs;
    public final long audioEndMs;
    public final long audioStartMs;

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public SubtitleTurn(int mask, String turnId, long timestampMs, String detectedLang, String transcript, String translation, String translationLang, long latencyMs, long audioEndMs, long audioStartMs) {
        // 23 is 1|2|4|16, the bits of id, timestampMs, detectedLang and translation. These are the
        // four elements registered as non-optional. If any is absent, the mask and the required
        // bits go to PluginExceptionsKt.throwMissingFieldException with the descriptor, and no object is built.
        if (23 != (mask & 23)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 23, SubtitleTurn.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // On the deserialize path the mask check above guarantees these required values were
        // decoded, so none is still at its null or 0 starting value.
        this.turnId = turnId;
        this.timestampMs = timestampMs;
        this.detectedLang = detectedLang;
        // Bit 8 is element index 3. When it is clear, the transcript falls back to "", the same
        // value serialize treats as the default. Example: mask 23 gives transcript "",
        // translationLang "" and all three optional longs 0.
        if ((mask & 8) == 0) {
            this.transcript = "";
        } else {
            this.transcript = transcript;
        }
        this.translation = translation;
        if ((mask & 32) == 0) {
            this.translationLang = "";
        } else {
            this.translationLang = translationLang;
        }
        // Example: mask 87 (23|64) keeps the decoded latencyMs but still sets audioEndMs and
        // audioStartMs to 0.
        if ((mask & 64) == 0) {
            this.latencyMs = 0L;
        } else {
            this.latencyMs = latencyMs;
        }
        if ((mask & 128) == 0) {
            this.audioEndMs = 0L;
        } else {
            this.audioEndMs = audioEndMs;
        }
        if ((mask & 256) == 0) {
            this.audioStartMs = 0L;
        } else {
            this.audioStartMs = audioStartMs;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleTurn)) {
            return false;
        }
        SubtitleTurn subtitleTurn = (SubtitleTurn) obj;
        // Strings go through Intrinsics.areEqual, which tolerates null, and longs through ==, over
        // all nine fields in declaration order.
        return Intrinsics.areEqual(this.turnId, subtitleTurn.turnId) && this.timestampMs == subtitleTurn.timestampMs && Intrinsics.areEqual(this.detectedLang, subtitleTurn.detectedLang) && Intrinsics.areEqual(this.transcript, subtitleTurn.transcript) && Intrinsics.areEqual(this.translation, subtitleTurn.translation) && Intrinsics.areEqual(this.translationLang, subtitleTurn.translationLang) && this.latencyMs == subtitleTurn.latencyMs && this.audioEndMs == subtitleTurn.audioEndMs && this.audioStartMs == subtitleTurn.audioStartMs;
    }

    @Override
    public final int hashCode() {
        // This is the usual multiplier-31 fold over the nine fields in declaration order, with
        // audioStartMs added last and not multiplied again. It uses the same fields as equals, so
        // equal turns hash alike.
        return Long.hashCode(this.audioStartMs) + (((((((((this.turnId.hashCode() * 31 + Long.hashCode(this.timestampMs)) * 31 + this.detectedLang.hashCode()) * 31 + this.transcript.hashCode()) * 31 + this.translation.hashCode()) * 31 + this.translationLang.hashCode()) * 31 + Long.hashCode(this.latencyMs)) * 31) + Long.hashCode(this.audioEndMs)) * 31);
    }

    @Override
    public final String toString() {
        // Output looks like SubtitleTurn(id=..., timestampMs=..., ...) in declaration order.
        // Strings are appended as they are, so an empty transcript prints as "transcript=".
        StringBuilder sb = new StringBuilder("SubtitleTurn(id=");
        sb.append(this.turnId);
        sb.append(", timestampMs=");
        sb.append(this.timestampMs);
        sb.append(", detectedLang=");
        sb.append(this.detectedLang);
        sb.append(", transcript=");
        sb.append(this.transcript);
        sb.append(", translation=");
        sb.append(this.translation);
        sb.append(", translationLang=");
        sb.append(this.translationLang);
        sb.append(", latencyMs=");
        sb.append(this.latencyMs);
        sb.append(", audioEndMs=");
        sb.append(this.audioEndMs);
        sb.append(", audioStartMs=");
        sb.append(this.audioStartMs);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Singleton serializer. Element index i in its descriptor is shared by childSerializers,
     * deserialize and serialize, and its mask bit is 1 shifted left by i (index 3 gives 8, index 8
     * gives 256).
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is set before the descriptor is built because PluginGeneratedSerialDescriptor receives the instance.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.lordevia.android.shared.SubtitleTurn", instance, 9);
            // The boolean flags the element as optional. The four entries set to false (indices 0,
            // 1, 2 and 4) are exactly the bits summed in the constructor's required mask 23.
            elements.addElement("id", false);
            elements.addElement("timestampMs", false);
            elements.addElement("detectedLang", false);
            elements.addElement("transcript", true);
            elements.addElement("translation", false);
            elements.addElement("translationLang", true);
            elements.addElement("latencyMs", true);
            elements.addElement("audioEndMs", true);
            elements.addElement("audioStartMs", true);
            descriptor = elements;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // One serializer per element in index order: a string for indices 0 and 2–5, a long
            // for 1 and 6–8.
            return new KSerializer[]{stringSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, longSerializer};
        }

        @Override
        public final SubtitleTurn deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int mask = 0;
            String turnId = null;
            String detectedLang = null;
            String transcript = null;
            String translation = null;
            String translationLang = null;
            // These starting values are placeholders only. The constructor ignores an optional one
            // unless its bit is set, and it throws before using a missing required one.
            long timestampMs = 0L;
            long latencyMs = 0L;
            long audioEndMs = 0L;
            long audioStartMs = 0L;
            // input.decodeElementIndex returns the next element index. -1 ends the loop, and any index outside 0–8
            // throws UnknownFieldException. Elements may arrive in any order, and each one sets its mask bit. Absent
            // elements keep null or 0 here until the constructor substitutes a default or rejects
            // the mask.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // If an element appears twice, the later value overwrites the earlier one
                        // and the mask bit is simply set again.
                        turnId = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        timestampMs = input.decodeLongElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        detectedLang = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        transcript = input.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        translation = input.decodeStringElement(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        translationLang = input.decodeStringElement(descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        latencyMs = input.decodeLongElement(descriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        audioEndMs = input.decodeLongElement(descriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        audioStartMs = input.decodeLongElement(descriptor, 8);
                        mask |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so the decoder has finished the object
            // even when the constructor then reports a missing field.
            input.endStructure(descriptor);
            return new SubtitleTurn(mask, turnId, timestampMs, detectedLang, transcript, translation, translationLang, latencyMs, audioEndMs, audioStartMs);
        }

        /**
         * Typed entry point; calls made through the KSerializer interface arrive through the
         * Object overload below and end up here.
         */
        public final void serialize(Encoder encoder, SubtitleTurn subtitleTurn) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(subtitleTurn, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String transcript = subtitleTurn.transcript;
            String translationLang = subtitleTurn.translationLang;
            long latencyMs = subtitleTurn.latencyMs;
            long audioEndMs = subtitleTurn.audioEndMs;
            long audioStartMs = subtitleTurn.audioStartMs;
            // The four required elements (0, 1, 2 and 4) are written every time, interleaved in
            // index order with the optional ones.
            output.encodeStringElement(descriptor, 0, subtitleTurn.turnId);
            output.encodeLongElement(descriptor, 1, subtitleTurn.timestampMs);
            output.encodeStringElement(descriptor, 2, subtitleTurn.detectedLang);
            // Optional fields are written only when they differ from their defaults.
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(transcript, "")) {
                output.encodeStringElement(descriptor, 3, transcript);
            }
            output.encodeStringElement(descriptor, 4, subtitleTurn.translation);
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(translationLang, "")) {
                output.encodeStringElement(descriptor, 5, translationLang);
            }
            // The long defaults are compared with 0L: latencyMs 0 is skipped and latencyMs 1 is
            // written.
            if (output.shouldEncodeElementDefault(descriptor, 6) || latencyMs != 0L) {
                output.encodeLongElement(descriptor, 6, latencyMs);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || audioEndMs != 0L) {
                output.encodeLongElement(descriptor, 7, audioEndMs);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || audioStartMs != 0L) {
                output.encodeLongElement(descriptor, 8, audioStartMs);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates; a value of any other type fails with ClassCastException.
            serialize(encoder, (SubtitleTurn) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // SubtitleTurn takes no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Every call returns the same singleton instance.
         */
        public final KSerializer serializer() {
            return SubtitleTurn.$serializer.INSTANCE;
        }
    }
}
