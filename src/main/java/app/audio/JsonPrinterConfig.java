package app.audio;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class JsonPrinterConfig {
    public static final Json json;

    // Copies the default Json settings into a builder, switches two flags on and builds a new instance.
    static {
        json = JsonKt.Json(Json.Default, jsonBuilder -> {
            // These assignments come after the copy, so they override the default values for these two
            // flags.
            jsonBuilder.setEncodeDefaults(true);
            jsonBuilder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
    }
}
