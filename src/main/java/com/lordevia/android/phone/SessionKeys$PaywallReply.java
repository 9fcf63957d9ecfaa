/*
 * Reply to a paywall call carrying a success flag, granted bonus seconds, optional entitlement and
 * paywall objects, and an error string, together with its serializer. Every element is optional,
 * and unlike in the request types the defaults are not all null: ok defaults to true, bonusSeconds
 * to 0 and error to the empty string. The mask constructor applies those defaults for elements the
 * decode loop did not see, and serialize writes an element only when it differs from the same
 * default, so the two sides must change together. Nested EntitlementState and PaywallConfig values
 * are handled by their own $serializer singletons.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SessionKeys$PaywallReply {
    public static final Companion Companion = new Companion();
    public final boolean ok;
    public final int bonusSeconds;
    public final EntitlementState entitlement;
    public final PaywallConfig paywall;
    public final String error;

    /** Used by the serializer; the bits of {@code mask} mark the fields present in the input. */
    public SessionKeys$PaywallReply(int mask, boolean ok, int bonusSeconds, EntitlementState entitlement,
            PaywallConfig paywall, String error) {
        // Bit 1 marks ok, and an input without it reads as ok = true. For example, mask 0x10 (only
        // error present) still yields ok = true, with the decoded error text kept.
        this.ok = (mask & 1) == 0 ? true : ok;
        if ((mask & 2) == 0) {
            this.bonusSeconds = 0;
        } else {
            this.bonusSeconds = bonusSeconds;
        }
        if ((mask & 4) == 0) {
            this.entitlement = null;
        } else {
            this.entitlement = entitlement;
        }
        if ((mask & 8) == 0) {
            this.paywall = null;
        } else {
            this.paywall = paywall;
        }
        // error defaults to "" rather than null. This keeps the field non-null for hashCode and
        // for the empty-string check in serialize.
        if ((mask & 0x10) == 0) {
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
        if (!(o instanceof SessionKeys$PaywallReply)) {
            return false;
        }
        SessionKeys$PaywallReply reply = (SessionKeys$PaywallReply) o;
        // Primitive fields are compared with !=. The object fields use null-aware equality, which
        // delegates to the equals of EntitlementState and PaywallConfig.
        if (ok != reply.ok) {
            return false;
        }
        if (bonusSeconds != reply.bonusSeconds) {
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
        // Follows the same multiply-by-31 chain as the other reply types, starting from the ok
        // flag. A null entitlement or paywall contributes 0. error is added last without a null
        // check, because both its default and a decoded string are non-null.
        int okHash = Boolean.hashCode(this.ok) * 31;
        int bonusHash = (okHash + Integer.hashCode(bonusSeconds)) * 31;
        EntitlementState entitlement = this.entitlement;
        int entitlementHash = (bonusHash + (entitlement == null ? 0 : entitlement.hashCode())) * 31;
        PaywallConfig paywall = this.paywall;
        int paywallHash = (entitlementHash + (paywall != null ? paywall.hashCode() : 0)) * 31;
        return error.hashCode() + paywallHash;
    }

    @Override
    public final String toString() {
        // Appends the fields in declaration order, and the helper adds the error text and the
        // closing parenthesis.
        return new StringBuilder("PaywallReply(ok=").append(ok).append(", bonusSeconds=").append(bonusSeconds)
                .append(", entitlement=").append(entitlement).append(", paywall=").append(paywall).append(", error=").append(error).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares five elements, all optional, in index order: 0 ok, 1 bonusSeconds, 2
            // entitlement, 3 paywall, 4 error.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.SessionKeys.PaywallReply", INSTANCE, 5);
            pluginDescriptor.addElement("ok", true);
            pluginDescriptor.addElement("bonusSeconds", true);
            pluginDescriptor.addElement("entitlement", true);
            pluginDescriptor.addElement("paywall", true);
            pluginDescriptor.addElement("error", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The nested types' serializers are wrapped as nullable because both fields may be
            // null. ok, bonusSeconds and error use the plain Boolean, int and string serializers.
            KSerializer serializer1 = BuiltinSerializersKt.getNullable(EntitlementState.$serializer.INSTANCE);
            KSerializer serializer2 = BuiltinSerializersKt.getNullable(PaywallConfig.Companion.serializer());
            return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, serializer1, serializer2,
                    StringSerializer.INSTANCE};
        }

        @Override
        public final SessionKeys$PaywallReply deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            // The locals start at type zero values, but the values used for missing elements are
            // chosen by the mask constructor.
            boolean ok = false;
            int bonusSeconds = 0;
            EntitlementState state = null;
            PaywallConfig config = null;
            String error = null;
            int reading = 1;
            // The nested ifs dispatch on the element index. -1 ends the loop and any index above 4
            // throws.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    error = input.decodeStringElement(descriptor, 4);
                                    mask |= 0x10;
                                    continue;
                                }
                                // Passes the earlier config as the old value, then marks bit 8
                                // whether or not the decoded value is null.
                                config = (PaywallConfig) input.decodeNullableSerializableElement(descriptor, 3, PaywallConfig.Companion.serializer(),
                                        config);
                                mask |= 8;
                                continue;
                            }
                            state = (EntitlementState) input.decodeNullableSerializableElement(descriptor, 2, EntitlementState.$serializer.INSTANCE,
                                    state);
                            mask |= 4;
                            continue;
                        }
                        bonusSeconds = input.decodeIntElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    ok = input.decodeBooleanElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The mask travels with the raw values so the constructor can tell an absent ok, which
            // becomes true, from a decoded false.
            return new SessionKeys$PaywallReply(mask, ok, bonusSeconds, state, config, error);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionKeys$PaywallReply reply) {
            String error = reply.error;
            PaywallConfig paywall = reply.paywall;
            EntitlementState entitlement = reply.entitlement;
            int bonusSeconds = reply.bonusSeconds;
            boolean ok = reply.ok;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // ok is skipped when it is true, its default, so a successful reply with no other data
            // may encode as an empty structure.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !ok) {
                output.encodeBooleanElement(descriptor, 0, ok);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || bonusSeconds != 0) {
                output.encodeIntElement(descriptor, 1, bonusSeconds);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || entitlement != null) {
                output.encodeNullableSerializableElement(descriptor, 2, EntitlementState.$serializer.INSTANCE, entitlement);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || paywall != null) {
                output.encodeNullableSerializableElement(descriptor, 3, PaywallConfig.Companion.serializer(), paywall);
            }
            // error is compared with "" by value. An empty error is left out and a non-empty one
            // is written.
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(error, "")) {
                output.encodeStringElement(descriptor, 4, error);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SessionKeys$PaywallReply) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
