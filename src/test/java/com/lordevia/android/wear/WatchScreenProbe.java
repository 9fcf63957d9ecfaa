/*
 * Helpers that let tests read and drive WatchMainActivity's Compose UI under Robolectric without a
 * Compose test rule. open prepares process-wide state (tracing, animator scale and Compose's
 * shared UI dispatcher), then builds the activity. idle advances the paused main looper in 16 ms
 * frame steps; idleUntil mixes those steps with real sleeps for work done on other threads. nodes
 * walks the semantics tree after a forced measure and layout, and text, lines, texts, tap and
 * scrolledTexts build on it. swipe and longPress instead send raw MotionEvents to the Compose
 * view.
 */
package com.lordevia.android.wear;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.AndroidUiFrameClock;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Reads and drives WatchMainActivity's Compose screen under Robolectric through its semantics tree. */
final class WatchScreenProbe {
    private WatchScreenProbe() {
    }

    /** Opens the activity. */
    static WatchMainActivity open(Intent intent) {
        // Compose's infinite animations draw every frame; Robolectric would keep every trace section.
        ShadowTrace.setEnabled(false);
        // With animations off (as in the developer options), infinite transitions do not ask for
        // frame after frame, so the looper can become idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // Compose keeps one main-thread UI dispatcher per process, tied to the Choreographer of the
        // first test; Robolectric gives each test a new Choreographer, so point the dispatcher at it.
        try {
            // getMain returns a coroutine context; its ContinuationInterceptor element is the
            // AndroidUiDispatcher instance itself.
            Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            Choreographer choreographer = Choreographer.getInstance();
            set(dispatcher, AndroidUiDispatcher.class, "choreographer", choreographer);
            set(((AndroidUiDispatcher) dispatcher).getFrameClock(), AndroidUiFrameClock.class, "choreographer", choreographer);
            set(dispatcher, AndroidUiDispatcher.class, "scheduledFrameDispatch", false);
            set(dispatcher, AndroidUiDispatcher.class, "scheduledTrampolineDispatch", false);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing private field fails the test at once, instead of leaving the
            // dispatcher bound to an old Choreographer.
            throw new AssertionError(e);
        }
        // setup runs the activity through create, start, resume and visible. The following 500 ms
        // of frames let the first composition and its launched effects run.
        WatchMainActivity activity = Robolectric.buildActivity(WatchMainActivity.class, intent).setup().get();
        idle(500);
        return activity;
    }

    private static void set(Object target, Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Lets frames, animations and coroutines run for the given time. */
    static void idle(long millis) {
        // Rounds up to whole 16 ms frames. For example, 100 ms runs seven steps, 112 ms in all; 0
        // ms runs none.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Lets the main looper run, in real time too, until {@code done} holds: the recorder works on its own thread. */
    static void idleUntil(BooleanSupplier done) {
        // Gives up after five seconds of wall-clock time. Each round runs one looper frame, then
        // parks 5 ms so other threads get real time.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle(16);
            LockSupport.parkNanos(5_000_000);
        }
    }

    static View composeView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The view two levels under the content frame; nodes casts it to RootForTest, so the
        // layout set by setContent must stay that shape.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        // Pre-order, parent before children, so lists built from it follow tree order and the
        // first match is the outermost or earliest node.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static List<SemanticsNode> nodes(Activity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        RootForTest root = (RootForTest) composeView(activity);
        // Applies pending measure and layout first, so the semantics tree reflects the latest
        // state before it is read.
        root.measureAndLayoutForTest();
        collect(root.getSemanticsOwner().getRootSemanticsNode(), out);
        return out;
    }

