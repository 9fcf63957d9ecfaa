package com.lordevia.android.shared;

import C2.i_2;
import C2.k_2;

import X2.d_2;

import a3.a_2;

import app.audio.CaptureSource;

import b3.E_2;
import b3.K_2;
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

/**
 * Record of one live session. sessionId and startedAtMs must be present when decoding. micSource,
 * durationSec and turns fall back to WATCH, 0 and t_2.d.
 */
public final class LiveSessionRecord {
    public static final Companion Companion = new Companion();
    public final String sessionId;
    public final long startedAtMs;
    public final CaptureSource micSource;
    public final int durationSec;
    public final List turns;
    /**
     * Indexed like the descriptor elements. Only micSource (2) and turns (4) take entries here;
     * the other properties use fixed serializers in childSerializers.
     */
    public static final f[] serializers = {
            null,
            null,
            p2.a_2.c(g_2.PUBLICATION, new SlideSnapValue(20)),
            null,
            p2.a_2.c(g_2.PUBLICATION, new SlideSnapValue(21))
    };

    /** Used by the serializer: each bit of {@code mask} marks a property that was present in the input. */
    public LiveSessionRecord(int mask, String sessionId, long startedAtMs, CaptureSource micSource, int durationSec, List turns) {
        // Value 3 covers the bits for indices 0 and 1, the two required properties. For example,
        // mask 29 (1+4+8+16, all but startedAtMs) gives 29 & 3 = 1 and takes the error path.
        if (3 != (mask & 3)) {
            P_2.e(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        this.startedAtMs = startedAtMs;
        // WATCH must stay equal to the value serialize leaves out. Otherwise a record holding the
        // omitted value would decode as something else.
        if ((mask & 4) == 0) {
            this.micSource = CaptureSource.WATCH;
        } else {
            this.micSource = micSource;
        }
        if ((mask & 8) == 0) {
            this.durationSec = 0;
        } else {
            this.durationSec = durationSec;
        }
        if ((mask & 16) == 0) {
            this.turns = t_2.d;
        } else {
            this.turns = turns;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveSessionRecord)) {
            return false;
        }
        LiveSessionRecord liveSessionRecord = (LiveSessionRecord) obj;
        if (!k_2.a(this.sessionId, liveSessionRecord.sessionId)) {
            return false;
        }
        if (this.startedAtMs != liveSessionRecord.startedAtMs) {
            return false;
        }
        if (this.micSource != liveSessionRecord.micSource) {
            return false;
        }
        if (this.durationSec != liveSessionRecord.durationSec) {
            return false;
        }
        return k_2.a(this.turns, liveSessionRecord.turns);
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields that equals compares, so equal records produce equal hashes.
        int result = this.sessionId.hashCode() * 31;
        return this.turns.hashCode() + i_2.b(this.durationSec, (this.micSource.hashCode() + i_2.f(this.startedAtMs, result, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "LiveSessionRecord(sessionId=" + this.sessionId + ", startedAtMs=" + this.startedAtMs + ", micSource=" + this.micSource + ", durationSec=" + this.durationSec + ", turns=" + this.turns + ")";
    }

    @c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes indices 0 to 4, which are used by the mask bits, the serializers
            // array, childSerializers, serialize and deserialize. Reorder them all together. The
            // names here are the keys in the encoded form.
            S_2 classDescriptor = new S_2("com.lordevia.android.shared.LiveSessionRecord", INSTANCE, 5);
            classDescriptor.l("sessionId", false);
            classDescriptor.l("startedAtMs", false);
            classDescriptor.l("micSource", true);
            classDescriptor.l("durationSec", true);
            classDescriptor.l("turns", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            f[] serializers = LiveSessionRecord.serializers;
            return new KSerializer[]{c0_2.a, K_2.a, (KSerializer) serializers[2].getValue(), E_2.a, (KSerializer) serializers[4].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LiveSessionRecord liveSessionRecord) {
            k_2.e(encoder, "encoder");
            k_2.e(liveSessionRecord, "value");
            SerialDescriptor serialDescriptor = descriptor;
            q_2 output = encoder.a(serialDescriptor);
            f[] serializers = LiveSessionRecord.serializers;
            String sessionId = liveSessionRecord.sessionId;
            List turns = liveSessionRecord.turns;
            int durationSec = liveSessionRecord.durationSec;
            CaptureSource micSource = liveSessionRecord.micSource;
            output.v(serialDescriptor, 0, sessionId);
            output.s(serialDescriptor, 1, liveSessionRecord.startedAtMs);
            // A value equal to its default is written only when output.x returns true. Otherwise
            // it is omitted and the constructor restores the default on read.
            if (output.x(serialDescriptor) || micSource != CaptureSource.WATCH) {
                output.u(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), micSource);
            }
            if (output.x(serialDescriptor) || durationSec != 0) {
                output.q(serialDescriptor, 3);
                output.h(durationSec);
            }
            if (output.x(serialDescriptor) || !k_2.a(turns, t_2.d)) {
                output.u(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), turns);
            }
            output.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LiveSessionRecord) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public final LiveSessionRecord deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = decoder.a(serialDescriptor);
            f[] serializers = LiveSessionRecord.serializers;
            String sessionId = null;
            boolean reading = true;
            List turns = null;
            CaptureSource micSource = null;
            int durationSec = 0;
            long startedAtMs = 0;
            int mask = 0;
            // Elements arrive in any order until index -1, and each one sets bit 1 << index. For
            // example, sessionId, startedAtMs and turns give 1 | 2 | 16 = 19.
            while (reading) {
                int index = input.l(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        sessionId = input.f(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index != 1) {
                        if (index == 2) {
                            micSource = (CaptureSource) input.r(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), micSource);
                            mask |= 4;
                        } else if (index == 3) {
                            durationSec = input.u(serialDescriptor, 3);
                            mask |= 8;
                        } else {
                            if (index != 4) {
                                // Any index beyond 4 throws d_2 carrying that index.
                                throw new d_2(index);
                            }
                            turns = (List) input.r(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), turns);
                            mask |= 16;
                        }
                    } else {
                        startedAtMs = input.n(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            input.o(serialDescriptor);
            // The constructor fills in defaults for missing optional bits and fails on a missing
            // required bit.
            return new LiveSessionRecord(mask, sessionId, startedAtMs, micSource, durationSec, turns);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
