package app.functions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BinaryHandler implements Function2 {
    public final int kind;
    public final Function2 handler;
    public final Object payload;
    public final int flags;

    /**
     * This constructor always gives kind 2, which passes the payload to handler.invoke.
     */
    public BinaryHandler(ComposableLambdaImpl handler, Object payload, int flags) {
        kind = 2;
        this.handler = handler;
        this.payload = payload;
        this.flags = flags;
    }

    public BinaryHandler(Object payload, Function2 handler, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object input, Object extra) {
        switch (kind) {
            case 0:
                {
                    ProvidedValue payload = (ProvidedValue) this.payload;
                    ComposableLambdaImpl handler = (ComposableLambdaImpl) this.handler;
                    Composer composer = (Composer) input;
                    ((Integer) extra).getClass();
                    // extra must be an Integer, and its value is otherwise unused. The low bit is
                    // set on flags before updateChangedFlags is applied.
                    CompositionLocalKt.CompositionLocalProvider(payload, handler, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 1:
                {
                    ProvidedValue[] payloads = (ProvidedValue[]) this.payload;
                    Composer composer = (Composer) input;
                    ((Integer) extra).intValue();
                    // The low bit is set on flags before updateChangedFlags is applied.
                    int bits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    CompositionLocalKt.CompositionLocalProvider(payloads, this.handler, composer, bits);
                    break;
                }
            default:
                {
                    ComposableLambdaImpl handler = (ComposableLambdaImpl) this.handler;
                    Composer composer = (Composer) input;
                    ((Integer) extra).intValue();
                    // Here the low bit is set on the result of updateChangedFlags, not on flags beforehand as
                    // in kinds 0 and 1.
                    int bits = RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
                    handler.invoke(this.payload, composer, bits);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
