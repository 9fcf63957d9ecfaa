package app.audio;

/** The (empty) companion of SettingsStore. */
final class SettingsCompanion {
}
