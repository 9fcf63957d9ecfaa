/*
 * Reply with its serializer, carrying an API key and its lifetime, session limits in seconds, a
 * single-use flag, reserved seconds, optional entitlement and paywall objects, and an error
 * string. All nine elements are optional. They use snake_case names on the wire while the Java
 * fields are camelCase, so the descriptor, not the field names, decides the input keys. Missing
 * elements take type defaults: "" for the strings, 0 for numbers, false for the flag and null for
 * the nested objects. serialize skips any element equal to that default unless the format asks for
 * defaults, so decoding an encoded reply gives back equal values.
 */
package com.lordevia.android.phone;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SessionKeys$TokenReply {
    public static final Companion Companion = new Companion();
    /**
     * Non-null: an absent key becomes "" rather than null.
     */
    public final String apiKey;
    public final long expiresIn;
    public final int maxSessionSeconds;
    public final int maxWallSeconds;
    public final boolean singleUse;
    public final int reservedSeconds;
    public final EntitlementState entitlement;
    public final PaywallConfig paywall;
    public final String error;

    /** Used by the serializer; the bits of {@code mask} mark the fields present in the input. */
    public SessionKeys$TokenReply(int mask, String apiKey, long expiresIn, int maxSessionSeconds, int maxWallSeconds,
            boolean singleUse, int reservedSeconds, EntitlementState entitlement, PaywallConfig paywall, String error) {
        // Bits map to indices in order: 1 apiKey, 2 expiresIn, 4 maxSessionSeconds, 8
        // maxWallSeconds, 0x10 singleUse, 0x20 reservedSeconds, 0x40 entitlement, 0x80 paywall,
        // 0x100 error. For example, mask 0x103 keeps apiKey, expiresIn and error and zeroes or
        // nulls the rest.
        if ((mask & 1) == 0) {
            this.apiKey = "";
        } else {
            this.apiKey = apiKey;
        }
        if ((mask & 2) == 0) {
            this.expiresIn = 0L;
        } else {
            this.expiresIn = expiresIn;
        }
        if ((mask & 4) == 0) {
            this.maxSessionSeconds = 0;
        } else {
            this.maxSessionSeconds = maxSessionSeconds;
        }
        if ((mask & 8) == 0) {
            this.maxWallSeconds = 0;
        } else {
            this.maxWallSeconds = maxWallSeconds;
        }
        if ((mask & 0x10) == 0) {
            this.singleUse = false;
        } else {
            this.singleUse = singleUse;
        }
        if ((mask & 0x20) == 0) {
            this.reservedSeconds = 0;
        } else {
            this.reservedSeconds = reservedSeconds;
        }
        if ((mask & 0x40) == 0) {
            this.entitlement = null;
        } else {
            this.entitlement = entitlement;
        }
        if ((mask & 0x80) == 0) {
            this.paywall = null;
        } else {
            this.paywall = paywall;
        }
        // Like apiKey, error falls back to "", so both stay non-null for hashCode and for the ""
        // checks in serialize.
        if ((mask & 0x100) == 0) {
            this.error = "";
            return;
        }
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionKeys$TokenReply)) {
            return false;
        }
        SessionKeys$TokenReply reply = (SessionKeys$TokenReply) o;
        if (!Intrinsics.areEqual(apiKey, reply.apiKey)) {
            return false;
        }
        // Numbers and the flag compare by value, while strings and nested objects use null-aware
        // equality.
        if (expiresIn != reply.expiresIn) {
            return false;
        }
        if (maxSessionSeconds != reply.maxSessionSeconds) {
            return false;
        }
        if (maxWallSeconds != reply.maxWallSeconds) {
            return false;
        }
        if (singleUse != reply.singleUse) {
            return false;
        }
        if (reservedSeconds != reply.reservedSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(entitlement, reply.entitlement)) {
            return false;
        }
        if (!Intrinsics.areEqual(paywall, reply.paywall)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, reply.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Runs a multiply-by-31 chain over all nine fields in declaration order. The helpers fold
        // in the long, int and Boolean fields, the nested objects add 0 when null, and error is
        // added last.
        int apiKeyHash = this.apiKey.hashCode() * 31;
        int expiresHash = (apiKeyHash + Long.hashCode(expiresIn)) * 31;
        int sessionHash = (expiresHash + Integer.hashCode(this.maxSessionSeconds)) * 31;
        int singleUseHash = ((sessionHash + Integer.hashCode(this.maxWallSeconds)) * 31 + Boolean.hashCode(singleUse)) * 31;
        int reservedHash = (singleUseHash + Integer.hashCode(reservedSeconds)) * 31;
        EntitlementState entitlement = this.entitlement;
        int entitlementHash = (reservedHash + (entitlement == null ? 0 : entitlement.hashCode())) * 31;
        PaywallConfig paywall = this.paywall;
        int paywallHash = (entitlementHash + (paywall != null ? paywall.hashCode() : 0)) * 31;
        return this.error.hashCode() + paywallHash;
    }

    @Override
    public final String toString() {
        // The labels use the wire names (api_key, expires_in and so on) rather than the Java field
        // names.
        StringBuilder builder = new StringBuilder("TokenReply(api_key=");
        builder.append(apiKey);
        builder.append(", expires_in=");
        builder.append(expiresIn);
        builder.append(", max_session_seconds=").append(maxSessionSeconds).append(", max_wall_seconds=").append(maxWallSeconds);
        return builder.append(", single_use=").append(singleUse).append(", reserved_seconds=").append(reservedSeconds)
                .append(", entitlement=").append(entitlement).append(", paywall=").append(paywall).append(", error=").append(error).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares nine optional elements. Their order sets indices 0..8, which the mask bits
            // and the switch below follow.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.SessionKeys.TokenReply", INSTANCE, 9);
            pluginDescriptor.addElement("api_key", true);
            pluginDescriptor.addElement("expires_in", true);
            pluginDescriptor.addElement("max_session_seconds", true);
            pluginDescriptor.addElement("max_wall_seconds", true);
            pluginDescriptor.addElement("single_use", true);
            pluginDescriptor.addElement("reserved_seconds", true);
            pluginDescriptor.addElement("entitlement", true);
            pluginDescriptor.addElement("paywall", true);
            pluginDescriptor.addElement("error", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer serializer1 = BuiltinSerializersKt.getNullable(EntitlementState.$serializer.INSTANCE);
            KSerializer serializer2 = BuiltinSerializersKt.getNullable(PaywallConfig.Companion.serializer());
            KSerializer[] serializers = new KSerializer[9];
            // The string serializer placed at index 0 is reused for error at index 8. The int
            // indices 2, 3 and 5 share one instance.
            StringSerializer stringSerializer = (StringSerializer) (serializers[0] = StringSerializer.INSTANCE);
            serializers[1] = LongSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            serializers[4] = BooleanSerializer.INSTANCE;
            serializers[5] = intSerializer;
            serializers[6] = serializer1;
            serializers[7] = serializer2;
            serializers[8] = stringSerializer;
            return serializers;
        }

        @Override
        public final SessionKeys$TokenReply deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The locals start at zero values, but the mask constructor, not these locals, decides
            // the values for elements never read.
            EntitlementState state = null;
            String apiKey = null;
            String error = null;
            long expiresIn = 0L;
            int mask = 0;
            int maxSessionSeconds = 0;
            int maxWallSeconds = 0;
            boolean singleUse = false;
            int reservedSeconds = 0;
            int reading = 1;
            PaywallConfig config = null;
            // Elements may arrive in any order. -1 stops the loop and any index above 8 throws.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        apiKey = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        expiresIn = input.decodeLongElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        maxSessionSeconds = input.decodeIntElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        maxWallSeconds = input.decodeIntElement(descriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        singleUse = input.decodeBooleanElement(descriptor, 4);
                        mask |= 0x10;
                        continue;
                    case 5:
                        reservedSeconds = input.decodeIntElement(descriptor, 5);
                        mask |= 0x20;
                        continue;
                    case 6:
                        // Passes the earlier state as the old value. Bit 0x40 is set even if the
                        // decoded entitlement is null.
                        state = (EntitlementState) input.decodeNullableSerializableElement(descriptor, 6, EntitlementState.$serializer.INSTANCE, state);
                        mask |= 0x40;
                        continue;
                    case 7:
                        config = (PaywallConfig) input.decodeNullableSerializableElement(descriptor, 7, PaywallConfig.Companion.serializer(), config);
                        mask |= 0x80;
                        continue;
                    case 8:
                        error = input.decodeStringElement(descriptor, 8);
                        mask |= 0x100;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the structure before construction.
            input.endStructure(descriptor);
            return new SessionKeys$TokenReply(mask, apiKey, expiresIn, maxSessionSeconds, maxWallSeconds, singleUse,
                    reservedSeconds, state, config, error);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionKeys$TokenReply reply) {
            String error = reply.error;
            PaywallConfig paywall = reply.paywall;
            EntitlementState entitlement = reply.entitlement;
            int reservedSeconds = reply.reservedSeconds;
            boolean singleUse = reply.singleUse;
            int maxWallSeconds = reply.maxWallSeconds;
            int maxSessionSeconds = reply.maxSessionSeconds;
            long expiresIn = reply.expiresIn;
            String apiKey = reply.apiKey;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An empty key is left out, and decoding the omission yields "" again.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(apiKey, "")) {
                output.encodeStringElement(descriptor, 0, apiKey);
            }
            // Numeric fields are written only when non-zero. For example, a reply with expiresIn 0
            // and maxSessionSeconds 600 writes only the latter of the two.
            if (output.shouldEncodeElementDefault(descriptor, 1) || expiresIn != 0L) {
                output.encodeLongElement(descriptor, 1, expiresIn);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || maxSessionSeconds != 0) {
                output.encodeIntElement(descriptor, 2, maxSessionSeconds);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || maxWallSeconds != 0) {
                output.encodeIntElement(descriptor, 3, maxWallSeconds);
            }
            // The flag is written only when it is true.
            if (output.shouldEncodeElementDefault(descriptor, 4) || singleUse) {
                output.encodeBooleanElement(descriptor, 4, singleUse);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || reservedSeconds != 0) {
                output.encodeIntElement(descriptor, 5, reservedSeconds);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || entitlement != null) {
                output.encodeNullableSerializableElement(descriptor, 6, EntitlementState.$serializer.INSTANCE, entitlement);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || paywall != null) {
                output.encodeNullableSerializableElement(descriptor, 7, PaywallConfig.Companion.serializer(), paywall);
            }
            // An empty error is left out, just like the key.
            if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(error, "")) {
                output.encodeStringElement(descriptor, 8, error);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SessionKeys$TokenReply) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer singleton.
            return $serializer.INSTANCE;
        }
    }
}
