/*
 * Holds one device video's id, path and duration in milliseconds, unchangeable after construction,
 * and carries it between activities as a Parcelable.
 */
package org.cyritra.photo.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video on the device, as MediaStore lists it.
 */
public class EntityVideo implements Parcelable {
    private final long id;
    private final String path;
    private final long duration;

    public EntityVideo(long id, String path, long duration) {
        this.id = id;
        this.path = path;
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    /** In milliseconds. */
    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, path, duration in this order; createFromParcel must read them in the same
        // order, so both change together.
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeLong(duration);
    }

    public static final Creator<EntityVideo> CREATOR = new Creator<EntityVideo>() {
        @Override
        public EntityVideo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads follow the write order id,
            // path, duration.
            return new EntityVideo(in.readLong(), in.readString(), in.readLong());
        }

        @Override
        public EntityVideo[] newArray(int size) {
            return new EntityVideo[size];
        }
    };
}
