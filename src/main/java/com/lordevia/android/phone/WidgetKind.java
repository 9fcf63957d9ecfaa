package com.lordevia.android.phone;

/** The layout a home-screen widget provider draws (see HeyInterpreterWidgetProvider.PROVIDERS). */
public enum WidgetKind {
    WIDE,
    PILL,
    MICRO,
    SQUARE,
    BAR,
    LARGE
}
