package app.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BinaryHandler implements Function2 {
    public final int kind;
    public final Function2 handler;
    public final Object payload;
    public final int flags;

    /**
     * This constructor always gives kind 2, which passes the payload to handler.g.
     */
    public BinaryHandler(O.e_2 handler, Object payload, int flags) {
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
                    G.t0_2 payload = (G.t0_2) this.payload;
                    O.e_2 handler = (O.e_2) this.handler;
                    G.r_2 composer = (G.r_2) input;
                    ((Integer) extra).getClass();
                    // extra must be an Integer, and its value is otherwise unused. The low bit is
                    // set on flags before G.b_2.t is applied.
                    G.b_2.a(payload, handler, composer, G.b_2.t(flags | 1));
                    break;
                }
            case 1:
                {
                    G.t0_2[] payloads = (G.t0_2[]) this.payload;
                    G.r_2 composer = (G.r_2) input;
                    ((Integer) extra).intValue();
                    // The low bit is set on flags before G.b_2.t is applied.
                    int bits = G.b_2.t(flags | 1);
                    G.b_2.b(payloads, this.handler, composer, bits);
                    break;
                }
            default:
                {
                    O.e_2 handler = (O.e_2) this.handler;
                    G.r_2 composer = (G.r_2) input;
                    ((Integer) extra).intValue();
                    // Here the low bit is set on the result of G.b_2.t, not on flags beforehand as
                    // in kinds 0 and 1.
                    int bits = G.b_2.t(flags) | 1;
                    handler.g(this.payload, composer, bits);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
