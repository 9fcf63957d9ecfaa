/*
 * Holds one message from the server: a list of tokens, a finished flag, and an optional error code
 * and error message. It converts the message through kotlinx.serialization under the wire names
 * error_code and error_message. deserialize collects elements in any order into locals plus a
 * presence mask and hands them to the mask constructor, which supplies defaults. serialize drops
 * fields equal to those defaults unless the format asks for them. Only tokens needs a lazily
 * created serializer, kept in slot 0 of the static serializers array; the other slots are null
 * because their serializers are built-ins chosen inline.
 */
package com.lordevia.android.shared;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import app.audio.LazyInitializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

/** Message received from the server during a live Soniox session. */
public final class SonioxLiveSession$ServerMessage {
    /**
     * Companion.serializer returns the $serializer singleton used by format calls.
     */
    public static final Companion Companion = new Companion();
    public final List tokens;
    public final boolean finished;
    public final Integer errorCode;
    public final String errorMessage;
    /**
     * Slot 0 lazily holds the list serializer for tokens and is shared by childSerializers,
     * serialize and deserialize; indexes match the descriptor's elements.
     */
    public static final Lazy[] serializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(23)),
            null,
            null,
            null
    };

    /** Used by the serializer: each bit of {@code mask} marks a property that was present in the input. */
    public SonioxLiveSession$ServerMessage(int mask, List tokens, boolean finished, Integer errorCode, String errorMessage) {
        // Absent tokens become EmptyList.INSTANCE, the same value serialize compares against to skip the field,
        // so a message holding EmptyList.INSTANCE round-trips unchanged.
        this.tokens = (mask & 1) == 0 ? EmptyList.INSTANCE : tokens;
        // No property is required. An empty input object yields tokens EmptyList.INSTANCE, finished false and
        // both error fields null.
        if ((mask & 2) == 0) {
            this.finished = false;
        } else {
            this.finished = finished;
        }
        if ((mask & 4) == 0) {
            // errorCode and errorMessage are independent, so a message may carry a code without a
            // text or the reverse. Each is null when absent and also when the input gives an
            // explicit null.
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        if ((mask & 8) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SonioxLiveSession$ServerMessage)) {
            return false;
        }
        SonioxLiveSession$ServerMessage message = (SonioxLiveSession$ServerMessage) obj;
        // tokens is compared with the list's equals; the nullable error fields use null-safe
        // areEqual.
        if (!Intrinsics.areEqual(this.tokens, message.tokens)) {
            return false;
        }
        if (this.finished != message.finished) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, message.errorCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, message.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Example for an all-default message: the empty list hashes to 1 and false hashes to 1237.
        // That gives (31 + 1237) * 31 = 39308, then 39308 * 31 = 1218548 with both nulls adding 0,
        // so the result is 1218548.
        int result = (this.tokens.hashCode() * 31 + Boolean.hashCode(this.finished)) * 31;
        Integer errorCode = this.errorCode;
        int withCode = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        return withCode + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels the error fields with their wire names rather than the Java field names.
        return "ServerMessage(tokens=" + this.tokens + ", finished=" + this.finished + ", error_code=" + this.errorCode + ", error_message=" + this.errorMessage + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All four elements are optional, so every bit in the constructor mask has a default
            // and no missing-field check exists.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.shared.SonioxLiveSession.ServerMessage", INSTANCE, 4);
            classDescriptor.addElement("tokens", true);
            classDescriptor.addElement("finished", true);
            classDescriptor.addElement("error_code", true);
            classDescriptor.addElement("error_message", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrappers let error_code and error_message accept and produce an
            // explicit null.
            return new KSerializer[]{(KSerializer) SonioxLiveSession$ServerMessage.serializers[0].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SonioxLiveSession$ServerMessage message) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(message, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = SonioxLiveSession$ServerMessage.serializers;
            String errorMessage = message.errorMessage;
            Integer errorCode = message.errorCode;
            boolean finished = message.finished;
            List tokens = message.tokens;
            // Each field is written only when output.shouldEncodeElementDefault returns true or the field differs from its
            // constructor default, so default values stay out of the output.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(tokens, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), tokens);
            }
            // Under default-skipping formats, finished is written only when true, since false is
            // the constructor default.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || finished) {
                output.encodeBooleanElement(serialDescriptor, 1, finished);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || errorCode != null) {
                // When the format encodes defaults and errorCode is null, this writes an explicit
                // null, which reads back as null with bit 4 set.
                output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, errorCode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || errorMessage != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, errorMessage);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SonioxLiveSession$ServerMessage) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SonioxLiveSession$ServerMessage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = SonioxLiveSession$ServerMessage.serializers;
            String errorMessage = null;
            int mask = 0;
            boolean reading = true;
            boolean finished = false;
            // tokens starts as null and stays so if the element never arrives; the constructor
            // then replaces it by bit 1 being clear.
            List tokens = null;
            Integer errorCode = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        tokens = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), tokens);
                        mask |= 1;
                    } else if (index == 1) {
                        finished = input.decodeBooleanElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        // An explicit null in the input sets bit 4 but leaves errorCode null, the
                        // same value an absent element yields.
                        errorCode = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, errorCode);
                        mask |= 4;
                    } else {
                        if (index != 3) {
                            // An index beyond 3 throws UnknownFieldException with that index.
                            throw new UnknownFieldException(index);
                        }
                        errorMessage = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, errorMessage);
                        mask |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input carrying only finished true gives mask 2, so the message has tokens
            // EmptyList.INSTANCE, finished true and both error fields null.
            return new SonioxLiveSession$ServerMessage(mask, tokens, finished, errorCode, errorMessage);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
