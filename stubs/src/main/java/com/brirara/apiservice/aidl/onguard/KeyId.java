package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the device service's key slot the OnGuard encryption uses (Parcelable com.brirara.apiservice.aidl.onguard.KeyId),
 * not served here: a value code carried in SDEConfig.
 */
public class KeyId implements Parcelable {
    private final int value;

    public KeyId(int value) {
        this.value = value;
    }

    protected KeyId(Parcel in) {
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

    public static final Creator<KeyId> CREATOR = new Creator<KeyId>() {
        @Override
        public KeyId createFromParcel(Parcel in) {
            return new KeyId(in);
        }

        @Override
        public KeyId[] newArray(int size) {
            return new KeyId[size];
        }
    };
}
