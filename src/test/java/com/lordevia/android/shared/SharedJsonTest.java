/*
 * Checks how the shared JSON models decode, encode and fall back to defaults under the app's Json
 * instance. Each test either decodes literal JSON and reads fields back, or round-trips a built
 * object and compares it whole. Together they pin three things: snake_case keys map onto the
 * camelCase fields, absent optional fields take defaults while absent required ones raise
 * SerializationException, and the app's Json writes defaults that Json.Default leaves out.
 */
package com.lordevia.android.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.audio.JsonPrinterConfig;

import java.util.Arrays;
import java.util.Collections;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class SharedJsonTest {
    /**
     * Every test goes through the app's own Json, so its settings are what is checked;
     * Json.Default appears once, only for contrast.
     */
    private static final Json JSON = JsonPrinterConfig.json;

    @Test
    public void serverMessageDecodesTokensAndSkipsUnknownKeys() {
        // The payload carries keys the assertions never read back, such as speaker and the two
        // processing times, and decoding still succeeds.
        SonioxLiveSession$ServerMessage message = (SonioxLiveSession$ServerMessage) JSON.decodeFromString(
                SonioxLiveSession$ServerMessage.Companion.serializer(),
                "{\"tokens\":[{\"text\":\"Hola\",\"is_final\":true,\"start_ms\":120,\"end_ms\":480,"
                        + "\"language\":\"es\",\"speaker\":\"1\"},{\"text\":\" amigo\",\"translation_status\":\"original\"}],"
                        + "\"final_audio_proc_ms\":500,\"total_audio_proc_ms\":900}");

        assertEquals(2, message.tokens.size());
        SonioxLiveSession$Token first = (SonioxLiveSession$Token) message.tokens.get(0);
        assertEquals("Hola", first.text);
        assertTrue(first.isFinal);
        assertEquals(Long.valueOf(120), first.startMs);
        assertEquals(Long.valueOf(480), first.endMs);
        assertEquals("es", first.language);
        // The second token gives neither is_final nor start_ms, so the checks below show their
        // fallbacks: isFinal false and startMs null.
        SonioxLiveSession$Token second = (SonioxLiveSession$Token) message.tokens.get(1);
        assertFalse(second.isFinal);
        assertNull(second.startMs);
        assertEquals("original", second.translationStatus);
        // Neither finished nor error_code is in the JSON, so these checks see the defaults false
        // and null.
        assertFalse(message.finished);
        assertNull(message.errorCode);
    }

    @Test
    public void serverErrorMessageKeepsCodeAndText() {
        // There is no tokens key, so the isEmpty check below also shows that tokens decodes to an
        // empty list rather than null.
        SonioxLiveSession$ServerMessage message = (SonioxLiveSession$ServerMessage) JSON.decodeFromString(
                SonioxLiveSession$ServerMessage.Companion.serializer(),
                "{\"error_code\":401,\"error_message\":\"bad key\",\"finished\":true}");

        assertTrue(message.tokens.isEmpty());
        assertTrue(message.finished);
        assertEquals(Integer.valueOf(401), message.errorCode);
        assertEquals("bad key", message.errorMessage);
    }

    @Test
    public void watchCommandRoundTripsAndNeedsItsAction() {
        WatchCommand command = new WatchCommand("START_LISTEN", "talk:en:es", "k1");
        String text = JSON.encodeToString(WatchCommand.Companion.serializer(), command);
        // assertEquals compares through WatchCommand's equals, so all three fields must survive
        // the encode and decode.
        assertEquals(command, JSON.decodeFromString(WatchCommand.Companion.serializer(), text));

        // Only action is given; mode and sessionKey fall back to empty strings.
        WatchCommand bare = (WatchCommand) JSON.decodeFromString(WatchCommand.Companion.serializer(), "{\"action\":\"CLEAR_TURNS\"}");
        assertEquals(new WatchCommand("CLEAR_TURNS", "", ""), bare);

        // Leaving out action makes decoding fail, so action has no default while the other two
        // fields do.
        assertThrows(SerializationException.class,
                () -> JSON.decodeFromString(WatchCommand.Companion.serializer(), "{\"mode\":\"listen:en\",\"sessionKey\":\"k1\"}"));
    }

    @Test
    public void liveSnapshotWithTurnsRoundTrips() {
        SubtitleTurn hello = new SubtitleTurn(511, "t1", 1000L, "es", "Hola", "Hello", "en", 250L, 900L, 100L);
        // bye passes null as its transcript. The check at the end reads that transcript back as an
        // empty string, and the whole decoded snapshot still equals the built one, so the built
        // turn already holds the empty string.
        SubtitleTurn bye = new SubtitleTurn(23, "t2", 2000L, "es", null, "Bye", null, 0L, 0L, 0L);
        WatchLiveSnapshot snapshot = new WatchLiveSnapshot(StreamPhase.STREAMING, MicSource.PHONE, "talk:en:es", true,
                Arrays.asList("en", "es"), Arrays.asList(hello, bye), "Live", "key-1", "key-0", 42L);

        String text = JSON.encodeToString(WatchLiveSnapshot.Companion.serializer(), snapshot);
        WatchLiveSnapshot decoded = (WatchLiveSnapshot) JSON.decodeFromString(WatchLiveSnapshot.Companion.serializer(), text);

        assertEquals(snapshot, decoded);
        // isLive holds for this STREAMING snapshot after decoding.
        assertTrue(decoded.isLive());
        assertEquals("", ((SubtitleTurn) decoded.recentTurns.get(1)).transcript);
    }

    @Test
    public void snapshotDefaultsAreSkippedOrWrittenAsConfigured() {
        WatchLiveSnapshot defaults = new WatchLiveSnapshot(StreamPhase.IDLE, MicSource.WATCH, "listen:en", false,
                Collections.emptyList(), Collections.emptyList(), "", "", "", 0L);

        // The app's Json writes every default; a plain Json leaves each of them out.
        String full = JSON.encodeToString(WatchLiveSnapshot.Companion.serializer(), defaults);
        // The encoded text is the assertion message, so a failure prints what was actually
        // written.
        assertTrue(full, full.contains("\"phase\":\"IDLE\"") && full.contains("\"mode\":\"listen:en\"") && full.contains("\"seq\":0"));
        // Json.Default leaves out every field equal to its default. An all-default snapshot
        // therefore encodes as {}, which also shows that the values passed above are exactly the
        // defaults.
        assertEquals("{}", Json.Default.encodeToString(WatchLiveSnapshot.Companion.serializer(), defaults));
        // Decoding {} rebuilds the same defaults, and decoding the full text yields an equal
        // object, so the sparse and the full form read back alike.
        assertEquals(defaults, JSON.decodeFromString(WatchLiveSnapshot.Companion.serializer(), "{}"));
        assertEquals(defaults, JSON.decodeFromString(WatchLiveSnapshot.Companion.serializer(), full));
    }

    @Test
    public void turnWithoutTranslationIsRefused() {
        // A single turn missing its translation makes the whole snapshot fail to decode, rather
        // than that turn being dropped.
        assertThrows(SerializationException.class, () -> JSON.decodeFromString(WatchLiveSnapshot.Companion.serializer(),
                "{\"recentTurns\":[{\"id\":\"t1\",\"timestampMs\":1,\"detectedLang\":\"en\"}]}"));
    }
}
