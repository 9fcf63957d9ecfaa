/*
 * Widget provider for the BAR layout; all drawing comes unchanged from the base provider.
 */
package com.lordevia.android.phone;

public final class HeyInterpreterBarWidgetProvider extends HeyInterpreterWidgetProvider {
    public static final int $stable = 8;

    @Override
    public WidgetKind getKind$phone() {
        return WidgetKind.BAR;
    }
}
