package app.watch;

/** Which side of the conversation a line belongs to. */
public enum Speaker {
  /**
   * Reordering these changes ordinal() and the order of values().
   */
  ME,
  THEM,
}
