/*
 * Usage report for one session, with its serializer. It has a required session id, seconds, word
 * count and spoken seconds, plus optional reserved seconds and install referrer. The required
 * elements are not contiguous in index order (0, 1, 4, 5), so the mask constructor checks them
 * with one combined mask instead of a single bit. serialize always writes the four required
 * elements and writes the two optional ones only when they differ from their defaults, 0 and null,
 * unless the format asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SessionKeys$UsageReq {
    public static final Companion Companion = new Companion();
    public final String sessionId;
    public final int seconds;
    public final int reservedSeconds;
    public final String installReferrer;
    public final int wordCount;
    public final int spokenSeconds;

    /** Used by the serializer; the bits of {@code mask} mark the fields present in the input. */
    public SessionKeys$UsageReq(int mask, String sessionId, int seconds, int reservedSeconds, String installReferrer,
            int wordCount, int spokenSeconds) {
        // sessionId, seconds, wordCount and spokenSeconds are required
        if (51 != (mask & 0x33)) {
            // For example, a decoded mask of 0x37 passes because 0x37 & 0x33 = 0x33, while 0x23
            // (wordCount missing) gives 0x23 and fails. The descriptor lets the error name the
            // absent elements.
            PluginExceptionsKt.throwMissingFieldException(mask, 51, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns. Throwing null then raises a
            // NullPointerException.
            throw null;
        }
        this.sessionId = sessionId;
        this.seconds = seconds;
        // Bit 4 is reservedSeconds and bit 8 is installReferrer. Absent values become 0 and null.
        if ((mask & 4) == 0) {
            this.reservedSeconds = 0;
        } else {
            this.reservedSeconds = reservedSeconds;
        }
        if ((mask & 8) == 0) {
            this.installReferrer = null;
        } else {
            this.installReferrer = installReferrer;
        }
        // This field is required, so it is taken as decoded without a mask test.
        this.wordCount = wordCount;
        this.spokenSeconds = spokenSeconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionKeys$UsageReq)) {
            return false;
        }
        SessionKeys$UsageReq req = (SessionKeys$UsageReq) o;
        if (!Intrinsics.areEqual(sessionId, req.sessionId)) {
            return false;
        }
        if (seconds != req.seconds) {
            return false;
        }
        if (reservedSeconds != req.reservedSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(installReferrer, req.installReferrer)) {
            return false;
        }
        if (wordCount != req.wordCount) {
            return false;
        }
        // The last field is compared directly as the result.
        return spokenSeconds == req.spokenSeconds;
    }

    @Override
    public final int hashCode() {
        // sessionId is required and non-null. The ints are folded in through the helper,
        // installReferrer adds 0 when null, and spokenSeconds is added last.
        int sessionHash = this.sessionId.hashCode() * 31;
        int secondsHash = (sessionHash + Integer.hashCode(seconds)) * 31;
        int reservedHash = (secondsHash + Integer.hashCode(reservedSeconds)) * 31;
        String installReferrer = this.installReferrer;
        int referrerHash = (reservedHash + (installReferrer == null ? 0 : installReferrer.hashCode())) * 31;
        int wordHash = (referrerHash + Integer.hashCode(wordCount)) * 31;
        return Integer.hashCode(spokenSeconds) + wordHash;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with a null referrer shown as "null".
        return "UsageReq(sessionId=" + sessionId + ", seconds=" + seconds + ", reservedSeconds=" + reservedSeconds
                + ", installReferrer=" + installReferrer + ", wordCount=" + wordCount + ", spokenSeconds=" + spokenSeconds + ")";
    }

    /**
     * Constructor used from code: every field, including the optional ones, is passed explicitly.
     */
    public SessionKeys$UsageReq(String sessionId, int seconds, int reservedSeconds, String installReferrer, int wordCount,
            int spokenSeconds) {
        this.sessionId = sessionId;
        this.seconds = seconds;
        this.reservedSeconds = reservedSeconds;
        this.installReferrer = installReferrer;
        this.wordCount = wordCount;
        this.spokenSeconds = spokenSeconds;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares six elements in index order: 0 sessionId, 1 seconds, 2 reservedSeconds, 3
            // installReferrer, 4 wordCount, 5 spokenSeconds.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.SessionKeys.UsageReq", INSTANCE, 6);
            pluginDescriptor.addElement("sessionId", false);
            pluginDescriptor.addElement("seconds", false);
            pluginDescriptor.addElement("reservedSeconds", true);
            pluginDescriptor.addElement("installReferrer", true);
            pluginDescriptor.addElement("wordCount", false);
            pluginDescriptor.addElement("spokenSeconds", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer serializer1 = BuiltinSerializersKt.getNullable(stringSerializer);
            // All the int elements share one serializer, and only index 3 is wrapped as nullable.
            KSerializer[] serializers = new KSerializer[6];
            serializers[0] = stringSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            serializers[3] = serializer1;
            serializers[4] = intSerializer;
            serializers[5] = intSerializer;
            return serializers;
        }

        @Override
        public final SessionKeys$UsageReq deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            int seconds = 0;
            int reservedSeconds = 0;
            int wordCount = 0;
            int spokenSeconds = 0;
            String sessionId = null;
            String installReferrer = null;
            int reading = 1;
            // Elements may come in any order. -1 ends the loop and indices above 5 throw.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        sessionId = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        seconds = input.decodeIntElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        reservedSeconds = input.decodeIntElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        // Bit 8 is set even for an explicit null, since presence and value are
                        // tracked separately.
                        installReferrer = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, installReferrer);
                        mask |= 8;
                        continue;
                    case 4:
                        wordCount = input.decodeIntElement(descriptor, 4);
                        mask |= 0x10;
                        continue;
                    case 5:
                        spokenSeconds = input.decodeIntElement(descriptor, 5);
                        mask |= 0x20;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new SessionKeys$UsageReq(mask, sessionId, seconds, reservedSeconds, installReferrer, wordCount, spokenSeconds);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionKeys$UsageReq req) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String sessionId = req.sessionId;
            String installReferrer = req.installReferrer;
            int reservedSeconds = req.reservedSeconds;
            // The write order follows the element index, even though the optional elements sit
            // between required ones.
            output.encodeStringElement(descriptor, 0, sessionId);
            output.encodeIntElement(descriptor, 1, req.seconds);
            // 0 is the default, so zero reserved seconds are left out and decode back to 0.
            if (output.shouldEncodeElementDefault(descriptor, 2) || reservedSeconds != 0) {
                output.encodeIntElement(descriptor, 2, reservedSeconds);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || installReferrer != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, installReferrer);
            }
            // wordCount and spokenSeconds are required and written unconditionally, even when 0.
            output.encodeIntElement(descriptor, 4, req.wordCount);
            output.encodeIntElement(descriptor, 5, req.spokenSeconds);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SessionKeys$UsageReq) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
