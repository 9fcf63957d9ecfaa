/*
 * Wraps a single required contact email together with its serializer. Decoding fails unless the
 * email element is present, and encoding always writes it. Because there is only one element, the
 * decoder's mask is either 0 or 1, and the mask constructor checks only that bit.
 */
package com.lordevia.android.phone;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SessionKeys$SupportEmailReq {
    public static final Companion Companion = new Companion();
    public final String contactEmail;

    /** Used by the serializer; the bits of {@code mask} mark the fields present in the input. */
    public SessionKeys$SupportEmailReq(int mask, String contactEmail) {
        // mask is 1 only if the contactEmail element was read. An empty input leaves it at 0 and
        // raises the missing-fields error with this type's descriptor.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns. Throwing null then raises a
            // NullPointerException.
            throw null;
        }
        this.contactEmail = contactEmail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionKeys$SupportEmailReq)) {
            return false;
        }
        SessionKeys$SupportEmailReq req = (SessionKeys$SupportEmailReq) o;
        if (!Intrinsics.areEqual(contactEmail, req.contactEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The only field is required and non-null, so its hash is the object's hash.
        return contactEmail.hashCode();
    }

    @Override
    public final String toString() {
        return "SupportEmailReq(contactEmail=" + contactEmail + ")";
    }

    /**
     * Constructor used from code. It stores the email as given, with no presence check.
     */
    public SessionKeys$SupportEmailReq(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares one non-optional element at index 0.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.SessionKeys.SupportEmailReq", INSTANCE, 1);
            pluginDescriptor.addElement("contactEmail", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SessionKeys$SupportEmailReq deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String contactEmail = null;
            int reading = 1;
            int mask = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Any index other than 0 or -1 throws.
                        throw new UnknownFieldException(index);
                    }
                    contactEmail = input.decodeStringElement(descriptor, 0);
                    // A plain assignment is enough instead of OR, because bit 1 is the only bit. A
                    // repeated element keeps the last value.
                    mask = 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new SessionKeys$SupportEmailReq(mask, contactEmail);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionKeys$SupportEmailReq req) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The email is required, so it is written with no default check.
            output.encodeStringElement(descriptor, 0, req.contactEmail);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SessionKeys$SupportEmailReq) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer singleton.
            return $serializer.INSTANCE;
        }
    }
}
