/*
 * News carries one news item and its image list between screens through a Parcel, and turns raw
 * fields into display values. getTime cuts the timestamp down to its date, and getImage picks the
 * first ImagesEntity's URL. ImagesEntity is itself Parcelable, so the list can go out through
 * writeTypedList and come back through createTypedArrayList with its CREATOR.
 */
package com.jalridex.exhibition.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A news item. created_at is "yyyy-MM-dd HH:mm:ss"; the list and the detail show its date.
 */
public class News implements Parcelable {
    public String idx;
    public String token;
    public String title;
    public String content;
    public String created_at;
    public List<ImagesEntity> images;

    public News(String token) {
        // Sets only token. created_at and images stay null, so getTime gives "" and getImage gives
        // null.
        this.token = token;
    }

    public String getTime() {
        if (created_at == null)
            return "";
        // Keeps the first 10 characters, the yyyy-MM-dd part. A 19-character timestamp becomes its
        // 10-character date, and a value of 10 characters or fewer comes back whole.
        return created_at.length() > 10 ? created_at.substring(0, 10) : created_at;
    }

    /**
     * The first image's URL, or null when the news has none.
     */
    public String getImage() {
        if (images == null || images.isEmpty())
            return null;
        return images.get(0).getImage();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(idx);
        out.writeString(token);
        out.writeString(title);
        out.writeString(content);
        out.writeString(created_at);
        // A null images list comes back as null, so getImage still sees null after a round trip.
        out.writeTypedList(images);
    }

    public News(Parcel in) {
        idx = in.readString();
        token = in.readString();
        title = in.readString();
        content = in.readString();
        created_at = in.readString();
        images = in.createTypedArrayList(ImagesEntity.CREATOR);
    }

    public static final Parcelable.Creator<News> CREATOR = new Parcelable.Creator<News>() {
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    /**
     * One image of a news item; only its URL is kept.
     */
    public static class ImagesEntity implements Parcelable {
        public String image_url;

        public String getImage() {
            return image_url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(image_url);
        }

        public ImagesEntity(Parcel in) {
            image_url = in.readString();
        }

        public static final Parcelable.Creator<ImagesEntity> CREATOR = new Parcelable.Creator<ImagesEntity>() {
            public ImagesEntity createFromParcel(Parcel in) {
                return new ImagesEntity(in);
            }

            @Override
            public ImagesEntity[] newArray(int size) {
                return new ImagesEntity[size];
            }
        };
    }
}
