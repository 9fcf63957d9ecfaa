package com.lordevia.android.wear;

import complications.ComplicationData;
import complications.ComplicationTextData;
import complications.ComplicationType;
import complications.ImageComplicationData;
import complications.MonochromaticImage;
import complications.PlainComplicationText;
import complications.ProgressComplicationData;
import complications.SmallImage;
import complications.TextComplicationData;

import datasource.ComplicationRequest;
import datasource.ComplicationService;

import coroutines.SuspendContinuation;

import errors.UnmatchedBranchException;

import holders.SlotHolder;

import strings.StringChecks;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.support.wearable.complications.ComplicationText;

import androidx.wear.protolayout.protobuf.ModeLabels;

import java.util.List;

import app.audio.LanguageCatalog;
import app.audio.ListenMode;
import app.audio.Mode;
import app.audio.TalkMode;

import watch.WatchState;
import watch.WatchStates;

/**
 * Mic complication for any watch face. What it shows depends on the complication type:
 *  - SHORT_TEXT: "Listening" plus the direction while recording, otherwise the mode label.
 *  - LONG_TEXT: partner name with "Listening · direction" while recording, otherwise the language names.
 *  - MONOCHROMATIC_IMAGE: mic icon.
 *  - SMALL_IMAGE: mic image.
 *  - RANGED_VALUE / GOAL_PROGRESS: value is full while recording, empty otherwise, with the label.
 * Tapping opens the app; when not recording it also starts live listening.
 */
public final class HeyInterpreterComplicationService extends ComplicationService {

    /**
     * Fixed state for editor previews, so a preview never depends on what is stored on the watch.
     */
    private static final WatchState PREVIEW_STATE = new WatchState(
            new TalkMode("en", "th"),
            new TalkMode("en", "th"),
            new ListenMode("en"),
            false, false, false, ""
    );

    @Override
    public ComplicationData getPreviewData(ComplicationType type) {
        WatchState st = PREVIEW_STATE;
        return dataFor(type, st);
    }

    @Override
    public Object onComplicationRequest(ComplicationRequest request, SuspendContinuation continuation) {
        ComplicationType type = request.complicationType;
        WatchState st = WatchStates.load(this);
        return dataFor(type, st);
    }

    private ComplicationData dataFor(ComplicationType type, WatchState st) {
        // A tap starts live listening only when idle. While recording, a tap just opens the app.
        boolean tapStarts = !st.isRecording();
        Mode mode = st.mode;
        PendingIntent tap = tapIntent(tapStarts);
        String micDesc = getString(2131689569);
        ComplicationTextData descText = text(micDesc);
        String arrow = "\u21C4"; // ⇄
        // While recording, this is a fixed string resource. Otherwise it is the mode label built
        // with the bare arrow.
        String live = st.isRecording()
                ? getString(2131689570)
                : ModeLabels.label(arrow, mode);

        switch (type) {
            case MONOCHROMATIC_IMAGE:
                return new ImageComplicationData(mono(), descText, tap);
            case SMALL_IMAGE: {
                Icon icon = Icon.createWithResource(this, 2131165409);
                return new ImageComplicationData(new SmallImage(icon), descText, tap);
            }
            case SHORT_TEXT: {
                ComplicationTextData line1 = text(live);
                // When idle the title is null, so only the mode label appears.
                ComplicationTextData line2 = st.isRecording()
                        ? text(ModeLabels.label(arrow, mode))
                        : null;
                return new TextComplicationData(
                        line1,
                        line2,
                        mono(),
                        descText,
                        tap,
                        1
                );
            }
            case LONG_TEXT: {
                SlotHolder fields;
                if (st.isRecording()) {
                    String partner = st.partnerName;
                    // A blank partner name falls back to a string resource, so the first line is
                    // never empty.
                    if (StringChecks.isBlank(partner)) {
                        partner = getString(2131689574);
                    }
                    fields = new SlotHolder(text(partner), descText);
                    fields.third = text(getString(2131689570) + " \u00B7 " + ModeLabels.label(arrow, mode));
                } else {
                    String mainTitle;
                    // Mode is handled only as TalkMode or ListenMode. Any other subtype throws
                    // here.
                    if (mode instanceof TalkMode t) {
                        List supported = LanguageCatalog.supportedLanguages;
                        mainTitle = LanguageCatalog.forCode(t.mine).label + " \u00B7 "
                                + LanguageCatalog.forCode(t.partner).label;
                    } else if (mode instanceof ListenMode l) {
                        List supported = LanguageCatalog.supportedLanguages;
                        mainTitle = LanguageCatalog.forCode(l.target).label;
                    } else {
                        throw new UnmatchedBranchException();
                    }
                    fields = new SlotHolder(text(mainTitle), descText);
                    // The idle second line uses a spaced arrow, unlike the bare arrow used in the
                    // other labels.
                    fields.third = text(ModeLabels.label(" ⇄ ", mode));
                }
                // Slot order matters: first is the main text, third is the second line, and second
                // (the description) goes in the fourth argument.
                return new TextComplicationData(
                        (ComplicationTextData) fields.first,
                        (ComplicationTextData) fields.third,
                        mono(),
                        (ComplicationTextData) fields.second,
                        tap,
                        0
                );
            }
            case RANGED_VALUE: {
                // Only two values are ever used: 100 while recording and 0 otherwise, so the bar
                // is either full or empty.
                float value = st.isRecording() ? 100f : 0f;
                return new ProgressComplicationData(
                        value,
                        mono(),
                        text(live),
                        descText,
                        tap,
                        1
                );
            }
            case GOAL_PROGRESS: {
                float value = st.isRecording() ? 100f : 0f;
                return new ProgressComplicationData(
                        value,
                        mono(),
                        text(live),
                        descText,
                        tap,
                        0
                );
            }
            // Unsupported complication types get no data.
            default:
                return null;
        }
    }

    private MonochromaticImage mono() {
        Icon icon = Icon.createWithResource(this, 2131165410);
        return new MonochromaticImage(icon);
    }

    private PendingIntent tapIntent(boolean startRecording) {
        Intent i = new Intent(this, WatchMainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, a running WatchMainActivity is reused and receives the
        // intent through onNewIntent.
        i.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        if (startRecording) {
            // This key must match EXTRA_AUTO_START_LIVE in WatchMainActivity.
            i.putExtra("autoStartLive", true);
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // Separate request codes keep the start and open intents apart. PendingIntent matching
        // ignores extras, so with one code FLAG_UPDATE_CURRENT would overwrite the other intent's
        // extras.
        return PendingIntent.getActivity(
                this,
                startRecording ? REQUEST_START : REQUEST_OPEN,
                i,
                flags
        );
    }

    private ComplicationTextData text(String text) {
        return new PlainComplicationText(ComplicationText.plainText(text));
    }

    public static final int REQUEST_START = 1;
    public static final int REQUEST_OPEN = 2;
}
