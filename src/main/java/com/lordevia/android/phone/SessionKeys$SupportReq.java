/*
 * Support request with its serializer: a required message plus optional contact email, category,
 * mode, app version, network route and last error. Decoding sets one mask bit per element index.
 * The mask constructor fills absent fields with null, except category, which defaults to a fixed
 * string. serialize always writes message, writes category only when it differs from that default,
 * and writes the nullable strings only when non-null, unless defaults are requested. The
 * six-argument constructor used in code takes no app version and always stores a fixed one.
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

public final class SessionKeys$SupportReq {
    public static final Companion Companion = new Companion();
    public final String message;
    public final String contactEmail;
    public final String category;
    public final String mode;
    public final String appVersion;
    public final String netRoute;
    public final String lastError;

    /** Used by the serializer; the bits of {@code mask} mark the fields present in the input. */
    public SessionKeys$SupportReq(int mask, String message, String contactEmail, String category, String mode,
            String appVersion, String netRoute, String lastError) {
        // Bit 1 is message. For example, a decoded input with only category and mode (mask 0xC)
        // fails here.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns. Throwing null then raises a
            // NullPointerException.
            throw null;
        }
        this.message = message;
        // Bit 2 is contactEmail, and when it is absent the field is null.
        if ((mask & 2) == 0) {
            this.contactEmail = null;
        } else {
            this.contactEmail = contactEmail;
        }
        // category is the only optional field with a non-null default. serialize compares against
        // the same literal, so both must change together.
        if ((mask & 4) == 0) {
            this.category = "general";
        } else {
            this.category = category;
        }
        if ((mask & 8) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
        if ((mask & 0x10) == 0) {
            this.appVersion = null;
        } else {
            this.appVersion = appVersion;
        }
        if ((mask & 0x20) == 0) {
            this.netRoute = null;
        } else {
            this.netRoute = netRoute;
        }
        if ((mask & 0x40) == 0) {
            this.lastError = null;
            return;
        }
        this.lastError = lastError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionKeys$SupportReq)) {
            return false;
        }
        SessionKeys$SupportReq req = (SessionKeys$SupportReq) o;
        // All seven strings are compared with null-aware equality in declaration order.
        if (!Intrinsics.areEqual(message, req.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactEmail, req.contactEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(category, req.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(mode, req.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(appVersion, req.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(netRoute, req.netRoute)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastError, req.lastError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message and category are non-null after decoding, so they hash without checks, while the
        // nullable fields contribute 0 when null. Each step multiplies the running total by 31
        // before adding the next field.
        int messageHash = message.hashCode() * 31;
        String contactEmail = this.contactEmail;
        int emailHash = (messageHash + (contactEmail == null ? 0 : contactEmail.hashCode())) * 31;
        int categoryHash = (emailHash + category.hashCode()) * 31;
        String mode = this.mode;
        int modeHash = (categoryHash + (mode == null ? 0 : mode.hashCode())) * 31;
        String appVersion = this.appVersion;
        int versionHash = (modeHash + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        String netRoute = this.netRoute;
        int routeHash = (versionHash + (netRoute == null ? 0 : netRoute.hashCode())) * 31;
        String lastError = this.lastError;
        return routeHash + (lastError != null ? lastError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The helpers append each label and value in declaration order, ending with lastError and
        // the closing parenthesis.
        StringBuilder builder = new StringBuilder("SupportReq(message=").append(message).append(", contactEmail=").append(contactEmail).append(", category=");
        builder.append(category).append(", mode=").append(mode).append(", appVersion=");
        builder.append(appVersion).append(", netRoute=").append(netRoute).append(", lastError=");
        return builder.append(lastError).append(")").toString();
    }

    /**
     * There is no appVersion parameter: the field is always set to the fixed version string.
     * category is stored as passed, so the decode-side default is not applied here.
     */
    public SessionKeys$SupportReq(String message, String contactEmail, String category, String mode, String netRoute,
            String lastError) {
        this.message = message;
        this.contactEmail = contactEmail;
        this.category = category;
        this.mode = mode;
        appVersion = "1.0.5";
        this.netRoute = netRoute;
        this.lastError = lastError;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares seven elements, of which only message is required. This order fixes indices
            // 0..6.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.SessionKeys.SupportReq", INSTANCE, 7);
            pluginDescriptor.addElement("message", false);
            pluginDescriptor.addElement("contactEmail", true);
            pluginDescriptor.addElement("category", true);
            pluginDescriptor.addElement("mode", true);
            pluginDescriptor.addElement("appVersion", true);
            pluginDescriptor.addElement("netRoute", true);
            pluginDescriptor.addElement("lastError", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 2 (category) uses the plain string serializer because its default is non-null.
            // The other optional strings are wrapped as nullable.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SessionKeys$SupportReq deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            String message = null;
            String contactEmail = null;
            String category = null;
            String mode = null;
            String appVersion = null;
            String netRoute = null;
            String lastError = null;
            int reading = 1;
            // Elements may arrive in any order. -1 ends the loop and indices above 6 throw.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        message = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        contactEmail = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, contactEmail);
                        mask |= 2;
                        continue;
                    case 2:
                        // Unlike its neighbours, category is decoded as a non-null string.
                        category = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        mode = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, mode);
                        mask |= 8;
                        continue;
                    case 4:
                        appVersion = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, appVersion);
                        mask |= 0x10;
                        continue;
                    case 5:
                        netRoute = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, netRoute);
                        mask |= 0x20;
                        continue;
                    case 6:
                        lastError = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, lastError);
                        mask |= 0x40;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Absent elements are still null in the locals, and the constructor replaces a missing
            // category with its default.
            return new SessionKeys$SupportReq(mask, message, contactEmail, category, mode, appVersion, netRoute, lastError);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionKeys$SupportReq req) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String message = req.message;
            String lastError = req.lastError;
            String netRoute = req.netRoute;
            String appVersion = req.appVersion;
            String mode = req.mode;
            String category = req.category;
            String contactEmail = req.contactEmail;
            // message is required, so it is written unconditionally.
            output.encodeStringElement(descriptor, 0, message);
            if (output.shouldEncodeElementDefault(descriptor, 1) || contactEmail != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, contactEmail);
            }
            // Compares by value against the default literal. A category equal to it is left out
            // and decodes back to the same value.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(category, "general")) {
                output.encodeStringElement(descriptor, 2, category);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || mode != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, mode);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || appVersion != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, appVersion);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || netRoute != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, netRoute);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || lastError != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, lastError);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SessionKeys$SupportReq) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer singleton.
            return $serializer.INSTANCE;
        }
    }
}
