package com.lordevia.android.shared;

import C2.i_2;
import C2.k_2;

import X2.d_2;

import a3.a_2;

import b3.P_2;
import b3.S_2;
import b3.c0_2;
import b3.z_2;

import d3.q_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import p2.c_2;

/**
 * Command made of an action plus an optional mode and session key, with its serializer. Only
 * action is required in encoded form. mode and sessionKey default to "".
 */
public final class WatchCommand {
    public static final Companion Companion = new Companion();
    public final String action;
    public final String mode;
    public final String sessionKey;

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public WatchCommand(int mask, String action, String mode, String sessionKey) {
        // Bit 1 is action, the only element registered as non-optional. Without it, the mask goes
        // to P_2.e with the descriptor, and no object is built.
        if (1 != (mask & 1)) {
            P_2.e(mask, 1, WatchCommand.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.action = action;
        // These defaults must match the "" that serialize compares against, so an omitted empty
        // value round-trips unchanged.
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
        // Example: action "a", sessionKey "k" and mask 4 give ("a", "", ""). Mask 0 gives ("a",
        // "", "k").
        this(action, "", (mask & 4) != 0 ? "" : sessionKey);
    }

    /**
     * mode and sessionKey are checked with k_2.e. action is stored without a check.
     */
    public WatchCommand(String action, String mode, String sessionKey) {
        k_2.e(mode, "mode");
        k_2.e(sessionKey, "sessionKey");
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
        return k_2.a(this.action, watchCommand.action) && k_2.a(this.mode, watchCommand.mode) && k_2.a(this.sessionKey, watchCommand.sessionKey);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares.
        return this.sessionKey.hashCode() + i_2.d(this.action.hashCode() * 31, 31, this.mode);
    }

    @Override
    public final String toString() {
        return "WatchCommand(action=" + this.action + ", mode=" + this.mode + ", sessionKey=" + this.sessionKey + ")";
    }

    @c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Element indices 0–2 are action, mode and sessionKey. The mask bits 1, 2, 4 and the
            // branches in deserialize follow this order.
            S_2 elements = new S_2("com.lordevia.android.shared.WatchCommand", instance, 3);
            elements.l("action", false);
            elements.l("mode", true);
            elements.l("sessionKey", true);
            descriptor = elements;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            c0_2 stringSerializer = c0_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final WatchCommand deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = decoder.a(descriptor);
            String mode = null;
            boolean reading = true;
            int mask = 0;
            String action = null;
            String sessionKey = null;
            while (reading) {
                // Works like a switch: -1 stops, 0 is action, 1 is mode, 2 is sessionKey, and
                // anything else throws d_2.
                int index = input.l(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index == 1) {
                        mode = input.f(descriptor, 1);
                        mask |= 2;
                    } else {
                        if (index != 2) {
                            throw new d_2(index);
                        }
                        sessionKey = input.f(descriptor, 2);
                        mask |= 4;
                    }
                } else {
                    action = input.f(descriptor, 0);
                    mask |= 1;
                }
            }
            input.o(descriptor);
            return new WatchCommand(mask, action, mode, sessionKey);
        }

        public final void serialize(Encoder encoder, WatchCommand watchCommand) {
            k_2.e(encoder, "encoder");
            k_2.e(watchCommand, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            q_2 output = encoder.a(descriptor);
            String action = watchCommand.action;
            String sessionKey = watchCommand.sessionKey;
            String mode = watchCommand.mode;
            output.v(descriptor, 0, action);
            // Optional fields are written only when they differ from their defaults.
            if (output.x(descriptor) || !k_2.a(mode, "")) {
                output.v(descriptor, 1, mode);
            }
            // Each optional field is tested on its own. An empty mode with a non-empty key writes
            // only elements 0 and 2.
            if (output.x(descriptor) || !k_2.a(sessionKey, "")) {
                output.v(descriptor, 2, sessionKey);
            }
            output.w(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WatchCommand) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return WatchCommand.$serializer.INSTANCE;
        }
    }
}
