/*
 * Holds one shared MutableStateFlow, created when the class loads, whose first value is a
 * WatchLiveSnapshot in phase IDLE with mic source WATCH, "listen:en", false, two empty lists,
 * three empty strings and 0L.
 */
package app.audio;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.lordevia.android.shared.MicSource;
import com.lordevia.android.shared.StreamPhase;
import com.lordevia.android.shared.WatchLiveSnapshot;

import kotlin.collections.CollectionsKt;

public abstract class WatchLiveDefaults {
    /**
     * A collector that starts before any write gets this initial snapshot first; each later
     * assignment of value replaces it for every collector.
     */
    public static final MutableStateFlow liveSnapshot =
            StateFlowKt.MutableStateFlow(
                    new WatchLiveSnapshot(
                            StreamPhase.IDLE,
                            MicSource.WATCH,
                            "listen:en",
                            false,
                            CollectionsKt.emptyList(),
                            CollectionsKt.emptyList(),
                            "",
                            "",
                            "",
                            0L));
}
