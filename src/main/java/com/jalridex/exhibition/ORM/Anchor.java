/*
 * Holds a named point, a token plus X and Y coordinates, that SugarRecord can persist as a table
 * row and that Android can pass between components inside a Parcel.
 */
package com.jalridex.exhibition.ORM;

import android.os.Parcel;
import android.os.Parcelable;

import com.orm.SugarRecord;

public class Anchor extends SugarRecord implements Parcelable {
    public String token;

    public Double anchorX;

    public Double anchorY;

    public Anchor(String token, Double anchorX, Double anchorY) {
        this.token = token;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        // writeValue is used for the Double fields so a null coordinate survives the round trip;
        // the Parcel constructor must read token, X and Y in this same order.
        out.writeValue(anchorX);
        out.writeValue(anchorY);
    }

    public static final Parcelable.Creator<Anchor> CREATOR =
            new Parcelable.Creator<Anchor>() {
                public Anchor createFromParcel(Parcel in) {
                    return new Anchor(in);
                }

                @Override
                public Anchor[] newArray(int size) {
                    return new Anchor[size];
                }
            };

    public Anchor() {
    }

    public Anchor(Parcel in) {
        token = in.readString();
        anchorX = (Double) in.readValue(Double.class.getClassLoader());
        anchorY = (Double) in.readValue(Double.class.getClassLoader());
    }
}
