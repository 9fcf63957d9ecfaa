/*
 * Holds the day, title and detail strings of one trial step and converts it to and from
 * kotlinx.serialization formats. The nested serializer reads elements in whatever order the
 * decoder returns them and records each one it sees as a bit in a mask. It then passes that mask
 * to the masked constructor, which puts an empty string in every field whose bit is missing. On
 * writing, the serializer may leave out fields that hold an empty string. Companion gives callers
 * the single shared serializer instance.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TrialStepConfig {
    /**
     * Single entry point for obtaining the serializer, reached as
     * TrialStepConfig.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String day;
    public final String detail;
    public final String title;

    // Each bit of the mask marks a field that was present in the decoded input.
    public TrialStepConfig(int i, String day, String title, String detail) {
        // Example: mask 5 (bits 1 and 4) keeps the day and detail arguments, while title becomes
        // "" even if a non-null title was passed.
        if ((i & 1) == 0) {
            this.day = "";
        } else {
            this.day = day;
        }
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((i & 4) == 0) {
            this.detail = "";
        } else {
            this.detail = detail;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialStepConfig)) {
            return false;
        }
        TrialStepConfig trialStepConfig = (TrialStepConfig) obj;
        if (!Intrinsics.areEqual(this.day, trialStepConfig.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, trialStepConfig.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.detail, trialStepConfig.detail);
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares; day's hash is multiplied by 31
        // before title is folded in, and detail's hash is added last.
        return this.detail.hashCode() + (this.day.hashCode() * 31 + this.title.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String day = this.day;
        String title = this.title;
        return new StringBuilder("TrialStepConfig(day=").append(day).append(", title=").append(title).append(", detail=").append(this.detail).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the element names fixes indices 0, 1 and 2, which childSerializers,
            // deserialize and serialize all rely on; reordering one without the others would swap
            // fields.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.TrialStepConfig", serializer, 3);
            generatedDescriptor.addElement("day", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("detail", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[3];
            // One string serializer instance is shared by all three elements.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = stringSerializer;
            return kSerializerArr;
        }

        @Override
        public TrialStepConfig deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Fields start as null, and only those whose index arrives are set; the mask tells the
            // constructor which nulls to replace with "".
            String day = null;
            boolean decoding = true;
            int mask = 0;
            String title = null;
            String detail = null;
            while (decoding) {
                int k = compositeDecoder.decodeElementIndex(serialDescriptor);
                // An index of -1 ends the loop, and any index other than 0, 1 or 2 throws bx2
                // carrying that index.
                if (k == -1) {
                    decoding = false;
                } else if (k == 0) {
                    day = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (k == 1) {
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (k != 2) {
                    throw new UnknownFieldException(k);
                } else {
                    detail = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                }
            }
            // Runs once after every element has been read and before the object is built, closing
            // the composite decode that decoder.a opened.
            compositeDecoder.endStructure(serialDescriptor);
            return new TrialStepConfig(mask, day, title, detail);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Example: a step with day "1" and empty title and detail, written without defaults, emits
         * only element 0.
         */
        public final void serialize(Encoder encoder, TrialStepConfig trialStepConfig) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String day = trialStepConfig.day;
            String title = trialStepConfig.title;
            String detail = trialStepConfig.detail;
            // Fields equal to their default value are only written when the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(day, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, day);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(title, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, title);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(detail, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, detail);
            }
            // Closes the composite encode that encoder.a opened, after all three fields have been
            // considered.
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TrialStepConfig) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores its arguments as given, with none of the empty-string defaulting that the masked
     * constructor applies.
     */
    public TrialStepConfig(String day, String title, String detail) {
        this.day = day;
        this.title = title;
        this.detail = detail;
    }

    /**
     * The detail field defaults to an empty string, the same value the masked constructor and
     * serialize treat as the default.
     */
    public TrialStepConfig(String day, String title) {
        this(day, title, "");
    }
}
