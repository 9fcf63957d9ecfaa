/*
 * Parcelable with an int index and one flag, written with the same header layout as IdFlagParcel
 * but with its own CREATOR.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcelable.ParcelableBase;
import writer.ParcelWriter;

public final class IdToggleParcel extends ParcelableBase {
    public final int index;
    public final boolean enabled;
    public static final Parcelable.Creator<IdToggleParcel> CREATOR = new ParcelCreator(25);

    /**
     * The isLeading argument is stored in the enabled field and is written as 1 or 0.
     */
    public IdToggleParcel(int index, boolean isLeading) {
        this.index = index;
        this.enabled = isLeading;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(index);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObject(dest, start);
    }

}
