/*
 * Parcelable that pairs an int index with a ParcelFileDescriptor, written inside one ParcelWriter
 * object frame. CREATOR, a ParcelCreator, rebuilds instances from a parcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcelable.ParcelableBase;
import writer.ParcelWriter;

public final class FileParcel extends ParcelableBase {
    public final int index;
    public final ParcelFileDescriptor fileDescriptor;
    public static final Parcelable.Creator<FileParcel> CREATOR = new ParcelCreator(22);

    public FileParcel(int index, ParcelFileDescriptor fd) {
        this.index = index;
        fileDescriptor = fd;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position from beginObject is handed back to finishObject, so every field write
        // must sit between these two calls.
        int start_ = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(index);
        ParcelWriter.writeParcelable(dest, 3, fileDescriptor, flags);
        ParcelWriter.finishObject(dest, start_);
    }

}
