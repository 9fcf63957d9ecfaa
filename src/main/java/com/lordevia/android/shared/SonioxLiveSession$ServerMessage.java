package com.lordevia.android.shared;

import C2.i_2;
import C2.k_2;

import X2.d_2;

import a3.a_2;

import b3.E_2;
import b3.P_2;
import b3.S_2;
import b3.c0_2;
import b3.z_2;

import common.SlideSnapValue;

import d3.q_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import p2.c_2;
import p2.f;
import p2.g_2;

import q2.t_2;

/** Message received from the server during a live Soniox session. */
public final class SonioxLiveSession$ServerMessage {
    public static final Companion Companion = new Companion();
    public final List tokens;
    public final boolean finished;
    public final Integer errorCode;
    public final String errorMessage;
    /**
     * Only tokens (index 0) takes a serializer from this array. The three others use fixed ones in
     * childSerializers.
     */
    public static final f[] serializers = {
            p2.a_2.c(g_2.PUBLICATION, new SlideSnapValue(23)),
            null,
            null,
            null
    };

    /** Used by the serializer: each bit of {@code mask} marks a property that was present in the input. */
    public SonioxLiveSession$ServerMessage(int mask, List tokens, boolean finished, Integer errorCode, String errorMessage) {
        // Absent tokens become t_2.d, the same value serialize compares against to skip the field,
        // so a message holding t_2.d round-trips unchanged.
        this.tokens = (mask & 1) == 0 ? t_2.d : tokens;
        // No property is required. An empty input object yields tokens t_2.d, finished false and
        // both error fields null.
        if ((mask & 2) == 0) {
            this.finished = false;
        } else {
            this.finished = finished;
        }
        // errorCode and errorMessage stay null when absent, matching the null that serialize
        // leaves out.
        if ((mask & 4) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        if ((mask & 8) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SonioxLiveSession$ServerMessage)) {
            return false;
        }
        SonioxLiveSession$ServerMessage sonioxLiveSession$ServerMessage = (SonioxLiveSession$ServerMessage) obj;
        if (!k_2.a(this.tokens, sonioxLiveSession$ServerMessage.tokens)) {
            return false;
        }
        if (this.finished != sonioxLiveSession$ServerMessage.finished) {
            return false;
        }
        if (!k_2.a(this.errorCode, sonioxLiveSession$ServerMessage.errorCode)) {
            return false;
        }
        return k_2.a(this.errorMessage, sonioxLiveSession$ServerMessage.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals. A null errorCode or errorMessage adds 0 before the
        // next multiply by 31.
        int result = i_2.e(this.tokens.hashCode() * 31, this.finished, 31);
        Integer errorCode = this.errorCode;
        int withCode = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        return withCode + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ServerMessage(tokens=" + this.tokens + ", finished=" + this.finished + ", error_code=" + this.errorCode + ", error_message=" + this.errorMessage + ")";
    }

    @c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The strings given here, such as error_code and error_message, are the keys in the
            // encoded form. Renaming the Java fields leaves the format unchanged, but editing
            // these strings changes it. Element order fixes indices 0 to 3 and the mask bits.
            S_2 classDescriptor = new S_2("com.lordevia.android.shared.SonioxLiveSession.ServerMessage", INSTANCE, 4);
            classDescriptor.l("tokens", true);
            classDescriptor.l("finished", true);
            classDescriptor.l("error_code", true);
            classDescriptor.l("error_message", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) SonioxLiveSession$ServerMessage.serializers[0].getValue(), b3.f.a, a.a_2.C(E_2.a), a.a_2.C(c0_2.a)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SonioxLiveSession$ServerMessage sonioxLiveSession$ServerMessage) {
            k_2.e(encoder, "encoder");
            k_2.e(sonioxLiveSession$ServerMessage, "value");
            SerialDescriptor serialDescriptor = descriptor;
            q_2 output = encoder.a(serialDescriptor);
            f[] serializers = SonioxLiveSession$ServerMessage.serializers;
            String errorMessage = sonioxLiveSession$ServerMessage.errorMessage;
            Integer errorCode = sonioxLiveSession$ServerMessage.errorCode;
            boolean finished = sonioxLiveSession$ServerMessage.finished;
            List tokens = sonioxLiveSession$ServerMessage.tokens;
            // Each field is written only when output.x returns true or the field differs from its
            // constructor default, so default values stay out of the output.
            if (output.x(serialDescriptor) || !k_2.a(tokens, t_2.d)) {
                output.u(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), tokens);
            }
            // finished goes out only when true, since false is its default.
            if (output.x(serialDescriptor) || finished) {
                output.p(serialDescriptor, 1, finished);
            }
            if (output.x(serialDescriptor) || errorCode != null) {
                output.t(serialDescriptor, 2, E_2.a, errorCode);
            }
            if (output.x(serialDescriptor) || errorMessage != null) {
                output.t(serialDescriptor, 3, c0_2.a, errorMessage);
            }
            output.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SonioxLiveSession$ServerMessage) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public final SonioxLiveSession$ServerMessage deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = decoder.a(serialDescriptor);
            f[] serializers = SonioxLiveSession$ServerMessage.serializers;
            String errorMessage = null;
            int mask = 0;
            boolean reading = true;
            boolean finished = false;
            List tokens = null;
            Integer errorCode = null;
            // Each element read sets bit 1 << index. For example, input with only finished and
            // error_code gives mask 2 | 4 = 6, leaving tokens and errorMessage to their defaults.
            while (reading) {
                int index = input.l(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        tokens = (List) input.r(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), tokens);
                        mask |= 1;
                    } else if (index == 1) {
                        finished = input.c(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        errorCode = (Integer) input.p(serialDescriptor, 2, E_2.a, errorCode);
                        mask |= 4;
                    } else {
                        if (index != 3) {
                            // An index beyond 3 throws d_2 with that index.
                            throw new d_2(index);
                        }
                        errorMessage = (String) input.p(serialDescriptor, 3, c0_2.a, errorMessage);
                        mask |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            input.o(serialDescriptor);
            return new SonioxLiveSession$ServerMessage(mask, tokens, finished, errorCode, errorMessage);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
