package titan.android.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Titan system service's string holder (titan.android.common), not served
 * here: an out parameter the service fills with {@link #data}.
 */
public class StringWrapper implements Parcelable {
    public String data;

    public StringWrapper() {
    }

    protected StringWrapper(Parcel in) {
        readFromParcel(in);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void readFromParcel(Parcel in) {
        data = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StringWrapper> CREATOR = new Creator<StringWrapper>() {
        @Override
        public StringWrapper createFromParcel(Parcel in) {
            return new StringWrapper(in);
        }

        @Override
        public StringWrapper[] newArray(int size) {
            return new StringWrapper[size];
        }
    };
}