    private static String text(SemanticsNode node) {
        // The Text property is a list of parts. Nodes without it, or with an empty list, yield
        // null; otherwise parts are joined with single spaces, so ["a", "b"] gives "a b".
        List<AnnotatedString> parts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (parts == null || parts.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (AnnotatedString part : parts) {
            sb.append(sb.length() == 0 ? "" : " ").append(part.getText());
        }
        return sb.toString();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object action(SemanticsNode node, SemanticsPropertyKey key) {
        // Returns the action's lambda, or null when the node lacks that action; callers cast it to
        // the arity the action key uses.
        AccessibilityAction action = (AccessibilityAction) node.getConfig().getOrElseNullable(key, () -> null);
        return action == null ? null : action.getAction();
    }

    /** The texts on screen, one per node; clickable ones marked "[tap]". */
    static List<String> lines(Activity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            String text = text(node);
            if (text != null) {
                // Clickable nodes are prefixed so failure messages show what could be tapped, such
                // as "[tap] ▶".
                out.add(action(node, SemanticsActions.INSTANCE.getOnClick()) != null ? "[tap] " + text : text);
            }
        }
        return out;
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            String text = text(node);
            if (text != null) {
                out.add(text);
            }
        }
        return out;
    }

    /** The texts of a scrollable list, scrolled through from its top. */
    static List<String> scrolledTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        // Runs at most 60 rounds. Each round adds texts not seen before, keeping first-seen order,
        // so a text shown in two places is listed once at its first position.
        for (int i = 0; i < 60; i++) {
            for (String text : texts(activity)) {
                if (!out.contains(text)) {
                    out.add(text);
                }
            }
            Function2<Float, Float, Boolean> scroll = null;
            for (SemanticsNode node : nodes(activity)) {
                @SuppressWarnings("unchecked")
                Function2<Float, Float, Boolean> by = (Function2<Float, Float, Boolean>) action(node, SemanticsActions.INSTANCE.getScrollBy());
                // The last node in tree order that can scroll wins.
                scroll = by != null ? by : scroll;
            }
            // Scrolling 150 px both moves the list and reports whether it moved. At the end, or
            // with nothing scrollable, the list is scrolled back up in 1000 px steps until it
            // stops, so the screen is left at its top.
            if (scroll == null || !scroll.invoke(0f, 150f)) {
                while (scroll != null && scroll.invoke(0f, -1000f)) {
                    idle(50);
                }
                break;
            }
            idle(50);
        }
        return out;
    }

    /** Taps the clickable node whose text contains the given text. */
    static void tap(Activity activity, String contained) {
        for (SemanticsNode node : nodes(activity)) {
            String text = text(node);
            Function0<?> onClick = (Function0<?>) action(node, SemanticsActions.INSTANCE.getOnClick());
            // The first clickable node in tree order whose text contains the fragment is tapped; a
            // partial match suffices, so a short text can hit a longer label.
            if (text != null && onClick != null && text.contains(contained)) {
                onClick.invoke();
                // 400 ms lets the click's recomposition and any effects it starts run before the
                // caller reads the screen.
                idle(400);
                return;
            }
        }
        // The failure lists every text on screen, with the clickable ones marked.
        throw new AssertionError("nothing to tap with \"" + contained + "\" in " + lines(activity));
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        // All events of one gesture share downTime, which ties them into a single pointer stream;
        // each event is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger moved from the middle by dx, dy pixels in eight steps. */
    static void swipe(Activity activity, float dx, float dy) {
        View view = composeView(activity);
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, x, y);
        // Eight moves, each an eighth of the distance, with one frame between them. For example,
        // dx of 80 moves x by 10 per step.
        for (int i = 1; i <= 8; i++) {
            idle(16);
            touch(view, down, MotionEvent.ACTION_MOVE, x + dx * i / 8, y + dy * i / 8);
        }
        touch(view, down, MotionEvent.ACTION_UP, x + dx, y + dy);
        idle(400);
    }

    static void longPress(Activity activity) {
        View view = composeView(activity);
        long down = SystemClock.uptimeMillis();
        // Presses at a tenth of the width and half the height, and releases at the same point, so
        // no drag is seen.
        touch(view, down, MotionEvent.ACTION_DOWN, view.getWidth() * 0.1f, view.getHeight() * 0.5f);
        // Compose times the press with a coroutine delay off the main looper, in real time.
        for (int i = 0; i < 15; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(64);
        }
        touch(view, down, MotionEvent.ACTION_UP, view.getWidth() * 0.1f, view.getHeight() * 0.5f);
        idle(400);
    }
}
