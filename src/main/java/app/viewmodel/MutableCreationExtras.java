/*
 * Extras that start as a copy of another instance's entries; putAll copies the mappings, so later
 * changes to either map leave the other untouched.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        LinkedHashMap extras = initialExtras.extras;
        Intrinsics.checkNotNullParameter(extras, "initialExtras");
        this.extras.putAll(extras);
    }
}
