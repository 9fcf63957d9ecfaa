/*
 * Holds a required code and an optional install referrer, and converts them to and from a
 * structured format through the nested $serializer singleton that Companion.serializer hands out.
 * Decoding reads the input elements in any order and records each one it sees as a bit in a mask.
 * It then passes that mask to the mask constructor, which rejects input without a code and sets a
 * missing referrer to null. Encoding always writes the code. It writes the referrer only when it
 * is non-null or the format asks for defaults, so an omitted referrer reads back as the same null.
 */
package com.lordevia.android.phone;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SessionKeys$ClaimCodeReq {
    public static final Companion Companion = new Companion();
    public final String code;
    public final String installReferrer;

    /** Used by the serializer; the bits of {@code mask} mark the fields present in the input. */
    public SessionKeys$ClaimCodeReq(int mask, String code, String installReferrer) {
        // Bit 1 is the code element (index 0). If the decode loop never saw it, the missing-fields
        // error is raised with the descriptor, so the error can name the absent element. For
        // example, input holding only installReferrer gives mask 2, and 2 & 1 is 0, so
        // construction fails here.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns. Throwing null then raises a
            // NullPointerException, so the constructor never finishes with code unset.
            throw null;
        }
        this.code = code;
        // Bit 2 marks installReferrer. When that element is absent the field falls back to null,
        // the same value the encoder leaves out.
        if ((mask & 2) == 0) {
            this.installReferrer = null;
            return;
        }
        this.installReferrer = installReferrer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionKeys$ClaimCodeReq)) {
            return false;
        }
        SessionKeys$ClaimCodeReq req = (SessionKeys$ClaimCodeReq) o;
        if (!Intrinsics.areEqual(code, req.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(installReferrer, req.installReferrer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the standard multiply-by-31 chain. code is required and non-null, while a null
        // referrer counts as 0. For example, code "a" (hash 97) with no referrer gives 97 * 31 =
        // 3007.
        int codeHash = code.hashCode() * 31;
        String installReferrer = this.installReferrer;
        return codeHash + (installReferrer == null ? 0 : installReferrer.hashCode());
    }

    @Override
    public final String toString() {
        return "ClaimCodeReq(code=" + code + ", installReferrer=" + installReferrer + ")";
    }

    /**
     * Constructor used from code. Both values are stored as given with no presence check, and
     * installReferrer may be null.
     */
    public SessionKeys$ClaimCodeReq(String code, String installReferrer) {
        this.code = code;
        this.installReferrer = installReferrer;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order here fixes the indices used by childSerializers, deserialize and
            // serialize: 0 is code and 1 is installReferrer. The second argument of addElement
            // marks whether the element is optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.SessionKeys.ClaimCodeReq", INSTANCE, 2);
            pluginDescriptor.addElement("code", false);
            pluginDescriptor.addElement("installReferrer", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries line up with the descriptor indices. The referrer's serializer is wrapped as
            // nullable because its field may hold null.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SessionKeys$ClaimCodeReq deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String code = null;
            int reading = 1;
            int mask = 0;
            String installReferrer = null;
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop. Any index outside 0..1 throws UnknownElementException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The previous value is passed along as the old value for the element. Bit
                        // 2 is set even when the decoded referrer is null, because presence and
                        // nullness are tracked separately.
                        installReferrer = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, installReferrer);
                        mask |= 2;
                        continue;
                    }
                    code = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure must follow the last element read and come before the object is built,
            // so the decoder can close the structure.
            input.endStructure(descriptor);
            return new SessionKeys$ClaimCodeReq(mask, code, installReferrer);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionKeys$ClaimCodeReq req) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String code = req.code;
            String installReferrer = req.installReferrer;
            output.encodeStringElement(descriptor, 0, code);
            // Leaving out a null referrer loses nothing, because decoding an absent element yields
            // null again.
            if (output.shouldEncodeElementDefault(descriptor, 1) || installReferrer != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, installReferrer);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SessionKeys$ClaimCodeReq) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared $serializer instance rather than creating a new one on each
         * call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
