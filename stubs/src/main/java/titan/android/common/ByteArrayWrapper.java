package titan.android.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Titan system service's byte array holder (titan.android.common), not served
 * here: an out parameter the service fills with {@link #data}.
 */
public class ByteArrayWrapper implements Parcelable {
    public byte[] data;

    public ByteArrayWrapper() {
    }

    protected ByteArrayWrapper(Parcel in) {
        readFromParcel(in);
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void readFromParcel(Parcel in) {
        data = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ByteArrayWrapper> CREATOR = new Creator<ByteArrayWrapper>() {
        @Override
        public ByteArrayWrapper createFromParcel(Parcel in) {
            return new ByteArrayWrapper(in);
        }

        @Override
        public ByteArrayWrapper[] newArray(int size) {
            return new ByteArrayWrapper[size];
        }
    };
}
