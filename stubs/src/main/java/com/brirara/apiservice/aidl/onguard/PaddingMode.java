/*
 * Holds one int code as a Parcelable; CREATOR rebuilds it from the single int writeToParcel wrote.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the device service's OnGuard padding mode (Parcelable com.brirara.apiservice.aidl.onguard.PaddingMode),
 * not served here: a value code carried in SDEConfig.
 */
public class PaddingMode implements Parcelable {
    private final int value;

    public PaddingMode(int value) {
        this.value = value;
    }

    protected PaddingMode(Parcel in) {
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

    public static final Creator<PaddingMode> CREATOR = new Creator<PaddingMode>() {
        @Override
        public PaddingMode createFromParcel(Parcel in) {
            return new PaddingMode(in);
        }

        @Override
        public PaddingMode[] newArray(int size) {
            return new PaddingMode[size];
        }
    };
}
