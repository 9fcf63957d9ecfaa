/*
 * An immutable value holding a paragraph's id, detected language, translation and transcript. The
 * constructor rejects a null for any of the four. Equality, hashing and toString all use every
 * field.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleParagraph {
    public final String id;
    public final String detectedLang;
    public final String translation;
    public final String transcript;

    public SubtitleParagraph(
            String id, String detectedLang, String translation, String transcript) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(detectedLang, "detectedLang");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(transcript, "transcript");
        this.id = id;
        this.detectedLang = detectedLang;
        this.translation = translation;
        this.transcript = transcript;
    }

    /**
     * Two paragraphs are equal only when all four strings match; the checks stop at the first
     * field that differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleParagraph)) {
            return false;
        }
        SubtitleParagraph subtitleParagraph = (SubtitleParagraph) other;
        if (!Intrinsics.areEqual(id, subtitleParagraph.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(detectedLang, subtitleParagraph.detectedLang)) {
            return false;
        }
        if (!Intrinsics.areEqual(translation, subtitleParagraph.translation)) {
            return false;
        }
        if (!Intrinsics.areEqual(transcript, subtitleParagraph.transcript)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, and int overflow just wraps.
        // If all four are "a" (hash 97): ((97*31+97)*31+97)*31+97 = 2,986,048.
        int partialHash =
                ((id.hashCode() * 31 + detectedLang.hashCode()) * 31 + translation.hashCode()) * 31;
        return transcript.hashCode() + partialHash;
    }

    @Override
    public final String toString() {
        // Prints each field raw, without quotes, so an empty string shows as nothing after the
        // '='.
        return "SubtitleParagraph(id="
                + id
                + ", detectedLang="
                + detectedLang
                + ", translation="
                + translation
                + ", transcript="
                + transcript
                + ")";
    }
}
