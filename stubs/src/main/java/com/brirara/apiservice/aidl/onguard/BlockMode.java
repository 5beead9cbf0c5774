/*
 * Carries one int code through a Parcel: writeToParcel writes it, the Parcel constructor reads it
 * back.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the device service's OnGuard block mode (Parcelable com.brirara.apiservice.aidl.onguard.BlockMode),
 * not served here: a value code carried in SDEConfig.
 */
public class BlockMode implements Parcelable {
    private final int value;

    public BlockMode(int value) {
        this.value = value;
    }

    protected BlockMode(Parcel in) {
        value = in.readInt();
    }

    public int getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BlockMode> CREATOR = new Creator<BlockMode>() {
        @Override
        public BlockMode createFromParcel(Parcel in) {
            return new BlockMode(in);
        }

        @Override
        public BlockMode[] newArray(int size) {
            return new BlockMode[size];
        }
    };
}
