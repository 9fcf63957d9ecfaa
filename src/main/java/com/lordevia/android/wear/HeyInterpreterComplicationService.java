/*
 * Supplies mic complication data for watch faces, building one ComplicationData per requested type
 * from a WatchSurfaceState. Preview requests use a fixed state, while real requests build the
 * state from this service's context. Both paths go through dataFor, which picks text, image and
 * progress fields by type and by whether recording is on. Text, image and progress results carry a
 * tap PendingIntent to WatchMainActivity, and its request code and extra depend on whether the tap
 * should also start live listening.
 */
package com.lordevia.android.wear;

import androidx.wear.watchface.complications.data.ComplicationData;
import androidx.wear.watchface.complications.data.ComplicationText;
import androidx.wear.watchface.complications.data.ComplicationType;
import androidx.wear.watchface.complications.data.GoalProgressComplicationData;
import androidx.wear.watchface.complications.data.LongTextComplicationData;
import androidx.wear.watchface.complications.data.MonochromaticImage;
import androidx.wear.watchface.complications.data.MonochromaticImageComplicationData;
import androidx.wear.watchface.complications.data.PlainComplicationText;
import androidx.wear.watchface.complications.data.RangedValueComplicationData;
import androidx.wear.watchface.complications.data.ShortTextComplicationData;
import androidx.wear.watchface.complications.data.SmallImage;
import androidx.wear.watchface.complications.data.SmallImageComplicationData;
import androidx.wear.watchface.complications.data.SmallImageType;

import androidx.wear.watchface.complications.datasource.ComplicationRequest;
import androidx.wear.watchface.complications.datasource.SuspendingComplicationDataSourceService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;

import com.heyinterpreter.app.R;

import app.watch.ModeLabels;

import app.audio.LanguageCatalog;
import app.audio.ListenMode;
import app.audio.Mode;
import app.audio.TalkMode;

import app.watch.WatchSurfaceState;
import app.watch.WatchSurfaceStateBuilder;

/**
 * Mic complication for any watch face. What it shows depends on the complication type:
 *  - SHORT_TEXT: "Listening" plus the direction while recording, otherwise the mode label.
 *  - LONG_TEXT: newest translation with "Listening · direction" while recording, otherwise the language names.
 *  - MONOCHROMATIC_IMAGE: mic icon.
 *  - SMALL_IMAGE: mic image.
 *  - RANGED_VALUE / GOAL_PROGRESS: value is full while recording, empty otherwise, with the label.
 * Tapping opens the app; when not recording it also starts live listening.
 */
public final class HeyInterpreterComplicationService extends SuspendingComplicationDataSourceService {

    /**
     * Constant state built once for editor previews, with en/th talk pairs and an en listen
     * target, so previews never go through WatchSurfaceStateBuilder.
     */
    private static final WatchSurfaceState PREVIEW_STATE = new WatchSurfaceState(
            new TalkMode("en", "th"),
            new TalkMode("en", "th"),
            new ListenMode("en"),
            false, false, false, ""
    );

    @Override
    public ComplicationData getPreviewData(ComplicationType type) {
        // Previews take the same path as real data, so preview layouts match what the face shows
        // later.
        return dataFor(type, PREVIEW_STATE);
    }

    @Override
    public Object onComplicationRequest(ComplicationRequest request, Continuation<? super ComplicationData> continuation) {
        ComplicationType type = request.getComplicationType();
        // The state is rebuilt on every request, so each update reflects the stored state at that
        // moment; the result is returned directly and the continuation is not used.
        WatchSurfaceState st = WatchSurfaceStateBuilder.buildSurfaceState(this);
        return dataFor(type, st);
    }

