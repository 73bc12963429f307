/*
 * Brand carries one booth's data, plus the BonusEntity list of its bonuses, between screens
 * through a Parcel. A Parcel holds values without names, so writeToParcel and the Parcel
 * constructor of each class must keep the same field order. CREATOR is the object Android looks up
 * to rebuild an instance. Flags arrive as strings and are read through isCollect(), so only the
 * exact string "1" counts as true.
 */
package com.jalridex.exhibition.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An exhibitor's booth, as the Brand endpoints and the vote reply give it. isCollect is "1" when
 * the device has it among its favourites.
 */
public class Brand implements Parcelable {
    public String idx;
    public String token;
    public String name;
    public String title;
    public String image_url;
    public String _hall;
    public String _zone;
    public String place;
    public String desc;
    public String isCollect;
    public boolean isSelected;
    public List<BonusEntity> bonus;

    /**
     * Fills only token. Every other field stays null, so isCollect() is false and bonus is null
     * until they are set.
     */
    public Brand(String token) {
        this.token = token;
    }

    public boolean isCollect() {
        // Null, "0" or any text but "1" gives false. Calling equals on the literal keeps a null
        // field from throwing.
        return "1".equals(isCollect);
    }

    public String getImage() {
        return image_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of these writes is the order the Parcel constructor reads them back. A new
        // field must be added at the same place in both.
        out.writeString(idx);
        out.writeString(token);
        out.writeString(name);
        out.writeString(title);
        out.writeString(image_url);
        out.writeString(_hall);
        out.writeString(_zone);
        out.writeString(place);
        out.writeString(desc);
        out.writeString(isCollect);
        // The flag goes as one byte, 1 or 0, and any non-zero byte reads back as true.
        out.writeByte((byte) (isSelected ? 1 : 0));
        // A null bonus list is written as a marker that createTypedArrayList turns back into null,
        // not into an empty list.
        out.writeTypedList(bonus);
    }

    public Brand(Parcel in) {
        idx = in.readString();
        token = in.readString();
        name = in.readString();
        title = in.readString();
        image_url = in.readString();
        _hall = in.readString();
        _zone = in.readString();
        place = in.readString();
        desc = in.readString();
        isCollect = in.readString();
        isSelected = in.readByte() != 0;
        bonus = in.createTypedArrayList(BonusEntity.CREATOR);
    }

    public static final Parcelable.Creator<Brand> CREATOR = new Parcelable.Creator<Brand>() {
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };

    /**
     * A bonus a booth offers its visitors; it can be collected like the booth itself. The favourites
     * list gives the offering booth's name in _brand_name.
     */
    public static class BonusEntity implements Parcelable {
        public String token;
        public String title;
        public String _brand_name;
        public String desc;
        public String image_url;
        public String isCollect;

        public boolean isCollect() {
            return "1".equals(isCollect);
        }

        public String getImage() {
            return image_url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Six strings, in the order BonusEntity(Parcel) reads them.
            out.writeString(token);
            out.writeString(title);
            out.writeString(_brand_name);
            out.writeString(desc);
            out.writeString(image_url);
            out.writeString(isCollect);
        }

        public BonusEntity(Parcel in) {
            token = in.readString();
            title = in.readString();
            _brand_name = in.readString();
            desc = in.readString();
            image_url = in.readString();
            isCollect = in.readString();
        }

        public static final Parcelable.Creator<BonusEntity> CREATOR = new Parcelable.Creator<BonusEntity>() {
            public BonusEntity createFromParcel(Parcel in) {
                return new BonusEntity(in);
            }

            @Override
            public BonusEntity[] newArray(int size) {
                return new BonusEntity[size];
            }
        };
    }
}
