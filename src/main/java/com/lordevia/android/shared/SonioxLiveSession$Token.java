package com.lordevia.android.shared;

import C2.i_2;
import C2.k_2;

import X2.d_2;

import a3.a_2;

import b3.K_2;
import b3.P_2;
import b3.S_2;
import b3.c0_2;
import b3.f;
import b3.z_2;

import d3.q_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import p2.c_2;

/** Token received during a live Soniox session. */
public final class SonioxLiveSession$Token {
    public static final Companion Companion = new Companion();
    public final String text;
    public final boolean isFinal;
    public final Long startMs;
    public final Long endMs;
    public final String language;
    public final String translationStatus;

    /** Used by the serializer: each bit of {@code mask} marks a property that was present in the input. */
    public SonioxLiveSession$Token(int mask, String text, boolean isFinal, Long startMs, Long endMs, String language, String translationStatus) {
        // text falls back to the empty string, which serialize also omits, so after decoding an
        // empty text cannot be told apart from an absent one.
        if ((mask & 1) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        // isFinal defaults to false and is written only when true, so a token without is_final
        // reads as not final.
        if ((mask & 2) == 0) {
            this.isFinal = false;
        } else {
            this.isFinal = isFinal;
        }
        // The four nullable fields default to null when their bit is missing. Serialize omits them
        // when null, so both cases decode alike.
        if ((mask & 4) == 0) {
            this.startMs = null;
        } else {
            this.startMs = startMs;
        }
        if ((mask & 8) == 0) {
            this.endMs = null;
        } else {
            this.endMs = endMs;
        }
        if ((mask & 16) == 0) {
            this.language = null;
        } else {
            this.language = language;
        }
        if ((mask & 32) == 0) {
            this.translationStatus = null;
        } else {
            this.translationStatus = translationStatus;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SonioxLiveSession$Token)) {
            return false;
        }
        SonioxLiveSession$Token sonioxLiveSession$Token = (SonioxLiveSession$Token) obj;
        if (!k_2.a(this.text, sonioxLiveSession$Token.text)) {
            return false;
        }
        if (this.isFinal != sonioxLiveSession$Token.isFinal) {
            return false;
        }
        if (!k_2.a(this.startMs, sonioxLiveSession$Token.startMs)) {
            return false;
        }
        if (!k_2.a(this.endMs, sonioxLiveSession$Token.endMs)) {
            return false;
        }
        if (!k_2.a(this.language, sonioxLiveSession$Token.language)) {
            return false;
        }
        return k_2.a(this.translationStatus, sonioxLiveSession$Token.translationStatus);
    }

