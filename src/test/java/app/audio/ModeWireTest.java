/*
 * Checks that well-formed talk and listen strings round-trip through SessionModeFactory.parse and
 * toWire. Any other number of parts or an unknown prefix must parse to listening in English.
 */
package app.audio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ModeWireTest {
    @Test
    public void wireStringsParseAndEncodeBack() {
        Mode talk = SessionModeFactory.parse("talk:en:zh-TW");
        assertEquals(new TalkMode("en", "zh-TW"), talk);
        assertEquals("talk:en:zh-TW", talk.toWire());

        Mode listen = SessionModeFactory.parse("listen:fr");
        assertEquals(new ListenMode("fr"), listen);
        assertEquals("listen:fr", listen.toWire());
    }

    @Test
    public void otherShapesFallBackToListeningInEnglish() {
        for (String wire : new String[]{"", "talk:en", "talk:en:es:fr", "listen:fr:de", "chat:en:es"}) {
            // The wire string serves as the assertion message, so a failure names the input.
            assertEquals(wire, new ListenMode("en"), SessionModeFactory.parse(wire));
        }
    }
}