    private ComplicationData dataFor(ComplicationType type, WatchSurfaceState st) {
        // A tap while idle carries the auto-start extra, while a tap during recording only opens
        // the app.
        boolean tapStarts = !st.isRecording();
        Mode mode = st.mode;
        PendingIntent tap = tapIntent(tapStarts);
        String micDesc = getString(R.string.complication_mic_description);
        ComplicationText descText = text(micDesc);
        String arrow = "\u21C4"; // ⇄
        // This one line serves SHORT_TEXT, RANGED_VALUE and GOAL_PROGRESS as their main text.
        String live = st.isRecording()
                ? getString(R.string.complication_listening)
                : ModeLabels.label(arrow, mode);

        switch (type) {
            case MONOCHROMATIC_IMAGE:
                return new MonochromaticImageComplicationData.Builder(mono(), descText).setTapAction(tap).build();
            case SMALL_IMAGE: {
                Icon icon = Icon.createWithResource(this, R.drawable.complication_mic);
                return new SmallImageComplicationData.Builder(new SmallImage.Builder(icon, SmallImageType.ICON).build(), descText).setTapAction(tap).build();
            }
            case SHORT_TEXT: {
                ComplicationText line1 = text(live);
                // While recording, line1 already says listening, so the mode label moves to the
                // title; when idle, line1 holds the label and the title stays null.
                ComplicationText line2 = st.isRecording()
                        ? text(ModeLabels.label(arrow, mode))
                        : null;
                return new ShortTextComplicationData.Builder(line1, descText)
                        .setTitle(line2)
                        .setMonochromaticImage(mono())
                        .setTapAction(tap)
                        .build();
            }
            case LONG_TEXT: {
                LongTextComplicationData.Builder fields;
                if (st.isRecording()) {
                    String newestText = st.newest;
                    // A blank newest translation falls back to a string resource, so the first line is
                    // never empty.
                    if (StringsKt.isBlank(newestText)) {
                        newestText = getString(R.string.watch_title_translating);
                    }
                    fields = new LongTextComplicationData.Builder(text(newestText), descText);
                    // The title joins the listening string, a middle dot and the mode label, while
                    // the newest translation fills the main text.
                    fields.setTitle(text(getString(R.string.complication_listening) + " \u00B7 " + ModeLabels.label(arrow, mode)));
                } else {
                    String mainTitle;
                    // When idle, the long text names the languages: a talk mode gives the labels
                    // of mine and partner joined by a middle dot, and a listen mode gives only the
                    // target's label. Any other Mode subtype throws NoWhenBranchMatchedException.
                    if (mode instanceof TalkMode t) {
                        mainTitle = LanguageCatalog.forCode(t.mine).label + " \u00B7 "
                                + LanguageCatalog.forCode(t.partner).label;
                    } else if (mode instanceof ListenMode l) {
                        mainTitle = LanguageCatalog.forCode(l.target).label;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    fields = new LongTextComplicationData.Builder(text(mainTitle), descText);
                    // Here the separator handed to ModeLabels is the arrow padded with spaces,
                    // unlike the bare arrow used elsewhere in this method.
                    fields.setTitle(text(ModeLabels.label(" ⇄ ", mode)));
                }
                return fields.setMonochromaticImage(mono()).setTapAction(tap).build();
            }
            case RANGED_VALUE: {
                // The range is 0 to 100 and the value is binary: 100 while recording, 0 otherwise,
                // with no steps between.
                float value = st.isRecording() ? 100f : 0f;
                return new RangedValueComplicationData.Builder(value, 0f, 100f, descText)
                        .setMonochromaticImage(mono())
                        .setText(text(live))
                        .setTapAction(tap)
                        .build();
            }
            case GOAL_PROGRESS: {
                // With a target of 100, recording shows the goal as reached and idle shows no
                // progress.
                float value = st.isRecording() ? 100f : 0f;
                return new GoalProgressComplicationData.Builder(value, 100f, descText)
                        .setMonochromaticImage(mono())
                        .setText(text(live))
                        .setTapAction(tap)
                        .build();
            }
            default:
                // Types not handled above get null instead of data.
                return null;
        }
    }

    private MonochromaticImage mono() {
        // A new icon and image are built on each call; the text and progress types also use it as
        // their monochromatic image.
        Icon icon = Icon.createWithResource(this, R.drawable.complication_mic_mono);
        return new MonochromaticImage.Builder(icon).build();
    }

    private PendingIntent tapIntent(boolean startRecording) {
        Intent i = new Intent(this, WatchMainActivity.class);
        // NEW_TASK is needed because the intent is started from outside an activity; CLEAR_TOP
        // with SINGLE_TOP reuses a running WatchMainActivity, so the intent reaches it through
        // onNewIntent.
        i.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        if (startRecording) {
            // This key must match EXTRA_AUTO_START_LIVE, which WatchMainActivity reads.
            i.putExtra("autoStartLive", true);
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // The two intents differ only in an extra, which PendingIntent matching ignores, so
        // distinct request codes keep them as separate PendingIntents. With one shared code,
        // FLAG_UPDATE_CURRENT would overwrite one intent's extras with the other's.
        return PendingIntent.getActivity(
                this,
                startRecording ? REQUEST_START : REQUEST_OPEN,
                i,
                flags
        );
    }

    private ComplicationText text(String text) {
        return new PlainComplicationText.Builder(text).build();
    }

    /**
     * The two codes only need to differ from each other.
     */
    public static final int REQUEST_START = 1;
    public static final int REQUEST_OPEN = 2;
}
