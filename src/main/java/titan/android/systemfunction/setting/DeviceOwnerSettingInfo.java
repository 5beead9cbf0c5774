/*
 * Holds three strings for one device owner entry (package name, admin component and SHA-256
 * signature text) and carries them across Binder as a Parcelable. The Parcel constructor reads the
 * fields in the same order writeToParcel writes them. CREATOR lets typed-list reads rebuild
 * instances from that layout.
 */
package titan.android.systemfunction.setting;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceOwnerSettingInfo implements Parcelable {

    public String packageName;
    public String adminComponent;
    public String signatureSHA256;

    public DeviceOwnerSettingInfo() {
    }

    public DeviceOwnerSettingInfo(Parcel in) {
        packageName = in.readString();
        adminComponent = in.readString();
        signatureSHA256 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeString(adminComponent);
        out.writeString(signatureSHA256);
    }

    public static final Parcelable.Creator<DeviceOwnerSettingInfo> CREATOR =
            new Parcelable.Creator<DeviceOwnerSettingInfo>() {
        public DeviceOwnerSettingInfo createFromParcel(Parcel in) {
            return new DeviceOwnerSettingInfo(in);
        }

        public DeviceOwnerSettingInfo[] newArray(int size) {
            return new DeviceOwnerSettingInfo[size];
        }
    };

    @Override
    public String toString() {
        // Joins the fields with commas; a null field appears as the text null.
        return packageName + "," + adminComponent + "," + signatureSHA256;
    }
}
