/*
 * Carries a command made of a required action and an optional mode and session key, together with
 * its kotlinx.serialization serializer. deserialize reads the three string elements in any order
 * and sets bit 1, 2 or 4 of a mask for each one. The mask constructor then throws if action is
 * missing and turns an absent mode or session key into "". serialize always writes action and
 * writes the other two only when they are non-empty or the format asks for defaults. Two further
 * constructors build a command directly without decoding.
 */
package com.lordevia.android.shared;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * equals, hashCode and toString cover all three fields, so commands holding the same strings
 * compare and hash alike.
 */
public final class WatchCommand {
    public static final Companion Companion = new Companion();
    public final String action;
    public final String mode;
    /**
     * "" stands for no session key. It is the decoding default, and the three-argument mask
     * constructor also produces it.
     */
    public final String sessionKey;

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public WatchCommand(int mask, String action, String mode, String sessionKey) {
        // Bit 1 is action, the only element registered as non-optional. Without it, the mask goes
        // to PluginExceptionsKt.throwMissingFieldException with the descriptor, and no object is built.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, WatchCommand.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Stored without a null check; on the deserialize path the mask check above guarantees it
        // was decoded.
        this.action = action;
        // Example: mask 1 (action only) gives mode "" and sessionKey "". Mask 5 keeps the decoded
        // sessionKey while mode stays "".
        if ((mask & 2) == 0) {
            this.mode = "";
        } else {
            this.mode = mode;
        }
        if ((mask & 4) == 0) {
            this.sessionKey = "";
        } else {
            this.sessionKey = sessionKey;
        }
    }

    // Mode is always empty; bit 4 of mask also defaults the session key to empty.
    public WatchCommand(int mask, String action, String sessionKey) {
        // Example: mask 4 with sessionKey "k" yields "", and mask 0 keeps "k"; other mask bits
        // have no effect. When bit 4 is clear, the delegated constructor's check rejects a null
        // sessionKey.
        this(action, "", (mask & 4) != 0 ? "" : sessionKey);
    }

    /**
     * mode and sessionKey are checked with Intrinsics.checkNotNullParameter. action is stored without a check.
     */
    public WatchCommand(String action, String mode, String sessionKey) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(sessionKey, "sessionKey");
        this.action = action;
        this.mode = mode;
        this.sessionKey = sessionKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchCommand)) {
            return false;
        }
        WatchCommand watchCommand = (WatchCommand) obj;
        // Each field is compared through Intrinsics.areEqual, which tolerates null.
        return Intrinsics.areEqual(this.action, watchCommand.action) && Intrinsics.areEqual(this.mode, watchCommand.mode) && Intrinsics.areEqual(this.sessionKey, watchCommand.sessionKey);
    }

    @Override
    public final int hashCode() {
        // Equal to (action*31 + mode)*31 + sessionKey, the usual multiplier-31 combination over
        // the fields equals uses.
        return this.sessionKey.hashCode() + (this.action.hashCode() * 31 + this.mode.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "WatchCommand(action=" + this.action + ", mode=" + this.mode + ", sessionKey=" + this.sessionKey + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three elements. Only action at index 0 is non-optional, which matches the required
            // bit 1 in the mask constructor.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.lordevia.android.shared.WatchCommand", instance, 3);
            elements.addElement("action", false);
            elements.addElement("mode", true);
            elements.addElement("sessionKey", true);
            descriptor = elements;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All three elements are strings, so one StringSerializer fills every slot in index
            // order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final WatchCommand deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // These start at null. An absent optional one is replaced by "" in the constructor,
            // and an absent action makes the constructor throw.
            String mode = null;
            boolean reading = true;
            int mask = 0;
            String action = null;
            String sessionKey = null;
            while (reading) {
                // Works like a switch: -1 stops, 0 is action, 1 is mode, 2 is sessionKey, and
                // anything else throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index == 1) {
                        mode = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        sessionKey = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                    }
                } else {
                    // A repeated element overwrites the earlier value, and its bit is set again.
                    action = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                }
            }
            input.endStructure(descriptor);
            // This runs after endStructure, so a missing action is reported only once the whole
            // structure has been read.
            return new WatchCommand(mask, action, mode, sessionKey);
        }

        public final void serialize(Encoder encoder, WatchCommand watchCommand) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(watchCommand, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String action = watchCommand.action;
            String sessionKey = watchCommand.sessionKey;
            String mode = watchCommand.mode;
            // action is written first and unconditionally.
            output.encodeStringElement(descriptor, 0, action);
            // Optional fields are written only when they differ from their defaults.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(mode, "")) {
                output.encodeStringElement(descriptor, 1, mode);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(sessionKey, "")) {
                output.encodeStringElement(descriptor, 2, sessionKey);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates; a value of any other type fails with ClassCastException.
            serialize(encoder, (WatchCommand) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // WatchCommand takes no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Every call returns the same singleton instance.
         */
        public final KSerializer serializer() {
            return WatchCommand.$serializer.INSTANCE;
        }
    }
}
