package com.lordevia.android.shared;

import C2.i_2;
import C2.k_2;

import X2.d_2;

import a3.a_2;

import b3.K_2;
import b3.P_2;
import b3.S_2;
import b3.c0_2;
import b3.z_2;

import d3.q_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import p2.c_2;

/**
 * Immutable record of one subtitle turn, with its serializer. Descriptor element i, mask bit 1<<i,
 * deserialize case i and childSerializers slot i all refer to the same field. Reordering any one
 * of them alone breaks decoding.
 */
public final class SubtitleTurn {
    public static final Companion Companion = new Companion();
    public final String turnId;
    public final long timestampMs;
    public final String detectedLang;
    public final String transcript;
    public final String translation;
    public final String translationLang;
    public final long latencyMs;
    public final long audioEndMs;
    public final long audioStartMs;

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public SubtitleTurn(int mask, String turnId, long timestampMs, String detectedLang, String transcript, String translation, String translationLang, long latencyMs, long audioEndMs, long audioStartMs) {
        // 23 is 1|2|4|16, the bits of id, timestampMs, detectedLang and translation. These are the
        // four elements registered as non-optional. If any is absent, the mask and the required
        // bits go to P_2.e with the descriptor, and no object is built.
        if (23 != (mask & 23)) {
            P_2.e(mask, 23, SubtitleTurn.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.turnId = turnId;
        this.timestampMs = timestampMs;
        this.detectedLang = detectedLang;
        // The defaults below ("" and 0) must stay equal to the values serialize compares against.
        // Otherwise a field equal to its default is skipped on write and read back as something
        // else.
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
        // Compares all nine fields. hashCode mixes the same nine, so the two must change together.
        return k_2.a(this.turnId, subtitleTurn.turnId) && this.timestampMs == subtitleTurn.timestampMs && k_2.a(this.detectedLang, subtitleTurn.detectedLang) && k_2.a(this.transcript, subtitleTurn.transcript) && k_2.a(this.translation, subtitleTurn.translation) && k_2.a(this.translationLang, subtitleTurn.translationLang) && this.latencyMs == subtitleTurn.latencyMs && this.audioEndMs == subtitleTurn.audioEndMs && this.audioStartMs == subtitleTurn.audioStartMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.audioStartMs) + i_2.f(this.audioEndMs, i_2.f(this.latencyMs, i_2.d(i_2.d(i_2.d(i_2.d(i_2.f(this.timestampMs, this.turnId.hashCode() * 31, 31), 31, this.detectedLang), 31, this.transcript), 31, this.translation), 31, this.translationLang), 31), 31);
    }

    @Override
    public final String toString() {
        // The label is "id", matching the serial name rather than the field name turnId.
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

    @c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is set before the descriptor is built because S_2 receives the instance.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            S_2 elements = new S_2("com.lordevia.android.shared.SubtitleTurn", instance, 9);
            // The serial name is "id" while the field is turnId, so renaming the field leaves the
            // encoded key unchanged. The boolean marks an element optional. False means the
            // constructor's mask check requires that element.
            elements.l("id", false);
            elements.l("timestampMs", false);
            elements.l("detectedLang", false);
            elements.l("transcript", true);
            elements.l("translation", false);
            elements.l("translationLang", true);
            elements.l("latencyMs", true);
            elements.l("audioEndMs", true);
            elements.l("audioStartMs", true);
            descriptor = elements;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order follows the element indices: strings at 0 and 2–5, longs at 1 and 6–8.
            c0_2 stringSerializer = c0_2.a;
            K_2 longSerializer = K_2.a;
            return new KSerializer[]{stringSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, longSerializer};
        }

        @Override
        public final SubtitleTurn deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = decoder.a(descriptor);
            boolean reading = true;
            int mask = 0;
            String turnId = null;
            String detectedLang = null;
            String transcript = null;
            String translation = null;
            String translationLang = null;
            long timestampMs = 0L;
            long latencyMs = 0L;
            long audioEndMs = 0L;
            long audioStartMs = 0L;
            // input.l returns the next element index. -1 ends the loop, and any index outside 0–8
            // throws d_2. Elements may arrive in any order, and each one sets its mask bit. Absent
            // elements keep null or 0 here until the constructor substitutes a default or rejects
            // the mask.
            while (reading) {
                int index = input.l(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        turnId = input.f(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        timestampMs = input.n(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        detectedLang = input.f(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        transcript = input.f(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        translation = input.f(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        translationLang = input.f(descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        latencyMs = input.n(descriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        audioEndMs = input.n(descriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        audioStartMs = input.n(descriptor, 8);
                        mask |= 256;
                        break;
                    default:
                        throw new d_2(index);
                }
            }
            // The structure is closed before the constructor runs its required-field check, so
            // that check sees the whole input.
            input.o(descriptor);
            return new SubtitleTurn(mask, turnId, timestampMs, detectedLang, transcript, translation, translationLang, latencyMs, audioEndMs, audioStartMs);
        }

        public final void serialize(Encoder encoder, SubtitleTurn subtitleTurn) {
            k_2.e(encoder, "encoder");
            k_2.e(subtitleTurn, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            q_2 output = encoder.a(descriptor);
            String transcript = subtitleTurn.transcript;
            String translationLang = subtitleTurn.translationLang;
            long latencyMs = subtitleTurn.latencyMs;
            long audioEndMs = subtitleTurn.audioEndMs;
            long audioStartMs = subtitleTurn.audioStartMs;
            // Required elements are written unconditionally and in index order.
            output.v(descriptor, 0, subtitleTurn.turnId);
            output.s(descriptor, 1, subtitleTurn.timestampMs);
            output.v(descriptor, 2, subtitleTurn.detectedLang);
            // Optional fields are written only when they differ from their defaults.
            if (output.x(descriptor) || !k_2.a(transcript, "")) {
                output.v(descriptor, 3, transcript);
            }
            output.v(descriptor, 4, subtitleTurn.translation);
            if (output.x(descriptor) || !k_2.a(translationLang, "")) {
                output.v(descriptor, 5, translationLang);
            }
            if (output.x(descriptor) || latencyMs != 0L) {
                output.s(descriptor, 6, latencyMs);
            }
            if (output.x(descriptor) || audioEndMs != 0L) {
                output.s(descriptor, 7, audioEndMs);
            }
            if (output.x(descriptor) || audioStartMs != 0L) {
                output.s(descriptor, 8, audioStartMs);
            }
            output.w(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SubtitleTurn) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared serializer instance rather than a new one per call.
            return SubtitleTurn.$serializer.INSTANCE;
        }
    }
}
