/*
 * Purchase verification request with its serializer: an optional platform, a required product id
 * and purchase token, and an optional install referrer. The required elements are indices 1 and 2,
 * checked together with mask 6. platform defaults to a fixed string, both in the mask constructor
 * and in the three-argument constructor used in code, and serialize leaves it out when it equals
 * that string. installReferrer defaults to null and is left out when null.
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

public final class SessionKeys$VerifyReq {
    public static final Companion Companion = new Companion();
    public final String platform;
    public final String productId;
    public final String purchaseToken;
    public final String installReferrer;

    /** Used by the serializer; the bits of {@code mask} mark the fields present in the input. */
    public SessionKeys$VerifyReq(int mask, String platform, String productId, String purchaseToken, String installReferrer) {
        // productId and purchaseToken are required
        if (6 != (mask & 6)) {
            // For example, a decoded mask of 0xF or 0x6 passes, while 0xB (purchaseToken missing)
            // gives 0xB & 6 = 2 and fails. The descriptor lets the error name the missing element.
            PluginExceptionsKt.throwMissingFieldException(mask, 6, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns. Throwing null then raises a
            // NullPointerException.
            throw null;
        }
        // Bit 1 is platform (index 0). When absent, it takes the same default literal that
        // serialize compares against.
        this.platform = (mask & 1) == 0 ? "google_play" : platform;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        if ((mask & 8) == 0) {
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
        if (!(o instanceof SessionKeys$VerifyReq)) {
            return false;
        }
        SessionKeys$VerifyReq req = (SessionKeys$VerifyReq) o;
        if (!Intrinsics.areEqual(platform, req.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(productId, req.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(purchaseToken, req.purchaseToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(installReferrer, req.installReferrer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // platform, productId and purchaseToken are non-null after decoding. installReferrer adds
        // 0 when null and ends the chain without a multiply.
        int platformHash = platform.hashCode() * 31;
        int productHash = (platformHash + productId.hashCode()) * 31;
        int tokenHash = (productHash + purchaseToken.hashCode()) * 31;
        String installReferrer = this.installReferrer;
        return tokenHash + (installReferrer == null ? 0 : installReferrer.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("VerifyReq(platform=").append(platform).append(", productId=").append(productId).append(", purchaseToken=")
                .append(purchaseToken).append(", installReferrer=").append(installReferrer).append(")").toString();
    }

    /**
     * Constructor used from code: platform is always the default.
     */
    public SessionKeys$VerifyReq(String productId, String purchaseToken, String installReferrer) {
        platform = "google_play";
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.installReferrer = installReferrer;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares four elements. platform comes first at index 0 even though it is optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.SessionKeys.VerifyReq", INSTANCE, 4);
            pluginDescriptor.addElement("platform", true);
            pluginDescriptor.addElement("productId", false);
            pluginDescriptor.addElement("purchaseToken", false);
            pluginDescriptor.addElement("installReferrer", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The three non-null strings share a serializer, and installReferrer's is nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SessionKeys$VerifyReq deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            String platform = null;
            String productId = null;
            String purchaseToken = null;
            String installReferrer = null;
            int reading = 1;
            // -1 ends the loop and indices above 3 throw.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                installReferrer = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, installReferrer);
                                mask |= 8;
                                continue;
                            }
                            purchaseToken = input.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            continue;
                        }
                        productId = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    platform = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new SessionKeys$VerifyReq(mask, platform, productId, purchaseToken, installReferrer);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionKeys$VerifyReq req) {
            String platform = req.platform;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // platform is written first, and only when it differs from the default or defaults are
            // requested.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(platform, "google_play")) {
                output.encodeStringElement(descriptor, 0, platform);
            }
            String productId = req.productId;
            String installReferrer = req.installReferrer;
            // productId and purchaseToken are required and always written, in index order.
            output.encodeStringElement(descriptor, 1, productId);
            output.encodeStringElement(descriptor, 2, req.purchaseToken);
            // A null referrer is left out and decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor, 3) || installReferrer != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, installReferrer);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SessionKeys$VerifyReq) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer singleton.
            return $serializer.INSTANCE;
        }
    }
}
