/*
 * VoteInfo carries the vote allowance between screens through a Parcel: an int count, then a list
 * of idx strings, written and read in that order.
 */
package com.jalridex.exhibition.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * How many votes the device has left, and the idx of each brand it may not vote for.
 */
public class VoteInfo implements Parcelable {
    public int remain_vote_cnt;
    /**
     * Starts as an empty list, so contains() needs no null check. The Parcel constructor replaces
     * it with the list read back.
     */
    public ArrayList<String> disable_brand = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(remain_vote_cnt);
        out.writeStringList(disable_brand);
    }

    public VoteInfo(Parcel in) {
        remain_vote_cnt = in.readInt();
        disable_brand = in.createStringArrayList();
    }

    public static final Parcelable.Creator<VoteInfo> CREATOR = new Parcelable.Creator<VoteInfo>() {
        public VoteInfo createFromParcel(Parcel in) {
            return new VoteInfo(in);
        }

        @Override
        public VoteInfo[] newArray(int size) {
            return new VoteInfo[size];
        }
    };
}
