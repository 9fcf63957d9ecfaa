/*
 * Immutable record of one rotary scroll event: vertical and horizontal scroll amounts in pixels,
 * an uptime timestamp in milliseconds and the device id. Equality requires all four fields to
 * match, and hashing and toString cover the same fields.
 */
package app.rotary;

import runtime.JvmHelpers;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    /**
     * The constructor takes deviceId before uptimeMillis, unlike the field order, so positional
     * callers must pass them in that order.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RotaryScrollEvent) {
            RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
            return rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis && rotaryScrollEvent.deviceId == this.deviceId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the vertical hash times 31, lets JvmHelpers fold in the horizontal amount
        // and then the uptime, and adds the device id's hash last.
        return Integer.hashCode(this.deviceId) + JvmHelpers.hashLong(this.uptimeMillis, JvmHelpers.hashFloat(this.horizontalScrollPixels, Float.hashCode(this.verticalScrollPixels) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(this.verticalScrollPixels);
        sb.append(",horizontalScrollPixels=");
        sb.append(this.horizontalScrollPixels);
        sb.append(",uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(",deviceId=");
        return JvmHelpers.finishString(sb, this.deviceId, ')');
    }
}
