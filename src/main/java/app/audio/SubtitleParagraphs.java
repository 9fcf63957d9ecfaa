package app.audio;

import com.lordevia.android.shared.SubtitleTurn;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/** Groups subtitle turns into display paragraphs. */
public final class SubtitleParagraphs {
    /**
     * Consecutive turns of the same detected language join into one paragraph while its text stays
     * within maxChars; a turn that does not fit, or is in another language, starts a new paragraph,
     * keyed by its own id. The text shown for the target is the turn's translation, or its
     * transcript when the turn was spoken in the target language and carries no translation.
     */
    public static List group(List turns, String target, int maxChars) {
        ArrayList paragraphs = new ArrayList();
        for (Object item : turns) {
            SubtitleTurn turn = (SubtitleTurn) item;
            String text = turn.translation;
            if (StringsKt.isBlank(text)
                    && StringsKt.substringBefore(turn.detectedLang, ' ', turn.detectedLang).equalsIgnoreCase(target)) {
                text = turn.transcript;
            }
            SubtitleParagraph last = paragraphs.isEmpty() ? null : (SubtitleParagraph) paragraphs.get(paragraphs.size() - 1);
            if (last != null && last.detectedLang.equalsIgnoreCase(turn.detectedLang)
                    && join(last.translation, text).length() <= maxChars) {
                paragraphs.set(paragraphs.size() - 1, new SubtitleParagraph(
                        last.id, last.detectedLang, join(last.translation, text), join(last.transcript, turn.transcript)));
            } else {
                paragraphs.add(new SubtitleParagraph(turn.turnId, turn.detectedLang, text, turn.transcript));
            }
        }
        return paragraphs;
    }

    private static String join(String first, String second) {
        if (StringsKt.isBlank(first)) {
            return second;
        }
        return StringsKt.isBlank(second) ? first : first + " " + second;
    }
}
