/*
 * Wraps a Wallpaper so it can travel in an Android Parcel by writing its three fields in a fixed
 * order and rebuilding it through the three-argument constructor. Writing goes through
 * writeToParcel, which puts a null marker first. Reading goes through CREATOR, whose
 * createFromParcel calls the Parcel constructor; that constructor checks the marker before calling
 * readWallpaper. getParcel hands back the wrapped object.
 */
package com.app.model.types;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelWrapper;

public class Wallpaper$$Parcelable
    implements Parcelable, ParcelWrapper<com.app.model.types.Wallpaper>
{

    private com.app.model.types.Wallpaper wallpaper$$0;
    public final static com.app.model.types.Wallpaper$$Parcelable.Creator$$0 CREATOR = new com.app.model.types.Wallpaper$$Parcelable.Creator$$0();

    /**
     * Reads the marker int that writeToParcel writes first; -1 means the wrapped wallpaper was
     * null, so nothing more is read.
     */
    public Wallpaper$$Parcelable(Parcel parcel$$2) {
        this.wallpaper$$0 = ((parcel$$2 .readInt() == -1)?null:readWallpaper(parcel$$2));
    }

    public Wallpaper$$Parcelable(com.app.model.types.Wallpaper wallpaper) {
        this.wallpaper$$0 = wallpaper;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        if (wallpaper$$0 == null) {
            // A null wallpaper is written as the single int -1 and is read back as null.
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writeWallpaper(wallpaper$$0, parcel$$3, flags);
        }
    }

    private com.app.model.types.Wallpaper readWallpaper(Parcel parcel$$4) {
        String image;
        Date timeCreated;
        long rating;
        // Fields must be read in exactly the order writeWallpaper writes them: string,
        // serializable Date, long. Any other order misreads the stream.
        image = parcel$$4 .readString();
        timeCreated = ((Date) parcel$$4 .readSerializable());
        rating = parcel$$4 .readLong();
        com.app.model.types.Wallpaper wallpaper = new com.app.model.types.Wallpaper(image, timeCreated, rating);
        return wallpaper;
    }

    private void writeWallpaper(com.app.model.types.Wallpaper wallpaper, Parcel parcel$$5, int flags) {
        parcel$$5 .writeString(wallpaper.image);
        parcel$$5 .writeSerializable(wallpaper.timeCreated);
        parcel$$5 .writeLong(wallpaper.rating);
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.app.model.types.Wallpaper getParcel() {
        return wallpaper$$0;
    }

    public final static class Creator$$0
        implements Parcelable.Creator<Wallpaper$$Parcelable>
    {


        @Override
        public com.app.model.types.Wallpaper$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new com.app.model.types.Wallpaper$$Parcelable(parcel$$0);
        }

        @Override
        public com.app.model.types.Wallpaper$$Parcelable[] newArray(int size) {
            return new com.app.model.types.Wallpaper$$Parcelable[size] ;
        }

    }

}
