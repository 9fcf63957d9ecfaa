/*
 * Provider for the PILL layout, the same kind the provider table lists for this class.
 */
package com.lordevia.android.phone;

/** Thin subclass that only reports its widget kind. */
public final class HeyInterpreterQuickWidgetProvider extends HeyInterpreterWidgetProvider {
    public static final int $stable = 8;

    @Override
    public WidgetKind getKind$phone() {
        return WidgetKind.PILL;
    }
}
