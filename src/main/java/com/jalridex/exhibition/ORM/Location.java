/*
 * Stores a rectangular area, given by its north-east and south-west corner coordinates, together
 * with a token and a hall name. SugarRecord persists it, and the Parcelable side carries it
 * between Android components.
 */
package com.jalridex.exhibition.ORM;

import android.os.Parcel;
import android.os.Parcelable;

import com.orm.SugarRecord;

public class Location extends SugarRecord implements Parcelable {
    public String token;

    public Double northEastX;

    public Double northEastY;

    public Double southWestX;

    public Double southWestY;

    public String hall;

    public Location(String token, Double northEastX, Double northEastY, Double southWestX, Double southWestY, String hall) {
        this.token = token;
        this.northEastX = northEastX;
        this.northEastY = northEastY;
        this.southWestX = southWestX;
        this.southWestY = southWestY;
        this.hall = hall;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        // Coordinates go through writeValue so null Doubles are kept. The order of token, the four
        // corners and then hall must match the reads in the Parcel constructor, or values would
        // land in the wrong fields.
        out.writeValue(northEastX);
        out.writeValue(northEastY);
        out.writeValue(southWestX);
        out.writeValue(southWestY);
        out.writeString(hall);
    }

    public static final Parcelable.Creator<Location> CREATOR =
            new Parcelable.Creator<Location>() {
                public Location createFromParcel(Parcel in) {
                    return new Location(in);
                }

                @Override
                public Location[] newArray(int size) {
                    return new Location[size];
                }
            };

    /**
     * Empty constructor that Sugar ORM needs to rebuild records from the database; all fields stay
     * null until they are filled.
     */
    public Location() {
    }

    public Location(Parcel in) {
        token = in.readString();
        northEastX = (Double) in.readValue(Double.class.getClassLoader());
        northEastY = (Double) in.readValue(Double.class.getClassLoader());
        southWestX = (Double) in.readValue(Double.class.getClassLoader());
        southWestY = (Double) in.readValue(Double.class.getClassLoader());
        hall = in.readString();
    }
}
