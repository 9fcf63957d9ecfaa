/*
 * Common view of ListenMode and TalkMode: a wire string and a target language.
 */
package app.audio;

public interface Mode {
    SessionModeFactory Companion = SessionModeFactory.instance;

    String toWire();

    String getTarget();
}
