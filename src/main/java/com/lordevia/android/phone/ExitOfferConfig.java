/*
 * Holds the exit offer's on/off switch, its texts and the plan it sells, and each has a fixed
 * default. Reading goes through the nested serializer. deserialize sets one mask bit for each
 * element it meets and hands the mask to the mask constructor, which puts the default into every
 * field whose bit is clear. Writing works the other way round: it skips every field equal to its
 * default unless the format asks for defaults. Equality, hash and text form all cover the same
 * seven fields.
 */
package com.lordevia.android.phone;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * Settings of the exit offer. Every field has a default, so any of them may be left out when
 * the config is read.
 */
public final class ExitOfferConfig {
    /**
     * Callers use this to get the serializer; it always returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final boolean enabled;
    public final String eyebrow;
    public final String headline;
    public final String subhead;
    public final String ctaAccept;
    public final String ctaInvite;
    public final PaywallPlanConfig plan;

    /**
     * These defaults are repeated in the mask constructor and in the comparisons inside serialize.
     * A change to one default must be made in all three places. Otherwise a field holding the old
     * default is skipped on write and read back as the new one.
     */
    public ExitOfferConfig() {
        this(true, "", "Traveling again this year?", "", "Start 7-day free trial", "Invite a friend (+30 min)",
                new PaywallPlanConfig("hey_yearly_save", "hey_yearly_save", "yearly-save", "free-trial-7d", "Yearly",
                "$29.99/yr", null, "was $59.99/yr", "50% OFF", 7, true));
    }

    /** Used by the serializer; a cleared bit in {@code mask} means the field was absent and takes its default. */
    public ExitOfferConfig(int mask, boolean enabled, String eyebrow, String headline, String subhead,
            String ctaAccept, String ctaInvite, PaywallPlanConfig plan) {
        // Bit n stands for descriptor element n: 1 enabled, 2 eyebrow, 4 headline, 8 subhead, 0x10
        // ctaAccept, 0x20 ctaInvite, 0x40 plan. For example, mask 0x05 keeps the passed enabled
        // and headline and gives every other field its default, whatever was passed for it.
        this.enabled = (mask & 1) == 0 ? true : enabled;
        if ((mask & 2) == 0) {
            this.eyebrow = "";
        } else {
            this.eyebrow = eyebrow;
        }
        this.headline = (mask & 4) == 0 ? "Traveling again this year?" : headline;
        if ((mask & 8) == 0) {
            this.subhead = "";
        } else {
            this.subhead = subhead;
        }
        this.ctaAccept = (mask & 0x10) == 0 ? "Start 7-day free trial" : ctaAccept;
        this.ctaInvite = (mask & 0x20) == 0 ? "Invite a friend (+30 min)" : ctaInvite;
        // A cleared plan bit builds a new default plan for each instance. The early return skips
        // the assignment below, because the final field may be set only once.
        if ((mask & 0x40) == 0) {
            this.plan = new PaywallPlanConfig("hey_yearly_save", "hey_yearly_save", "yearly-save", "free-trial-7d",
                    "Yearly", "$29.99/yr", null, "was $59.99/yr", "50% OFF", 7, true);
            return;
        }
        this.plan = plan;
    }

    /**
     * Stores every argument as given, with no defaults and no checks; the no-argument constructor
     * and copy both end here.
     */
    public ExitOfferConfig(boolean enabled, String eyebrow, String headline, String subhead, String ctaAccept,
            String ctaInvite, PaywallPlanConfig plan) {
        this.enabled = enabled;
        this.eyebrow = eyebrow;
        this.headline = headline;
        this.subhead = subhead;
        this.ctaAccept = ctaAccept;
        this.ctaInvite = ctaInvite;
        this.plan = plan;
    }

