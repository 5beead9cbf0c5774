/*
 * Keeps one immutable int code, sent through a Parcel as a single int and rebuilt by CREATOR.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the device service's OnGuard encryption model (Parcelable com.brirara.apiservice.aidl.onguard.EncryptionModel),
 * not served here: a value code carried in SDEConfig.
 */
public class EncryptionModel implements Parcelable {
    private final int value;

    public EncryptionModel(int value) {
        this.value = value;
    }

    protected EncryptionModel(Parcel in) {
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

    public static final Creator<EncryptionModel> CREATOR = new Creator<EncryptionModel>() {
        @Override
        public EncryptionModel createFromParcel(Parcel in) {
            return new EncryptionModel(in);
        }

        @Override
        public EncryptionModel[] newArray(int size) {
            return new EncryptionModel[size];
        }
    };
}
