package app.audio;

import com.lordevia.android.shared.MicSource$Companion;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum CaptureSource {
    WATCH,
    PHONE;

    public static final MicSource$Companion Companion = new MicSource$Companion();

    /**
     * PUBLICATION mode: racing first calls may each build a serializer, but only one is kept.
     */
    public static final Object $cachedSerializer$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(22));
}
