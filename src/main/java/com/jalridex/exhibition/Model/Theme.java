/*
 * Theme carries a pavilion's four strings between screens through a Parcel, written by
 * writeToParcel and read by the Parcel constructor in the same order. It holds both image and
 * image_url as separate fields, parceled independently; nothing here prefers one over the other.
 */
package com.jalridex.exhibition.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A theme pavilion of the fair, listed on the map's third page.
 */
public class Theme implements Parcelable {
    public String title;
    public String content;
    public String image;
    public String image_url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(content);
        out.writeString(image);
        out.writeString(image_url);
    }

    public Theme(Parcel in) {
        title = in.readString();
        content = in.readString();
        image = in.readString();
        image_url = in.readString();
    }

    public static final Parcelable.Creator<Theme> CREATOR = new Parcelable.Creator<Theme>() {
        public Theme createFromParcel(Parcel in) {
            return new Theme(in);
        }

        @Override
        public Theme[] newArray(int size) {
            return new Theme[size];
        }
    };
}
