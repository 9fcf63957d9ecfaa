package app.audio;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonPrinterConfig {
    public static final c3.l_2 printerConfig;

    // Copies the default Json settings into a builder, switches two flags on and builds a new instance.
    static {
        c3.c_2 from = c3.c_2.d;
        Intrinsics.checkNotNullParameter(from, "from");
        c3.f jsonBuilder = new c3.f();
        c3.h_2 jsonConfiguration = from.a;
        jsonBuilder.a = jsonConfiguration.a;
        // The builder's field letters do not line up with the configuration's, so this crossed
        // copying must stay paired with the constructor argument order below.
        jsonBuilder.b = jsonConfiguration.c;
        jsonBuilder.c = jsonConfiguration.b;
        // The copied indent is saved here so it can be checked after the overrides.
        String indent = (String) (jsonBuilder.e = jsonConfiguration.d);
        jsonBuilder.f = jsonConfiguration.e;
        jsonBuilder.g = jsonConfiguration.g;
        jsonBuilder.d = jsonConfiguration.f;
        jsonBuilder.h = from.b;
        // These assignments come after the copy, so they override the default values for these two
        // flags.
        jsonBuilder.c = true;
        jsonBuilder.a = true;
        // Initialization throws unless the copied indent is exactly four spaces. Class loading
        // would then fail with ExceptionInInitializerError.
        if (!Intrinsics.areEqual(indent, "    ")) {
            throw new IllegalArgumentException(
                    "Indent should not be specified when default printing mode is used");
        }
        boolean enabledFlag = jsonBuilder.a;
        boolean secondEnabledFlag = jsonBuilder.c;
        boolean copiedFlag = jsonBuilder.b;
        String prettyPrintIndent = (String) jsonBuilder.e;
        String classDiscriminator = (String) jsonBuilder.f;
        boolean secondCopiedFlag = jsonBuilder.d;
        c3.a_2 copiedSetting = (c3.a_2) jsonBuilder.g;
        c3.h_2 configuration =
                new c3.h_2(
                        enabledFlag,
                        secondEnabledFlag,
                        copiedFlag,
                        prettyPrintIndent,
                        classDiscriminator,
                        secondCopiedFlag,
                        copiedSetting);
        B0.h_2 serializersModule = (B0.h_2) jsonBuilder.h;
        // The module taken from the builder must not be null.
        Intrinsics.checkNotNullParameter(serializersModule, "module");
        printerConfig = new c3.l_2(configuration, serializersModule);
    }
}
