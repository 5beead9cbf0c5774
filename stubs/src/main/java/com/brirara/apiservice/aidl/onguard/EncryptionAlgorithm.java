/*
 * Wraps one int code that writeToParcel writes and the Parcel constructor reads back as a single
 * int.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the device service's OnGuard encryption algorithm (Parcelable com.brirara.apiservice.aidl.onguard.EncryptionAlgorithm),
 * not served here: a value code carried in SDEConfig.
 */
public class EncryptionAlgorithm implements Parcelable {
    private final int value;

    public EncryptionAlgorithm(int value) {
        this.value = value;
    }

    protected EncryptionAlgorithm(Parcel in) {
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

    public static final Creator<EncryptionAlgorithm> CREATOR = new Creator<EncryptionAlgorithm>() {
        @Override
        public EncryptionAlgorithm createFromParcel(Parcel in) {
            return new EncryptionAlgorithm(in);
        }

        @Override
        public EncryptionAlgorithm[] newArray(int size) {
            return new EncryptionAlgorithm[size];
        }
    };
}
