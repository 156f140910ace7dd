/*
 * Carries one media pick between screens as a Parcelable. The fields are written and read in the
 * same order (path, name, flag, duration), and the two orders must stay matched. Equality and the
 * hash use only the path, so lists and sets treat two models for the same file as one pick,
 * whatever their other fields.
 */
package com.ps.image.rnine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One picked media file. Two models with the same path are the same pick.
 */
public class MediaModel implements Parcelable {
    private String path;
    private String name;
    /**
     * 0 图片，1 拍照入口，其他为带时长的视频
     */
    private int flag;
    private String duration;

    public MediaModel(String path, String name, int flag, String duration) {
        this.path = path;
        this.name = name;
        this.flag = flag;
        this.duration = duration;
    }

    protected MediaModel(Parcel in) {
        path = in.readString();
        name = in.readString();
        // Must mirror writeToParcel exactly; any change in one needs the same change in the other.
        flag = in.readInt();
        duration = in.readString();
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }

    public String getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeInt(flag);
        dest.writeString(duration);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaModel)) return false;
        // A null path equals only another null path, since Objects.equals handles null.
        return Objects.equals(path, ((MediaModel) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
