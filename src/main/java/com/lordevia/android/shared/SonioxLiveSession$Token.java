/*
 * Holds one token: its text, whether it is final, optional start and end times in milliseconds,
 * and optional language and translation status. It converts the token through
 * kotlinx.serialization under snake_case wire names. Every element is optional, so deserialize
 * only records presence bits, and the mask constructor fills each absent field with "", false or
 * null. serialize skips each field equal to that default unless the format asks for defaults, so
 * an empty input object and a default token are interchangeable. All child serializers are
 * built-ins, so no lazy serializer array is needed.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Token received during a live Soniox session. */
public final class SonioxLiveSession$Token {
    /**
     * Companion.serializer returns the $serializer singleton used by format calls.
     */
    public static final Companion Companion = new Companion();
    public final String text;
    public final boolean isFinal;
    public final Long startMs;
    public final Long endMs;
    public final String language;
    public final String translationStatus;

    /** Used by the serializer: each bit of {@code mask} marks a property that was present in the input. */
    public SonioxLiveSession$Token(int mask, String text, boolean isFinal, Long startMs, Long endMs, String language, String translationStatus) {
        // Bits map to indexes as 1 << index, from 1 for text to 32 for translation_status.
        // Example: mask 19 (1 + 2 + 16) keeps text, isFinal and language and nulls the three
        // others.
        if ((mask & 1) == 0) {
            // text defaults to the empty string rather than null, so an absent text never yields
            // null and hashCode can call text.hashCode directly.
            this.text = "";
        } else {
            this.text = text;
        }
        if ((mask & 2) == 0) {
            this.isFinal = false;
        } else {
            this.isFinal = isFinal;
        }
        if ((mask & 4) == 0) {
            // startMs and endMs are set independently: either may be null while the other is
            // present, and nothing relates their values.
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
        SonioxLiveSession$Token token = (SonioxLiveSession$Token) obj;
        // Fields are compared in declaration order, with null-safe areEqual for the object fields
        // and == for isFinal.
        if (!Intrinsics.areEqual(this.text, token.text)) {
            return false;
        }
        if (this.isFinal != token.isFinal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startMs, token.startMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endMs, token.endMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, token.language)) {
            return false;
        }
        return Intrinsics.areEqual(this.translationStatus, token.translationStatus);
    }

    @Override
    public final int hashCode() {
        // Example for a default token: "" hashes to 0 and false to 1237, so result is 1237 * 31 =
        // 38347. Each null field adds 0 and is multiplied by 31, giving 1188757, then 36851467,
        // then 1142395477, and adding 0 for translationStatus returns 1142395477. Larger inputs
        // wrap in int arithmetic.
        int result = (this.text.hashCode() * 31 + Boolean.hashCode(this.isFinal)) * 31;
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
        // Labels fields with their wire names, not the Java field names.
        return "Token(text=" + this.text + ", is_final=" + this.isFinal + ", start_ms=" + this.startMs + ", end_ms=" + this.endMs + ", language=" + this.language + ", translation_status=" + this.translationStatus + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order here fixes indexes 0 to 5 used by serialize, deserialize, childSerializers
            // and the constructor's mask bits.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.shared.SonioxLiveSession.Token", INSTANCE, 6);
            classDescriptor.addElement("text", true);
            classDescriptor.addElement("is_final", true);
            classDescriptor.addElement("start_ms", true);
            classDescriptor.addElement("end_ms", true);
            classDescriptor.addElement("language", true);
            classDescriptor.addElement("translation_status", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Text and is_final use plain serializers because their defaults are non-null; the
            // four others are wrapped to allow an explicit null.
            return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SonioxLiveSession$Token token) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(token, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            String translationStatus = token.translationStatus;
            String language = token.language;
            Long endMs = token.endMs;
            Long startMs = token.startMs;
            boolean isFinal = token.isFinal;
            String text = token.text;
            // A field equal to its default ("" for text, false for is_final, null for the rest) is
            // skipped unless output.shouldEncodeElementDefault returns true.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(text, "")) {
                output.encodeStringElement(serialDescriptor, 0, text);
            }
            // false is the default, so under default-skipping formats only a true is written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || isFinal) {
                output.encodeBooleanElement(serialDescriptor, 1, isFinal);
            }
            // Only null counts as the default, so a startMs of 0 is still written and reads back
            // as 0 with bit 4 set.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || startMs != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, startMs);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || endMs != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, endMs);
            }
            // A null language or translation status is written as an explicit null only when the
            // format encodes defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || language != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, language);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || translationStatus != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, translationStatus);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SonioxLiveSession$Token) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SonioxLiveSession$Token deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Locals start at the placeholders null and false; the constructor ignores them when
            // the matching bit stays clear.
            String text = null;
            Long startMs = null;
            Long endMs = null;
            String language = null;
            String translationStatus = null;
            boolean reading = true;
            boolean isFinal = false;
            int mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        text = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        isFinal = input.decodeBooleanElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        // An explicit null start_ms sets bit 4 and stores null, the same value an
                        // absent element yields.
                        startMs = (Long) input.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, startMs);
                        mask |= 4;
                    } else if (index == 3) {
                        endMs = (Long) input.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, endMs);
                        mask |= 8;
                    } else if (index == 4) {
                        language = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, language);
                        mask |= 16;
                    } else {
                        if (index != 5) {
                            // An index beyond 5 throws UnknownFieldException carrying that index.
                            throw new UnknownFieldException(index);
                        }
                        // A repeated element replaces the value read earlier; its mask bit is
                        // already set.
                        translationStatus = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, translationStatus);
                        mask |= 32;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input holding only text "hi" and is_final true gives mask 3, so the token
            // has those two values and null for the four optional fields.
            return new SonioxLiveSession$Token(mask, text, isFinal, startMs, endMs, language, translationStatus);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
