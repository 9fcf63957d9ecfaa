/*
 * Widget provider for the SQUARE layout; all drawing comes unchanged from the base provider.
 */
package com.lordevia.android.phone;

public final class HeyInterpreterSquareWidgetProvider extends HeyInterpreterWidgetProvider {
    public static final int $stable = 8;

    @Override
    public WidgetKind getKind$phone() {
        return WidgetKind.SQUARE;
    }
}
