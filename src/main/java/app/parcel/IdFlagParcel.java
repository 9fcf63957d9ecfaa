/*
 * Parcelable carrying an int index and one enabled flag, each preceded by a ParcelWriter header
 * inside one object frame.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcelable.ParcelableBase;
import writer.ParcelWriter;

public final class IdFlagParcel extends ParcelableBase {
    public final int index;
    public final boolean enabled;
    public static final Parcelable.Creator<IdFlagParcel> CREATOR = new ParcelCreator(23);

    public IdFlagParcel(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(index);
        ParcelWriter.writeHeader(dest, 3, 4);
        // The flag is written as an int, 1 for true and 0 for false, after the index.
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObject(dest, start);
    }

}
