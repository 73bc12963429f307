/*
 * Event carries one schedule entry between screens through a Parcel. Its ten strings are written
 * by writeToParcel and read back by the Parcel constructor in the same order. Its only logic is
 * isCollect(), which turns the string flag into a boolean.
 */
package com.jalridex.exhibition.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One event of the schedule. time_range is "HH:mm-HH:mm", or "全天" for an all-day event.
 */
public class Event implements Parcelable {
    public String idx;
    public String token;
    public String title;
    public String _brand_name;
    public String content_time_range;
    public String time_range;
    public String place;
    public String speaker;
    public String content;
    public String isCollect;

    public boolean isCollect() {
        // True only for the exact string "1"; null or "0" give false.
        return "1".equals(isCollect);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes must stay in the order the constructor reads them. content_time_range and
        // time_range are both strings, so swapping two writes would silently swap their values.
        out.writeString(idx);
        out.writeString(token);
        out.writeString(title);
        out.writeString(_brand_name);
        out.writeString(content_time_range);
        out.writeString(time_range);
        out.writeString(place);
        out.writeString(speaker);
        out.writeString(content);
        out.writeString(isCollect);
    }

    public Event(Parcel in) {
        idx = in.readString();
        token = in.readString();
        title = in.readString();
        _brand_name = in.readString();
        content_time_range = in.readString();
        time_range = in.readString();
        place = in.readString();
        speaker = in.readString();
        content = in.readString();
        isCollect = in.readString();
    }

    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