    @Override
    public final int hashCode() {
        // Folds the same six fields as equals in declaration order. Each null adds 0 before the
        // next multiply by 31.
        int result = i_2.e(this.text.hashCode() * 31, this.isFinal, 31);
        Long startMs = this.startMs;
        int withStart = (result + (startMs == null ? 0 : startMs.hashCode())) * 31;
        Long endMs = this.endMs;
        int withEnd = (withStart + (endMs == null ? 0 : endMs.hashCode())) * 31;
        String language = this.language;
        int withLanguage = (withEnd + (language == null ? 0 : language.hashCode())) * 31;
        String translationStatus = this.translationStatus;
        return withLanguage + (translationStatus != null ? translationStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Token(text=" + this.text + ", is_final=" + this.isFinal + ", start_ms=" + this.startMs + ", end_ms=" + this.endMs + ", language=" + this.language + ", translation_status=" + this.translationStatus + ")";
    }

    @c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The names here are the encoded keys (is_final, start_ms, end_ms,
            // translation_status); the Java field names never reach the output. Order fixes
            // indices 0 to 5, which match mask bits 1, 2, 4, 8, 16 and 32.
            S_2 classDescriptor = new S_2("com.lordevia.android.shared.SonioxLiveSession.Token", INSTANCE, 6);
            classDescriptor.l("text", true);
            classDescriptor.l("is_final", true);
            classDescriptor.l("start_ms", true);
            classDescriptor.l("end_ms", true);
            classDescriptor.l("language", true);
            classDescriptor.l("translation_status", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the element indices above: text and is_final first, then start_ms,
            // end_ms, language and translation_status. One stringSerializer and one longSerializer
            // are reused across several slots.
            c0_2 stringSerializer = c0_2.a;
            K_2 longSerializer = K_2.a;
            return new KSerializer[]{stringSerializer, f.a, a.a_2.C(longSerializer), a.a_2.C(longSerializer), a.a_2.C(stringSerializer), a.a_2.C(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SonioxLiveSession$Token sonioxLiveSession$Token) {
            k_2.e(encoder, "encoder");
            k_2.e(sonioxLiveSession$Token, "value");
            SerialDescriptor serialDescriptor = descriptor;
            q_2 output = encoder.a(serialDescriptor);
            String translationStatus = sonioxLiveSession$Token.translationStatus;
            String language = sonioxLiveSession$Token.language;
            Long endMs = sonioxLiveSession$Token.endMs;
            Long startMs = sonioxLiveSession$Token.startMs;
            boolean isFinal = sonioxLiveSession$Token.isFinal;
            String text = sonioxLiveSession$Token.text;
            // A field equal to its default ("" for text, false for is_final, null for the rest) is
            // skipped unless output.x returns true.
            if (output.x(serialDescriptor) || !k_2.a(text, "")) {
                output.v(serialDescriptor, 0, text);
            }
            if (output.x(serialDescriptor) || isFinal) {
                output.p(serialDescriptor, 1, isFinal);
            }
            if (output.x(serialDescriptor) || startMs != null) {
                output.t(serialDescriptor, 2, K_2.a, startMs);
            }
            if (output.x(serialDescriptor) || endMs != null) {
                output.t(serialDescriptor, 3, K_2.a, endMs);
            }
            if (output.x(serialDescriptor) || language != null) {
                output.t(serialDescriptor, 4, c0_2.a, language);
            }
            if (output.x(serialDescriptor) || translationStatus != null) {
                output.t(serialDescriptor, 5, c0_2.a, translationStatus);
            }
            output.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SonioxLiveSession$Token) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public final SonioxLiveSession$Token deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = decoder.a(serialDescriptor);
            String text = null;
            Long startMs = null;
            Long endMs = null;
            String language = null;
            String translationStatus = null;
            boolean reading = true;
            boolean isFinal = false;
            int mask = 0;
            // Each element read sets bit 1 << index. For example, a token with only text and
            // is_final gives mask 1 | 2 = 3, and the constructor nulls the four other fields.
            while (reading) {
                int index = input.l(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        text = input.f(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        isFinal = input.c(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        // Times are held as Long so that an absent start or end stays null instead
                        // of 0.
                        startMs = (Long) input.p(serialDescriptor, 2, K_2.a, startMs);
                        mask |= 4;
                    } else if (index == 3) {
                        endMs = (Long) input.p(serialDescriptor, 3, K_2.a, endMs);
                        mask |= 8;
                    } else if (index == 4) {
                        language = (String) input.p(serialDescriptor, 4, c0_2.a, language);
                        mask |= 16;
                    } else {
                        if (index != 5) {
                            // An index beyond 5 throws d_2 carrying that index.
                            throw new d_2(index);
                        }
                        translationStatus = (String) input.p(serialDescriptor, 5, c0_2.a, translationStatus);
                        mask |= 32;
                    }
                } else {
                    reading = false;
                }
            }
            input.o(serialDescriptor);
            // For any field whose mask bit is unset, the constructor substitutes its default,
            // whatever the local variable holds.
            return new SonioxLiveSession$Token(mask, text, isFinal, startMs, endMs, language, translationStatus);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
