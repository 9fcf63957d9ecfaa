/*
 * Request sent for a paywall call, with its serializer. It carries two flags saying whether the
 * paywall and its exit offer were shown, an optional onboarding step and an optional install
 * referrer. Every element is optional. The mask constructor defaults the flags to false and the
 * strings to null when their bits are clear. serialize writes a flag only when true and a string
 * only when non-null, unless the format asks for defaults. A second constructor takes its own
 * defaults bitmask so callers can leave some arguments at their default values.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SessionKeys$PaywallReq {
    public static final Companion Companion = new Companion();
    public final boolean shown;
    public final boolean exitOfferShown;
    public final String onboardingStep;
    public final String installReferrer;

    /** Used by the serializer; the bits of {@code mask} mark the fields present in the input. */
    public SessionKeys$PaywallReq(int mask, boolean shown, boolean exitOfferShown, String onboardingStep,
            String installReferrer) {
        // The bits are: 1 for shown (index 0), 2 for exitOfferShown, 4 for onboardingStep and 8
        // for installReferrer. An empty input (mask 0) yields false, false, null, null.
        if ((mask & 1) == 0) {
            this.shown = false;
        } else {
            this.shown = shown;
        }
        if ((mask & 2) == 0) {
            this.exitOfferShown = false;
        } else {
            this.exitOfferShown = exitOfferShown;
        }
        if ((mask & 4) == 0) {
            this.onboardingStep = null;
        } else {
            this.onboardingStep = onboardingStep;
        }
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
        if (!(o instanceof SessionKeys$PaywallReq)) {
            return false;
        }
        SessionKeys$PaywallReq req = (SessionKeys$PaywallReq) o;
        // The flags compare by value and the strings with null-aware equality.
        if (shown != req.shown) {
            return false;
        }
        if (exitOfferShown != req.exitOfferShown) {
            return false;
        }
        if (!Intrinsics.areEqual(onboardingStep, req.onboardingStep)) {
            return false;
        }
        if (!Intrinsics.areEqual(installReferrer, req.installReferrer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from the shown flag times 31 and folds in exitOfferShown through the
        // helper. It then adds each string's hash (0 for null), multiplying by 31 between steps.
        int flagsHash = (Boolean.hashCode(shown) * 31 + Boolean.hashCode(exitOfferShown)) * 31;
        String onboardingStep = this.onboardingStep;
        int stepHash = (flagsHash + (onboardingStep == null ? 0 : onboardingStep.hashCode())) * 31;
        String installReferrer = this.installReferrer;
        return stepHash + (installReferrer != null ? installReferrer.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Writes the flags first, then the two strings, which print as "null" when unset.
        return new StringBuilder("PaywallReq(shown=").append(shown).append(", exitOfferShown=").append(exitOfferShown)
                .append(", onboardingStep=").append(onboardingStep).append(", installReferrer=").append(installReferrer).append(")").toString();
    }

    /** Bits of {@code defaults} mark the optional arguments left at their default. */
    public SessionKeys$PaywallReq(int defaults, String onboardingStep, String installReferrer, boolean shown) {
        // Bit 1 forces shown to false and bit 4 forces onboardingStep to null, while
        // installReferrer is always taken as passed. exitOfferShown has no argument here, so it
        // keeps its default, false. For example, defaults 5 with shown = true gives shown false
        // and onboardingStep null.
        boolean resolvedShown = (defaults & 1) != 0 ? false : shown;
        boolean resolvedExitOfferShown = false;
        String resolvedStep = (defaults & 4) != 0 ? null : onboardingStep;
        this.shown = resolvedShown;
        this.exitOfferShown = resolvedExitOfferShown;
        this.onboardingStep = resolvedStep;
        this.installReferrer = installReferrer;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares four optional elements, and this order fixes the indices for every method
            // below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.SessionKeys.PaywallReq", INSTANCE, 4);
            pluginDescriptor.addElement("shown", true);
            pluginDescriptor.addElement("exitOfferShown", true);
            pluginDescriptor.addElement("onboardingStep", true);
            pluginDescriptor.addElement("installReferrer", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer serializer1 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer serializer2 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer[] serializers = new KSerializer[4];
            // Indices 0 and 1 share the Boolean serializer. Indices 2 and 3 get nullable string
            // serializers because those fields may be null.
            serializers[1] = serializers[0] = BooleanSerializer.INSTANCE;
            serializers[2] = serializer1;
            serializers[3] = serializer2;
            return serializers;
        }

        @Override
        public final SessionKeys$PaywallReq deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            boolean shown = false;
            boolean exitOfferShown = false;
            String onboardingStep = null;
            String installReferrer = null;
            int reading = 1;
            // Elements may arrive in any order. -1 ends the loop, an index above 3 throws, and
            // each element read sets its bit.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                // Presence is recorded even when the decoded value is null, and
                                // the mask constructor then keeps that null.
                                installReferrer = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, installReferrer);
                                mask |= 8;
                                continue;
                            }
                            onboardingStep = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, onboardingStep);
                            mask |= 4;
                            continue;
                        }
                        exitOfferShown = input.decodeBooleanElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    shown = input.decodeBooleanElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure closes the structure before the object is built.
            input.endStructure(descriptor);
            return new SessionKeys$PaywallReq(mask, shown, exitOfferShown, onboardingStep, installReferrer);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionKeys$PaywallReq req) {
            String installReferrer = req.installReferrer;
            String onboardingStep = req.onboardingStep;
            boolean exitOfferShown = req.exitOfferShown;
            boolean shown = req.shown;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A false flag equals its default and is skipped. Decoding an absent flag gives false
            // again, so nothing is lost.
            if (output.shouldEncodeElementDefault(descriptor, 0) || shown) {
                output.encodeBooleanElement(descriptor, 0, shown);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || exitOfferShown) {
                output.encodeBooleanElement(descriptor, 1, exitOfferShown);
            }
            // Null strings are skipped for the same reason: they decode back to null.
            if (output.shouldEncodeElementDefault(descriptor, 2) || onboardingStep != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, onboardingStep);
            }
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
            // Bridge for the untyped interface. Any other type fails the cast.
            serialize(encoder, (SessionKeys$PaywallReq) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