    /** Copies {@code config}; set bits in {@code mask} keep the original subhead and button texts. */
    public static ExitOfferConfig copy(ExitOfferConfig config, String headline, String subhead, String ctaAccept,
            String ctaInvite, PaywallPlanConfig plan, int mask) {
        // enabled and eyebrow always come from config, and headline and plan always come from the
        // arguments. The mask only decides the three fields below, using the same bit values as
        // the mask constructor.
        boolean enabled = config.enabled;
        String eyebrow = config.eyebrow;
        // Example: mask 0x18 keeps the original subhead and ctaAccept and takes the passed
        // ctaInvite.
        String newSubhead = (mask & 8) != 0 ? config.subhead : subhead;
        String newCtaAccept = (mask & 0x10) != 0 ? config.ctaAccept : ctaAccept;
        String newCtaInvite = (mask & 0x20) != 0 ? config.ctaInvite : ctaInvite;
        return new ExitOfferConfig(enabled, eyebrow, headline, newSubhead, newCtaAccept, newCtaInvite, plan);
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all seven fields in declaration order and stops at the first difference; the
        // plan is compared through its own equality.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExitOfferConfig)) {
            return false;
        }
        ExitOfferConfig other = (ExitOfferConfig) o;
        if (enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(eyebrow, other.eyebrow)) {
            return false;
        }
        if (!Intrinsics.areEqual(headline, other.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(subhead, other.subhead)) {
            return false;
        }
        if (!Intrinsics.areEqual(ctaAccept, other.ctaAccept)) {
            return false;
        }
        if (!Intrinsics.areEqual(ctaInvite, other.ctaInvite)) {
            return false;
        }
        if (!Intrinsics.areEqual(plan, other.plan)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the enabled flag times 31, folds in the five strings in field order, then
        // adds the plan's hash. It therefore covers exactly the fields equals compares.
        int result = Boolean.hashCode(enabled) * 31;
        int withEyebrow = (result + eyebrow.hashCode()) * 31;
        int withHeadline = (withEyebrow + headline.hashCode()) * 31;
        int withSubhead = (withHeadline + subhead.hashCode()) * 31;
        int withCtaAccept = (withSubhead + ctaAccept.hashCode()) * 31;
        int withCtaInvite = (withCtaAccept + ctaInvite.hashCode()) * 31;
        return plan.hashCode() + withCtaInvite;
    }

    @Override
    public final String toString() {
        // Produces text like ExitOfferConfig(enabled=true, eyebrow=, headline=Traveling again this
        // year?, ...). An empty string shows as nothing after its equals sign.
        StringBuilder builder = new StringBuilder("ExitOfferConfig(enabled=");
        builder.append(enabled);
        builder.append(", eyebrow=");
        builder.append(eyebrow);
        builder.append(", headline=");
        builder.append(headline).append(", subhead=").append(subhead).append(", ctaAccept=");
        builder.append(ctaAccept).append(", ctaInvite=").append(ctaInvite).append(", plan=");
        return builder.append(plan).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes the element indexes 0 to 6 that deserialize,
            // serialize and childSerializers all rely on. Reordering them here alone would mix up
            // the fields.
            PluginGeneratedSerialDescriptor generatedDescriptor =
                    new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.ExitOfferConfig", INSTANCE, 7);
            generatedDescriptor.addElement("enabled", true);
            generatedDescriptor.addElement("eyebrow", true);
            generatedDescriptor.addElement("headline", true);
            generatedDescriptor.addElement("subhead", true);
            generatedDescriptor.addElement("ctaAccept", true);
            generatedDescriptor.addElement("ctaInvite", true);
            generatedDescriptor.addElement("plan", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot i holds the serializer for element i. The five string slots share one instance,
            // and slot 6 delegates to the plan's serializer.
            KSerializer[] serializers = new KSerializer[7];
            serializers[0] = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = PaywallPlanConfig.Companion.serializer();
            return serializers;
        }

        @Override
        public final ExitOfferConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            // The locals start as placeholders. A field that never appears keeps its placeholder,
            // and the mask constructor ignores it because its bit stays clear. So enabled starts
            // false here, yet an absent enabled ends up true.
            int mask = 0;
            boolean enabled = false;
            String eyebrow = null;
            String headline = null;
            String subhead = null;
            String ctaAccept = null;
            String ctaInvite = null;
            PaywallPlanConfig plan = null;
            int reading = 1;
            // Reads elements in whatever order the decoder reports them, until it returns -1. An
            // index outside 0 to 6 throws UnknownElementException. Example: input holding only
            // headline and plan leaves mask 0x44.
            while (reading != 0) {
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        enabled = structure.decodeBooleanElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        eyebrow = structure.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        headline = structure.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        subhead = structure.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        ctaAccept = structure.decodeStringElement(descriptor, 4);
                        mask |= 0x10;
                        continue;
                    case 5:
                        ctaInvite = structure.decodeStringElement(descriptor, 5);
                        mask |= 0x20;
                        continue;
                    case 6:
                        // The plan read so far is passed to the decoder with the plan serializer;
                        // it is null unless the element came earlier.
                        plan = (PaywallPlanConfig) structure.decodeSerializableElement(descriptor, 6,
                                PaywallPlanConfig.Companion.serializer(), plan);
                        mask |= 0x40;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(descriptor);
            return new ExitOfferConfig(mask, enabled, eyebrow, headline, subhead, ctaAccept, ctaInvite, plan);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /** Writes only the fields that differ from their defaults, unless the format asks for defaults. */
        public final void serialize(Encoder encoder, ExitOfferConfig value) {
            PaywallPlanConfig plan = value.plan;
            String ctaInvite = value.ctaInvite;
            String ctaAccept = value.ctaAccept;
            String subhead = value.subhead;
            String headline = value.headline;
            String eyebrow = value.eyebrow;
            boolean enabled = value.enabled;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            // Each field is written when the format asks for defaults or when the field differs
            // from its default. With a format that skips defaults, new ExitOfferConfig() writes an
            // empty structure, and a config with enabled false writes only that element.
            if (structure.shouldEncodeElementDefault(descriptor, 0) || !enabled) {
                structure.encodeBooleanElement(descriptor, 0, enabled);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(eyebrow, "")) {
                structure.encodeStringElement(descriptor, 1, eyebrow);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 2)
                    || !Intrinsics.areEqual(headline, "Traveling again this year?")) {
                structure.encodeStringElement(descriptor, 2, headline);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(subhead, "")) {
                structure.encodeStringElement(descriptor, 3, subhead);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 4)
                    || !Intrinsics.areEqual(ctaAccept, "Start 7-day free trial")) {
                structure.encodeStringElement(descriptor, 4, ctaAccept);
            }
            if (structure.shouldEncodeElementDefault(descriptor, 5)
                    || !Intrinsics.areEqual(ctaInvite, "Invite a friend (+30 min)")) {
                structure.encodeStringElement(descriptor, 5, ctaInvite);
            }
            // The plan is compared by equality against a freshly built default plan, so a plan
            // equal to the default in every field is skipped too.
            if (structure.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(plan,
                    new PaywallPlanConfig("hey_yearly_save", "hey_yearly_save", "yearly-save", "free-trial-7d",
                    "Yearly", "$29.99/yr", null, "was $59.99/yr", "50% OFF", 7, true))) {
                structure.encodeSerializableElement(descriptor, 6, PaywallPlanConfig.Companion.serializer(), plan);
            }
            structure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and delegates to the typed serialize; a value of any
            // other type fails with ClassCastException.
            serialize(encoder, (ExitOfferConfig) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
