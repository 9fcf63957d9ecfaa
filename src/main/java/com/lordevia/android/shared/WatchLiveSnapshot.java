package com.lordevia.android.shared;

import factory.SerializerFactory;

import C2.i_2;
import C2.k_2;

import X2.d_2;

import a3.a_2;

import app.audio.CaptureSource;
import app.audio.StreamPhase;

import b3.K_2;
import b3.P_2;
import b3.S_2;
import b3.c0_2;
import b3.z_2;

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
 * Live state snapshot, with its serializer. Every element is optional, so an empty encoded object
 * still decodes. It gives phase IDLE, micSource WATCH, mode "listen:en", showOriginal false, both
 * lists t_2.d, empty strings and seq 0.
 */
public final class WatchLiveSnapshot {
    public static final Companion Companion = new Companion();

    // Lazily created serializers for the enum and list elements, indexed by element; null for the rest.
    public static final f[] lazySerializers;
    public final StreamPhase phase;
    public final CaptureSource micSource;
    public final String mode;
    public final boolean showOriginal;
    public final List favoriteLanguages;
    public final List recentTurns;
    public final String status;
    public final String sessionKey;
    public final String refusedKey;
    public final long seq;

    static {
        // Only indices 0, 1, 4 and 5 (phase, micSource, favoriteLanguages, recentTurns) get a
        // holder. The array length must stay 10 to line up with the element indices. Each holder
        // is built with g_2.PUBLICATION and read through getValue().
        SerializerFactory phaseSerializer = new SerializerFactory(25);
        g_2 threadSafety = g_2.PUBLICATION;
        lazySerializers = new f[]{p2.a_2.c(threadSafety, phaseSerializer), p2.a_2.c(threadSafety, new SerializerFactory(26)), null, null, p2.a_2.c(threadSafety, new SerializerFactory(27)),
                p2.a_2.c(threadSafety, new SerializerFactory(28)), null, null, null, null};
    }

