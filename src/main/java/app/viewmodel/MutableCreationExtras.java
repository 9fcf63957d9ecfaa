package app.viewmodel;

import runtime.Checks;

import java.util.LinkedHashMap;

/**
 * Copies the entries at construction, so later changes to initialExtras don't show up here.
 */
public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        Checks.checkParameter(initialExtras, "initialExtras");
        LinkedHashMap extras = initialExtras.extras;
        Checks.checkParameter(extras, "initialExtras");
        this.extras.putAll(extras);
    }
}
