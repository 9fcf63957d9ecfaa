/*
 * Turns an index into null after reading that position of items. Both kinds perform the same read.
 */
package app.watch;

import java.util.List;

public final class ListItemAccessor extends C2.l_2 implements B2.c_2 {
    public final int kind;
    public final List items;

    public ListItemAccessor(int kind, List list) {
        super(1);
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object f(Object index) {
        switch (this.kind) {
            case 0:
                // index must be a Number. List.get throws IndexOutOfBoundsException outside 0 to
                // size-1, so a bad index fails here rather than yielding null.
                this.items.get(((Number) index).intValue());
                return null;
            default:
                this.items.get(((Number) index).intValue());
                return null;
        }
    }
}
