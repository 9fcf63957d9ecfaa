/*
 * Returns, when invoked, the kotlinx.serialization serializer that the stored id selects: an enum
 * serializer for a shared enum, or a list serializer of shared turns, tokens or strings. Each call
 * builds or fetches it afresh.
 */
package app.audio;

import com.lordevia.android.shared.MicSource;
import com.lordevia.android.shared.SonioxLiveSession$Token;
import com.lordevia.android.shared.StreamPhase;
import com.lordevia.android.shared.SubtitleTurn;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The one Function0 behind every lazily built child serializer of the shared types; id picks the
 * serializer.
 */
public final class LazyInitializer implements Function0 {
    public final int id;

    public LazyInitializer(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Ids 20 and 26 share a result, as do 21 and 28; 27 and any unlisted id fall through to
        // the list-of-strings serializer, so an unknown id never throws.
        switch (this.id) {
            case 20:
            case 26:
                return MicSource.Companion.serializer();
            case 21:
            case 28:
                return new ArrayListSerializer(SubtitleTurn.$serializer.INSTANCE);
            case 22:
                // Built directly from the serial name and the enum's values, unlike case 20, which
                // asks the companion.
                return EnumsKt.createSimpleEnumSerializer("com.lordevia.android.shared.MicSource", MicSource.values());
            case 23:
                return new ArrayListSerializer(SonioxLiveSession$Token.$serializer.INSTANCE);
            case 24:
                return EnumsKt.createSimpleEnumSerializer("com.lordevia.android.shared.StreamPhase", StreamPhase.values());
            case 25:
                return StreamPhase.Companion.serializer();
            case 27:
            default:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
