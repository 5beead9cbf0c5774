/*
 * Holds the six settings for one encryption setup (key slot, mode, algorithm, padding, block mode
 * and a field separator) and carries them across a Parcel. Values come in through the full
 * constructor, through the setters, or through the Parcel constructor that CREATOR calls.
 * writeToParcel emits them in the same fixed order in which the Parcel constructor reads them
 * back.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

public class SDEConfig implements Parcelable{
    /**
     * Key ID slot used for encryption
     */
    private KeyId keyId;

    /**
     * Encryption mode
     */
    private EncryptionModel encryptionModel;

    /**
     * Encryption algorithm
     */
    private EncryptionAlgorithm encryptionAlgorithm;

    /**
     * Padding mode when encrypting
     */
    private PaddingMode paddingMode;

    /**
     * Block mode when encrypting
     */
    private BlockMode blockMode;

    /**
     * Used to separate data segmented by different fields.
     */
    private String separator;

    /**
     * Leaves every field null until the setters fill them.
     */
    public SDEConfig() {

    }

    public SDEConfig(KeyId keyId, EncryptionModel encryptionModel, EncryptionAlgorithm encryptionAlgorithm, PaddingMode paddingMode, BlockMode blockMode, String separator) {
        this.keyId = keyId;
        this.encryptionModel = encryptionModel;
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.paddingMode = paddingMode;
        this.blockMode = blockMode;
        this.separator = separator;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing the order on
     * one side only would shift every later field into the wrong slot. Each readParcelable uses
     * the class loader of the expected type so that the nested Parcelable class can be found.
     */
    protected SDEConfig(Parcel in) {
        keyId = in.readParcelable(KeyId.class.getClassLoader());
        encryptionModel = in.readParcelable(EncryptionModel.class.getClassLoader());
        encryptionAlgorithm = in.readParcelable(EncryptionAlgorithm.class.getClassLoader());
        paddingMode = in.readParcelable(PaddingMode.class.getClassLoader());
        blockMode = in.readParcelable(BlockMode.class.getClassLoader());
        separator = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds an SDEConfig from received data, and
     * newArray makes typed arrays.
     */
    public static final Creator<SDEConfig> CREATOR = new Creator<SDEConfig>() {
        @Override
        public SDEConfig createFromParcel(Parcel in) {
            return new SDEConfig(in);
        }

        @Override
        public SDEConfig[] newArray(int size) {
            return new SDEConfig[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.keyId, flags);
        dest.writeParcelable(this.encryptionModel, flags);
        dest.writeParcelable(this.encryptionAlgorithm, flags);
        dest.writeParcelable(this.paddingMode, flags);
        dest.writeParcelable(this.blockMode, flags);
        // The separator String goes last, which matches the final readString in the Parcel
        // constructor.
        dest.writeString(this.separator);
    }

    /**
     * Getters return the stored reference itself, not a copy.
     */
    public KeyId getKeyId() {
        return keyId;
    }

    public void setKeyId(KeyId keyId) {
        this.keyId = keyId;
    }

    public EncryptionModel getEncryptionModel() {
        return encryptionModel;
    }

    public void setEncryptionModel(EncryptionModel encryptionModel) {
        this.encryptionModel = encryptionModel;
    }

    public EncryptionAlgorithm getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public void setEncryptionAlgorithm(EncryptionAlgorithm encryptionAlgorithm) {
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    public PaddingMode getPaddingMode() {
        return paddingMode;
    }

    public void setPaddingMode(PaddingMode paddingMode) {
        this.paddingMode = paddingMode;
    }

    public BlockMode getBlockMode() {
        return blockMode;
    }

    public void setBlockMode(BlockMode blockMode) {
        this.blockMode = blockMode;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }
}
