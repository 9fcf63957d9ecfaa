/*
 * Holds a push token and the platform it belongs to, with its serializer. The token is required.
 * platform is optional and defaults to a fixed string, both in the mask constructor used by
 * decoding and in the one-argument constructor used in code. serialize leaves out platform when it
 * equals that default, which decodes back to the same value, so a round trip preserves it.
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

public final class SessionKeys$PushTokenReq {
    public static final Companion Companion = new Companion();
    public final String token;
    public final String platform;

    /** Used by the serializer; the bits of {@code mask} mark the fields present in the input. */
    public SessionKeys$PushTokenReq(int mask, String token, String platform) {
        // Bit 1 is token (index 0). A decoded input without it, for example only a platform (mask
        // 2), fails with the missing-fields error.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns. Throwing null then raises a
            // NullPointerException, so no instance exists without a token.
            throw null;
        }
        this.token = token;
        // An absent platform gets the same default string that serialize compares against on the
        // way out, so the two literals must stay equal.
        if ((mask & 2) == 0) {
            this.platform = "fcm";
            return;
        }
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionKeys$PushTokenReq)) {
            return false;
        }
        SessionKeys$PushTokenReq req = (SessionKeys$PushTokenReq) o;
        if (!Intrinsics.areEqual(token, req.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(platform, req.platform)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null here, so there are no null checks. The result is the token hash
        // times 31 plus the platform hash.
        int tokenHash = token.hashCode() * 31;
        return platform.hashCode() + tokenHash;
    }

    @Override
    public final String toString() {
        return "PushTokenReq(token=" + token + ", platform=" + platform + ")";
    }

    /**
     * Constructor used from code. platform is always the default here.
     */
    public SessionKeys$PushTokenReq(String token) {
        this.token = token;
        platform = "fcm";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares two elements: token at index 0 (required) and platform at index 1
            // (optional).
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.SessionKeys.PushTokenReq", INSTANCE, 2);
            pluginDescriptor.addElement("token", false);
            pluginDescriptor.addElement("platform", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements are non-null strings, so they share the plain string serializer.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SessionKeys$PushTokenReq deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String token = null;
            int reading = 1;
            int mask = 0;
            String platform = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // platform decodes as a non-null string, and bit 2 records that it was
                        // present.
                        platform = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    token = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new SessionKeys$PushTokenReq(mask, token, platform);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionKeys$PushTokenReq req) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String token = req.token;
            String platform = req.platform;
            output.encodeStringElement(descriptor, 0, token);
            // Compares by value with the default. A different platform is written, while the
            // default one is written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(platform, "fcm")) {
                output.encodeStringElement(descriptor, 1, platform);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SessionKeys$PushTokenReq) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
