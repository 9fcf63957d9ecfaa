/*
 * Parcelable carrying an int index and two booleans, each field written after its own ParcelWriter
 * header inside a single object frame.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcelable.ParcelableBase;
import writer.ParcelWriter;

public final class IdDualFlagParcel extends ParcelableBase {
    public final int index;
    public final boolean primary;
    public final boolean secondary;
    public static final Parcelable.Creator<IdDualFlagParcel> CREATOR = new ParcelCreator(24);

    public IdDualFlagParcel(int index, boolean primary, boolean secondary) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(index);
        ParcelWriter.writeHeader(dest, 3, 4);
        // Booleans are written as ints, 1 for true and 0 for false, and a reader must take the
        // fields in this same order: index, primary, secondary.
        dest.writeInt(this.primary ? 1 : 0);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.secondary ? 1 : 0);
        ParcelWriter.finishObject(dest, start);
    }

}
