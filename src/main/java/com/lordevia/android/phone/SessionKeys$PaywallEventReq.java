/*
 * Describes one paywall-related event: a required event name plus nine optional strings and
 * Boolean flags, all nullable, together with its structured-format serializer. $serializer decodes
 * elements in any order into locals and builds a bitmask in which element index i sets bit 1 << i.
 * The mask constructor then checks that the event bit is set and nulls every optional field whose
 * bit is clear. Encoding always writes the event and writes each optional element only when it is
 * non-null or the format asks for defaults, so null fields disappear from the output and come back
 * as null. Code-side callers use the defaults constructor, where a second bitmask chooses which
 * optional arguments are forced to null.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SessionKeys$PaywallEventReq {
    public static final Companion Companion = new Companion();
    public final String event;
    public final String productId;
    public final String reason;
    public final String step;
    public final String source;
    /**
     * The flags are boxed Booleans rather than primitives, so "not reported" (null) stays distinct
     * from false both in equals and on the wire.
     */
    public final Boolean isExitOffer;
    public final Boolean testedMic;
    public final Boolean skippedPartner;
    public final Boolean permanentlyDenied;
    public final String installReferrer;

    /** Used by the serializer; the bits of {@code mask} mark the fields present in the input. */
    public SessionKeys$PaywallEventReq(int mask, String event, String productId, String reason, String step, String source,
            Boolean isExitOffer, Boolean testedMic, Boolean skippedPartner, Boolean permanentlyDenied,
            String installReferrer) {
        // Only event (bit 1, index 0) is required. A decoded mask with that bit clear fails here,
        // and the descriptor lets the error name the missing element. For example, input carrying
        // only the five trailing elements gives 0x3E0, and 0x3E0 & 1 is 0.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns. Throwing null then raises a
            // NullPointerException, so no instance is built without event.
            throw null;
        }
        this.event = event;
        // Each following block tests the bit for one element index: 2 is productId, 4 is reason, 8
        // is step, 0x10 is source, and so on up to 0x200 for installReferrer. A field is left null
        // when its element was absent.
        if ((mask & 2) == 0) {
            this.productId = null;
        } else {
            this.productId = productId;
        }
        if ((mask & 4) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((mask & 8) == 0) {
            this.step = null;
        } else {
            this.step = step;
        }
        if ((mask & 0x10) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((mask & 0x20) == 0) {
            this.isExitOffer = null;
        } else {
            this.isExitOffer = isExitOffer;
        }
        if ((mask & 0x40) == 0) {
            this.testedMic = null;
        } else {
            this.testedMic = testedMic;
        }
        if ((mask & 0x80) == 0) {
            this.skippedPartner = null;
        } else {
            this.skippedPartner = skippedPartner;
        }
        if ((mask & 0x100) == 0) {
            this.permanentlyDenied = null;
        } else {
            this.permanentlyDenied = permanentlyDenied;
        }
        // This is the last optional element, so the early return only skips the final assignment
        // below.
        if ((mask & 0x200) == 0) {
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
        if (!(o instanceof SessionKeys$PaywallEventReq)) {
            return false;
        }
        SessionKeys$PaywallEventReq req = (SessionKeys$PaywallEventReq) o;
        // Fields are compared in declaration order with null-aware equality. Two events therefore
        // differ if any single flag differs, including null against false.
        if (!Intrinsics.areEqual(event, req.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(productId, req.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, req.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(step, req.step)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, req.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(isExitOffer, req.isExitOffer)) {
            return false;
        }
        if (!Intrinsics.areEqual(testedMic, req.testedMic)) {
            return false;
        }
        if (!Intrinsics.areEqual(skippedPartner, req.skippedPartner)) {
            return false;
        }
        if (!Intrinsics.areEqual(permanentlyDenied, req.permanentlyDenied)) {
            return false;
        }
        if (!Intrinsics.areEqual(installReferrer, req.installReferrer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the non-null event hash times 31. For each optional field it adds that
        // field's hash (0 for null) and multiplies by 31 again, and it ends by adding
        // installReferrer without a final multiply. For example, event "a" with every optional
        // field null yields 97 * 31^9.
        int eventHash = event.hashCode() * 31;
        int zero = 0;
        String productId = this.productId;
        int productIdHash = (eventHash + (productId == null ? 0 : productId.hashCode())) * 31;
        String reason = this.reason;
        int reasonHash = (productIdHash + (reason == null ? 0 : reason.hashCode())) * 31;
        String step = this.step;
        int stepHash = (reasonHash + (step == null ? 0 : step.hashCode())) * 31;
        String source = this.source;
        int sourceHash = (stepHash + (source == null ? 0 : source.hashCode())) * 31;
        Boolean isExitOffer = this.isExitOffer;
        int exitOfferHash = (sourceHash + (isExitOffer == null ? 0 : isExitOffer.hashCode())) * 31;
        Boolean testedMic = this.testedMic;
        int testedMicHash = (exitOfferHash + (testedMic == null ? 0 : testedMic.hashCode())) * 31;
        Boolean skippedPartner = this.skippedPartner;
        int skippedPartnerHash = (testedMicHash + (skippedPartner == null ? 0 : skippedPartner.hashCode())) * 31;
        Boolean permanentlyDenied = this.permanentlyDenied;
        int deniedHash = (skippedPartnerHash + (permanentlyDenied == null ? 0 : permanentlyDenied.hashCode())) * 31;
        String installReferrer = this.installReferrer;
        return deniedHash + (installReferrer != null ? installReferrer.hashCode() : zero);
    }

    @Override
    public final String toString() {
        // The helpers build the opening parts of the text, and the remaining fields are appended
        // in declaration order. Null fields print as "null".
        StringBuilder builder = new StringBuilder("PaywallEventReq(event=").append(event).append(", productId=").append(productId).append(", reason=");
        builder.append(reason).append(", step=").append(step).append(", source=");
        return builder.append(source).append(", isExitOffer=").append(isExitOffer).append(", testedMic=").append(testedMic)
                .append(", skippedPartner=").append(skippedPartner).append(", permanentlyDenied=").append(permanentlyDenied)
                .append(", installReferrer=").append(installReferrer).append(")").toString();
    }

    /** Bits of {@code defaults} mark the optional arguments left at their default (null). */
    public SessionKeys$PaywallEventReq(String event, String productId, String reason, String step, String source,
            Boolean isExitOffer, Boolean testedMic, Boolean skippedPartner, Boolean permanentlyDenied,
            String installReferrer, int defaults) {
        // Bit 0x2 of defaults forces productId to null whatever was passed, and bits 0x4 through
        // 0x100 do the same for reason, step, source and the four flags. For example, defaults 0x6
        // drops productId and reason. Bit 1 is not tested because event has no default, and
        // installReferrer is always taken as passed.
        String resolvedProductId = (defaults & 2) != 0 ? null : productId;
        String resolvedReason = (defaults & 4) != 0 ? null : reason;
        String resolvedStep = (defaults & 8) != 0 ? null : step;
        String resolvedSource = (defaults & 0x10) != 0 ? null : source;
        Boolean resolvedExitOffer = (defaults & 0x20) != 0 ? null : isExitOffer;
        Boolean resolvedTestedMic = (defaults & 0x40) != 0 ? null : testedMic;
        Boolean resolvedSkippedPartner = (defaults & 0x80) != 0 ? null : skippedPartner;
        Boolean resolvedPermanentlyDenied = (defaults & 0x100) != 0 ? null : permanentlyDenied;
        this.event = event;
        this.productId = resolvedProductId;
        this.reason = resolvedReason;
        this.step = resolvedStep;
        this.source = resolvedSource;
        this.isExitOffer = resolvedExitOffer;
        this.testedMic = resolvedTestedMic;
        this.skippedPartner = resolvedSkippedPartner;
        this.permanentlyDenied = resolvedPermanentlyDenied;
        this.installReferrer = installReferrer;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares ten elements whose order fixes the indices 0..9 used everywhere below. Only
            // event is marked as non-optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.SessionKeys.PaywallEventReq", INSTANCE, 10);
            pluginDescriptor.addElement("event", false);
            pluginDescriptor.addElement("productId", true);
            pluginDescriptor.addElement("reason", true);
            pluginDescriptor.addElement("step", true);
            pluginDescriptor.addElement("source", true);
            pluginDescriptor.addElement("isExitOffer", true);
            pluginDescriptor.addElement("testedMic", true);
            pluginDescriptor.addElement("skippedPartner", true);
            pluginDescriptor.addElement("permanentlyDenied", true);
            pluginDescriptor.addElement("installReferrer", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // These are four separate nullable wrappers for the string fields at indices 1..4.
            // Position in the returned array, not the variable name, ties each one to its element.
            KSerializer serializer1 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer serializer2 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer serializer3 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer serializer4 = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Index 0 holds the plain string serializer for event. Indices 5..8 take nullable
            // Boolean serializers and index 9 a nullable string serializer, matching the field
            // types.
            return new KSerializer[]{stringSerializer, serializer1, serializer2, serializer3, serializer4,
                    BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SessionKeys$PaywallEventReq deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String installReferrer = null;
            String event = null;
            String productId = null;
            String reason = null;
            String step = null;
            String source = null;
            Boolean isExitOffer = null;
            Boolean testedMic = null;
            Boolean skippedPartner = null;
            Boolean permanentlyDenied = null;
            int reading = 1;
            int mask = 0;
            // Elements may arrive in any order and in any subset. A repeated element overwrites
            // the local and sets the same bit again.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 signals that the structure has no more elements, so the loop stops.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        event = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        // The current local is passed as the old value. The bit is set even when
                        // the decoded value is null, because presence and nullness are tracked
                        // separately.
                        productId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, productId);
                        mask |= 2;
                        continue;
                    case 2:
                        reason = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, reason);
                        mask |= 4;
                        continue;
                    case 3:
                        step = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, step);
                        mask |= 8;
                        continue;
                    case 4:
                        source = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, source);
                        mask |= 0x10;
                        continue;
                    case 5:
                        isExitOffer = (Boolean) input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, isExitOffer);
                        mask |= 0x20;
                        continue;
                    case 6:
                        testedMic = (Boolean) input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, testedMic);
                        mask |= 0x40;
                        continue;
                    case 7:
                        skippedPartner = (Boolean) input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, skippedPartner);
                        mask |= 0x80;
                        continue;
                    case 8:
                        permanentlyDenied = (Boolean) input.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, permanentlyDenied);
                        mask |= 0x100;
                        continue;
                    case 9:
                        installReferrer = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, installReferrer);
                        mask |= 0x200;
                        continue;
                    default:
                        // An index beyond 9 means the input does not match this descriptor, so
                        // decoding stops with an exception.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure has to run before construction so that the decoder can close the
            // structure.
            input.endStructure(descriptor);
            // Absent optional elements are still null in these locals, but the mask constructor,
            // not the locals, decides their final value.
            return new SessionKeys$PaywallEventReq(mask, event, productId, reason, step, source, isExitOffer, testedMic,
                    skippedPartner, permanentlyDenied, installReferrer);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionKeys$PaywallEventReq req) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // All fields are read into locals first, but the write order below still follows the
            // element indices 0..9.
            String event = req.event;
            String installReferrer = req.installReferrer;
            Boolean permanentlyDenied = req.permanentlyDenied;
            Boolean skippedPartner = req.skippedPartner;
            Boolean testedMic = req.testedMic;
            Boolean isExitOffer = req.isExitOffer;
            String source = req.source;
            String step = req.step;
            String reason = req.reason;
            String productId = req.productId;
            // event is required, so it is written unconditionally.
            output.encodeStringElement(descriptor, 0, event);
            // shouldEncodeDefaults is asked again for each element. When it returns false, a null
            // optional is skipped, which round-trips because absence decodes to null.
            if (output.shouldEncodeElementDefault(descriptor, 1) || productId != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, productId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || reason != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, reason);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || step != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, step);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || source != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, source);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || isExitOffer != null) {
                output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, isExitOffer);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || testedMic != null) {
                output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, testedMic);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || skippedPartner != null) {
                output.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, skippedPartner);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || permanentlyDenied != null) {
                output.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, permanentlyDenied);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || installReferrer != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, installReferrer);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped serializer interface. A value of any other type fails the
            // cast with a ClassCastException.
            serialize(encoder, (SessionKeys$PaywallEventReq) o);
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
