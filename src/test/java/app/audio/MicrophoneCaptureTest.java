/*
 * Drives MicrophoneCapture against Robolectric's shadowed AudioRecord. Three cases are covered:
 * whole chunks delivered in order, a read error, and a refused start. The capture helper runs the
 * suspend call in runBlocking and turns wrapped StartExceptions back into themselves.
 */
package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.AudioRecord;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class MicrophoneCaptureTest {
    /**
     * The scope uses a plain Job so the sink can cancel it to end a capture.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));

    @After
    public void clearSource() {
        // This clears the shadow source so a test's fake recorder does not carry into the next
        // test.
        ShadowAudioRecord.clearSource();
    }

    /** Runs the suspend capture to its end, rethrowing what it throws. */
    private void capture(AudioSink sink) throws Exception {
        MicrophoneCapture capture = new MicrophoneCapture(sink);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, continuation) -> {
                try {
                    return capture.capture(scope, continuation);
                } catch (StartException e) {
                    // The lambda cannot throw a checked exception, so StartException travels out
                    // wrapped.
                    throw new IllegalStateException(e);
                }
            });
        } catch (IllegalStateException e) {
            // Unwrapping lets assertThrows see the StartException itself. Any other
            // IllegalStateException is rethrown unchanged.
            throw e.getCause() instanceof StartException ? (StartException) e.getCause() : e;
        }
    }

    @Test
    public void handsWholeChunksToTheSink() throws Exception {
        // The recorder delivers 1000 bytes a read, numbered so the chunks' order shows.
        int[] next = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean isBlocking) {
                // Reads stop at 1000 bytes, so a 6400-byte chunk takes seven reads with the last
                // one partial. This shows that capture assembles whole chunks from partial reads.
                int n = Math.min(size, 1000);
                for (int i = 0; i < n; i++) {
                    audioData[offset + i] = (byte) next[0]++;
                }
                return n;
            }
        });
        List<byte[]> chunks = new ArrayList<>();
        List<Long> stamps = new ArrayList<>();
        long before = System.currentTimeMillis();
        capture((audio, capturedAtMs) -> {
            chunks.add(audio);
            stamps.add(capturedAtMs);
            // Cancelling the scope given to capture ends it after exactly two chunks.
            if (chunks.size() == 2) {
                CoroutineScopeKt.cancel(scope, null);
            }
        });

        assertEquals(2, chunks.size());
        // The second chunk must hold bytes numbered 6400 to 12799, truncated to a byte, so no byte
        // is lost or repeated across the chunk boundary.
        byte[] second = new byte[6400];
        for (int i = 0; i < second.length; i++) {
            second[i] = (byte) (6400 + i);
        }
        assertEquals(6400, chunks.get(0).length);
        assertArrayEquals(second, chunks.get(1));
        // Each chunk is stamped 200 ms (3200 samples at 16 kHz) before it was handed over.
        assertTrue(stamps.get(0) >= before - 200 && stamps.get(0) <= System.currentTimeMillis() - 200);
    }

    @Test
    public void failedReadStopsWithStartException() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean isBlocking) {
                // A dead-object error from read must surface as STOPPED.
                return AudioRecord.ERROR_DEAD_OBJECT;
            }
        });
        StartException e = assertThrows(StartException.class, () -> capture((audio, at) -> { }));
        assertEquals(StartFailure.STOPPED, e.reason);
    }

    @Test
    @Config(shadows = RefusingAudioRecord.class)
    public void recorderThatCannotStartIsReported() {
        StartException e = assertThrows(StartException.class, () -> capture((audio, at) -> { }));
        assertEquals(StartFailure.IN_USE, e.reason);
    }

    /** A recorder whose start is refused, as when another app holds the microphone. */
    @Implements(AudioRecord.class)
    public static class RefusingAudioRecord {
        @Implementation
        protected int native_start(int syncEvent, int sessionId) {
            // A refused native start must surface as IN_USE rather than STOPPED.
            return AudioRecord.ERROR;
        }
    }
}
