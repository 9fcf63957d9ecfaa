/*
 * Checks that SubtitleParagraphs.group merges consecutive turns of one language into a paragraph.
 * A paragraph takes its first turn's id and holds the joined translations before the joined
 * transcripts. A new paragraph starts on a language change or at the length limit.
 */
package app.audio;

import static org.junit.Assert.assertEquals;

import com.lordevia.android.shared.SubtitleTurn;

import java.util.Arrays;

import org.junit.Test;

public class SubtitleParagraphsTest {
    private static SubtitleTurn turn(String id, String lang, String transcript, String translation) {
        return new SubtitleTurn(31, id, 0L, lang, transcript, translation, null, 0L, 0L, 0L);
    }

    @Test
    public void joinsSameLanguageTurnsUpToTheLimit() {
        // Turns 1 and 2 join to "Hello there." and "Hola. Qué tal.". Adding turn 3 would make them
        // 30 characters long against a limit of 20, so turn 3 opens its own paragraph.
        assertEquals(Arrays.asList(
                        new SubtitleParagraph("1", "es", "Hello there.", "Hola. Qué tal."),
                        new SubtitleParagraph("3", "es", "A longer sentence", "Una frase larga"),
                        new SubtitleParagraph("4", "en", "Fine, thanks.", "Fine, thanks.")),
                SubtitleParagraphs.group(Arrays.asList(
                        turn("1", "es", "Hola.", "Hello"),
                        turn("2", "es", "Qué tal.", "there."),
                        turn("3", "es", "Una frase larga", "A longer sentence"),
                        // Spoken in the target language: its own words stand in for the translation.
                        turn("4", "en", "Fine, thanks.", "")), "en", 20));
    }
}
