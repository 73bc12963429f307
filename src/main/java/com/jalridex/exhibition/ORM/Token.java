package com.jalridex.exhibition.ORM;

import android.os.Parcel;
import android.os.Parcelable;

import com.orm.SugarRecord;

public class Token extends SugarRecord implements Parcelable {
    public String token;

    public String hall;

    public Token(String token, String hall) {
        this.token = token;
        this.hall = hall;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeString(hall);
    }

    public static final Parcelable.Creator<Token> CREATOR =
            new Parcelable.Creator<Token>() {
                public Token createFromParcel(Parcel in) {
                    return new Token(in);
                }

                @Override
                public Token[] newArray(int size) {
                    return new Token[size];
                }
            };

    public Token() {
    }

    public Token(Parcel in) {
        token = in.readString();
        hall = in.readString();
    }
}