    /**
     * The enums and lists are checked non-null. The string fields are stored as given.
     */
    public WatchLiveSnapshot(StreamPhase phase, CaptureSource micSource, String mode, boolean showOriginal, List favoriteLanguages, List recentTurns, String status, String sessionKey, String refusedKey, long seq) {
        k_2.e(phase, "phase");
        k_2.e(micSource, "micSource");
        k_2.e(favoriteLanguages, "favoriteLanguages");
        k_2.e(recentTurns, "recentTurns");
        this.phase = phase;
        this.micSource = micSource;
        this.mode = mode;
        this.showOriginal = showOriginal;
        this.favoriteLanguages = favoriteLanguages;
        this.recentTurns = recentTurns;
        this.status = status;
        this.sessionKey = sessionKey;
        this.refusedKey = refusedKey;
        this.seq = seq;
    }

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public WatchLiveSnapshot(int mask, StreamPhase phase, CaptureSource micSource, String mode, boolean showOriginal, List favoriteLanguages, List recentTurns, String status, String sessionKey, String refusedKey, long seq) {
        // No bit is required here, so every missing bit yields a default. These defaults must stay
        // equal to the values serialize compares against. Otherwise a field at its default is
        // skipped on write and read back differently.
        this.phase = (mask & 1) == 0 ? StreamPhase.IDLE : phase;
        if ((mask & 2) == 0) {
            this.micSource = CaptureSource.WATCH;
        } else {
            this.micSource = micSource;
        }
        if ((mask & 4) == 0) {
            this.mode = "listen:en";
        } else {
            this.mode = mode;
        }
        if ((mask & 8) == 0) {
            this.showOriginal = false;
        } else {
            this.showOriginal = showOriginal;
        }
        if ((mask & 16) == 0) {
            this.favoriteLanguages = t_2.d;
        } else {
            this.favoriteLanguages = favoriteLanguages;
        }
        if ((mask & 32) == 0) {
            this.recentTurns = t_2.d;
        } else {
            this.recentTurns = recentTurns;
        }
        if ((mask & 64) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((mask & 128) == 0) {
            this.sessionKey = "";
        } else {
            this.sessionKey = sessionKey;
        }
        if ((mask & 256) == 0) {
            this.refusedKey = "";
        } else {
            this.refusedKey = refusedKey;
        }
        if ((mask & 512) == 0) {
            this.seq = 0L;
        } else {
            this.seq = seq;
        }
    }

    // Copies the snapshot; bit 8 of mask keeps the current showOriginal, bit 32 keeps the
    // current recent turns (otherwise they are cleared).
    public static WatchLiveSnapshot copy(WatchLiveSnapshot snapshot, boolean showOriginal, int mask) {
        // Only showOriginal and recentTurns can change. Every other field is carried over as is.
        StreamPhase phase = snapshot.phase;
        CaptureSource micSource = snapshot.micSource;
        String mode = snapshot.mode;
        boolean newShowOriginal = (mask & 8) != 0 ? snapshot.showOriginal : showOriginal;
        List favoriteLanguages = snapshot.favoriteLanguages;
        // Example: mask 40 (8|32) returns an equal snapshot whatever showOriginal is passed. Mask
        // 0 applies the passed showOriginal and replaces recentTurns with t_2.d.
        List recentTurns = (mask & 32) != 0 ? snapshot.recentTurns : t_2.d;
        String status = snapshot.status;
        String sessionKey = snapshot.sessionKey;
        String refusedKey = snapshot.refusedKey;
        long seq = snapshot.seq;
        // copy checks every reference field, including the four strings the main constructor does
        // not check.
        k_2.e(phase, "phase");
        k_2.e(micSource, "micSource");
        k_2.e(mode, "mode");
        k_2.e(favoriteLanguages, "favoriteLanguages");
        k_2.e(recentTurns, "recentTurns");
        k_2.e(status, "status");
        k_2.e(sessionKey, "sessionKey");
        k_2.e(refusedKey, "refusedKey");
        return new WatchLiveSnapshot(phase, micSource, mode, newShowOriginal, favoriteLanguages, recentTurns, status, sessionKey, refusedKey, seq);
    }

    public final boolean isLive() {
        // IDLE, the decoded default phase, is never live.
        return this.phase == StreamPhase.LISTENING || this.phase == StreamPhase.STREAMING;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchLiveSnapshot)) {
            return false;
        }
        WatchLiveSnapshot watchLiveSnapshot = (WatchLiveSnapshot) obj;
        // Enums are compared by identity and the rest with k_2.a. hashCode covers the same ten
        // fields.
        return this.phase == watchLiveSnapshot.phase && this.micSource == watchLiveSnapshot.micSource && k_2.a(this.mode, watchLiveSnapshot.mode) && this.showOriginal == watchLiveSnapshot.showOriginal && k_2.a(this.favoriteLanguages, watchLiveSnapshot.favoriteLanguages) && k_2.a(this.recentTurns, watchLiveSnapshot.recentTurns) && k_2.a(this.status, watchLiveSnapshot.status) && k_2.a(this.sessionKey, watchLiveSnapshot.sessionKey) && k_2.a(this.refusedKey, watchLiveSnapshot.refusedKey) && this.seq == watchLiveSnapshot.seq;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.seq) + i_2.d(i_2.d(i_2.d((this.recentTurns.hashCode() + ((this.favoriteLanguages.hashCode() + i_2.e(i_2.d((this.micSource.hashCode() + (this.phase.hashCode() * 31)) * 31, 31, this.mode), this.showOriginal, 31)) * 31)) * 31, 31, this.status), 31, this.sessionKey), 31, this.refusedKey);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WatchLiveSnapshot(phase=");
        sb.append(this.phase);
        sb.append(", micSource=");
        sb.append(this.micSource);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", showOriginal=");
        sb.append(this.showOriginal);
        sb.append(", favoriteLanguages=");
        sb.append(this.favoriteLanguages);
        sb.append(", recentTurns=");
        sb.append(this.recentTurns);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", sessionKey=");
        sb.append(this.sessionKey);
        sb.append(", refusedKey=");
        sb.append(this.refusedKey);
        sb.append(", seq=");
        sb.append(this.seq);
        sb.append(")");
        return sb.toString();
    }

    @c_2
    public static final class $serializer implements z_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            S_2 elements = new S_2("com.lordevia.android.shared.WatchLiveSnapshot", instance, 10);
            elements.l("phase", true);
            elements.l("micSource", true);
            elements.l("mode", true);
            elements.l("showOriginal", true);
            elements.l("favoriteLanguages", true);
            elements.l("recentTurns", true);
            elements.l("status", true);
            elements.l("sessionKey", true);
            elements.l("refusedKey", true);
            elements.l("seq", true);
            descriptor = elements;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            f[] serializers = WatchLiveSnapshot.lazySerializers;
            // Slots 0, 1, 4 and 5 come from the lazy holders. Slot 3 is b3.f.a for the boolean,
            // slots 2 and 6–8 are strings, and slot 9 is the long.
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), c0_2.a, b3.f.a, (KSerializer) serializers[4].getValue(), (KSerializer) serializers[5].getValue(), c0_2.a, c0_2.a, c0_2.a, K_2.a};
        }

        @Override
        public final WatchLiveSnapshot deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = decoder.a(descriptor);
            f[] serializers = WatchLiveSnapshot.lazySerializers;
            boolean reading = true;
            int mask = 0;
            String mode = null;
            String status = null;
            String sessionKey = null;
            String refusedKey = null;
            List favoriteLanguages = null;
            List recentTurns = null;
            CaptureSource micSource = null;
            StreamPhase phase = null;
            boolean showOriginal = false;
            long seq = 0L;
            // Elements are accepted in any order. -1 ends the loop, and any index outside 0–9
            // throws d_2. For the enum and list elements, the value decoded so far is passed back
            // into input.r.
            while (reading) {
                int index = input.l(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        phase = (StreamPhase) input.r(descriptor, 0, (KSerializer) serializers[0].getValue(), phase);
                        mask |= 1;
                        break;
                    case 1:
                        micSource = (CaptureSource) input.r(descriptor, 1, (KSerializer) serializers[1].getValue(), micSource);
                        mask |= 2;
                        break;
                    case 2:
                        mode = input.f(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        showOriginal = input.c(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        favoriteLanguages = (List) input.r(descriptor, 4, (KSerializer) serializers[4].getValue(), favoriteLanguages);
                        mask |= 16;
                        break;
                    case 5:
                        recentTurns = (List) input.r(descriptor, 5, (KSerializer) serializers[5].getValue(), recentTurns);
                        mask |= 32;
                        break;
                    case 6:
                        status = input.f(descriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        sessionKey = input.f(descriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        refusedKey = input.f(descriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        seq = input.n(descriptor, 9);
                        mask |= 512;
                        break;
                    default:
                        throw new d_2(index);
                }
            }
            input.o(descriptor);
            return new WatchLiveSnapshot(mask, phase, micSource, mode, showOriginal, favoriteLanguages, recentTurns, status, sessionKey, refusedKey, seq);
        }

        public final void serialize(Encoder encoder, WatchLiveSnapshot watchLiveSnapshot) {
            k_2.e(encoder, "encoder");
            k_2.e(watchLiveSnapshot, "value");
            long seq = watchLiveSnapshot.seq;
            String refusedKey = watchLiveSnapshot.refusedKey;
            String sessionKey = watchLiveSnapshot.sessionKey;
            String status = watchLiveSnapshot.status;
            List recentTurns = watchLiveSnapshot.recentTurns;
            List favoriteLanguages = watchLiveSnapshot.favoriteLanguages;
            boolean showOriginal = watchLiveSnapshot.showOriginal;
            String mode = watchLiveSnapshot.mode;
            CaptureSource micSource = watchLiveSnapshot.micSource;
            StreamPhase phase = watchLiveSnapshot.phase;
            SerialDescriptor descriptor = $serializer.descriptor;
            q_2 output = encoder.a(descriptor);
            f[] serializers = WatchLiveSnapshot.lazySerializers;
            // Fields are written only when they differ from their defaults.
            if (output.x(descriptor) || phase != StreamPhase.IDLE) {
                output.u(descriptor, 0, (KSerializer) serializers[0].getValue(), phase);
            }
            if (output.x(descriptor) || micSource != CaptureSource.WATCH) {
                output.u(descriptor, 1, (KSerializer) serializers[1].getValue(), micSource);
            }
            if (output.x(descriptor) || !k_2.a(mode, "listen:en")) {
                output.v(descriptor, 2, mode);
            }
            // The default is false, so only true is written unless output.x forces it.
            if (output.x(descriptor) || showOriginal) {
                output.p(descriptor, 3, showOriginal);
            }
            // Both lists are compared against t_2.d, the same value the mask constructor uses as
            // their default.
            boolean encodeDefaults = output.x(descriptor);
            t_2 emptyList = t_2.d;
            if (encodeDefaults || !k_2.a(favoriteLanguages, emptyList)) {
                output.u(descriptor, 4, (KSerializer) serializers[4].getValue(), favoriteLanguages);
            }
            if (output.x(descriptor) || !k_2.a(recentTurns, emptyList)) {
                output.u(descriptor, 5, (KSerializer) serializers[5].getValue(), recentTurns);
            }
            if (output.x(descriptor) || !k_2.a(status, "")) {
                output.v(descriptor, 6, status);
            }
            if (output.x(descriptor) || !k_2.a(sessionKey, "")) {
                output.v(descriptor, 7, sessionKey);
            }
            if (output.x(descriptor) || !k_2.a(refusedKey, "")) {
                output.v(descriptor, 8, refusedKey);
            }
            if (output.x(descriptor) || seq != 0L) {
                output.s(descriptor, 9, seq);
            }
            output.w(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WatchLiveSnapshot) value);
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
            return WatchLiveSnapshot.$serializer.INSTANCE;
        }
    }
}
