/*
 * Reply with its serializer, carrying a key, its lifetime, a websocket URL and a voice name. All
 * four elements are optional and named in snake_case on the wire. When absent, apiKey becomes "",
 * expiresIn becomes 0, and wsUrl and voice take built-in non-empty defaults, so a reply holding
 * only a key still yields a URL and a voice. serialize leaves out every element equal to its
 * default, which decoding restores, so the literals in the mask constructor and in serialize must
 * stay identical.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SessionKeys$TtsTokenReply {
    public static final Companion Companion = new Companion();
    public final String apiKey;
    public final long expiresIn;
    public final String wsUrl;
    public final String voice;

    /** Used by the serializer; the bits of {@code mask} mark the fields present in the input. */
    public SessionKeys$TtsTokenReply(int mask, String apiKey, long expiresIn, String wsUrl, String voice) {
        // The bits are: 1 for api_key, 2 for expires_in, 4 for ws_url and 8 for voice. For
        // example, mask 3 keeps the key and lifetime and fills wsUrl and voice from their
        // defaults.
        this.apiKey = (mask & 1) == 0 ? "" : apiKey;
        if ((mask & 2) == 0) {
            this.expiresIn = 0L;
        } else {
            this.expiresIn = expiresIn;
        }
        if ((mask & 4) == 0) {
            // Uses the same literal as the comparison in serialize. Changing one without the other
            // makes encoding write or omit the URL under the wrong condition.
            this.wsUrl = "wss://tts-rt.soniox.com/tts-websocket";
        } else {
            this.wsUrl = wsUrl;
        }
        if ((mask & 8) == 0) {
            // The default voice, which is also repeated in serialize, like wsUrl.
            this.voice = "Adrian";
            return;
        }
        this.voice = voice;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionKeys$TtsTokenReply)) {
            return false;
        }
        SessionKeys$TtsTokenReply reply = (SessionKeys$TtsTokenReply) o;
        // Strings use null-aware equality and the lifetime compares by value.
        if (!Intrinsics.areEqual(apiKey, reply.apiKey)) {
            return false;
        }
        if (expiresIn != reply.expiresIn) {
            return false;
        }
        if (!Intrinsics.areEqual(wsUrl, reply.wsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(voice, reply.voice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field is non-null here, so the chain needs no null checks: the key hash times 31,
        // then the lifetime, URL and voice folded in turn.
        int apiKeyHash = apiKey.hashCode() * 31;
        int expiresHash = (apiKeyHash + Long.hashCode(expiresIn)) * 31;
        int urlHash = (expiresHash + this.wsUrl.hashCode()) * 31;
        return voice.hashCode() + urlHash;
    }

    @Override
    public final String toString() {
        // The labels follow the wire names, not the Java field names.
        StringBuilder builder = new StringBuilder("TtsTokenReply(api_key=");
        builder.append(apiKey);
        builder.append(", expires_in=");
        builder.append(expiresIn);
        builder.append(", ws_url=").append(wsUrl).append(", voice=").append(voice);
        return builder.append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares four optional elements, indexed 0..3 in this order.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.lordevia.android.phone.SessionKeys.TtsTokenReply", INSTANCE, 4);
            pluginDescriptor.addElement("api_key", true);
            pluginDescriptor.addElement("expires_in", true);
            pluginDescriptor.addElement("ws_url", true);
            pluginDescriptor.addElement("voice", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // All the strings share one non-null serializer, and index 1 takes the long
            // serializer.
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = LongSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public final SessionKeys$TtsTokenReply deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            String apiKey = null;
            String wsUrl = null;
            String voice = null;
            long expiresIn = 0L;
            int reading = 1;
            // -1 ends the loop and indices above 3 throw.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                voice = input.decodeStringElement(descriptor, 3);
                                mask |= 8;
                                continue;
                            }
                            wsUrl = input.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            continue;
                        }
                        expiresIn = input.decodeLongElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    }
                    apiKey = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The mask lets the constructor tell a missing URL or voice, which gets its default,
            // from one that was decoded.
            return new SessionKeys$TtsTokenReply(mask, apiKey, expiresIn, wsUrl, voice);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionKeys$TtsTokenReply reply) {
            String voice = reply.voice;
            String wsUrl = reply.wsUrl;
            long expiresIn = reply.expiresIn;
            String apiKey = reply.apiKey;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An empty key is left out and decodes back to "".
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(apiKey, "")) {
                output.encodeStringElement(descriptor, 0, apiKey);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || expiresIn != 0L) {
                output.encodeLongElement(descriptor, 1, expiresIn);
            }
            // A URL is written only when it differs from the default, unless defaults are
            // requested.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(wsUrl, "wss://tts-rt.soniox.com/tts-websocket")) {
                output.encodeStringElement(descriptor, 2, wsUrl);
            }
            // The same rule applies to the voice.
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(voice, "Adrian")) {
                output.encodeStringElement(descriptor, 3, voice);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SessionKeys$TtsTokenReply) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
