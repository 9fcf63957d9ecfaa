/*
 * Widget provider for the MICRO layout; all drawing comes unchanged from the base provider.
 */
package com.lordevia.android.phone;

public final class HeyInterpreterMicroWidgetProvider extends HeyInterpreterWidgetProvider {
    public static final int $stable = 8;

    @Override
    public WidgetKind getKind$phone() {
        return WidgetKind.MICRO;
    }
}
