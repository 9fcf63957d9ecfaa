/*
 * The three failure reasons a StartException can carry.
 */
package app.audio;

public enum StartFailure {
    CANNOT_START,
    IN_USE,
    STOPPED
}
