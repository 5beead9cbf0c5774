package com.sunmi.pay.hardware.aidlv2.emv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.sunmi.pay.hardware.aidlv2.bean.EMVCandidateV2;
import java.util.List;

/**
 * Stand-in for the Sunmi PayLib callback com.sunmi.pay.hardware.aidlv2.emv.EMVListenerV2 (steps of the EMV transaction started by EMVOptV2.transactProcessEx), not
 * served here. The application implements {@link Stub}; the stand-in kernel
 * ({@code sunmi.paylib.SunmiPayKernel}) calls it with the card a run or test presents.
 */
public interface EMVListenerV2 extends IInterface {
    void onWaitAppSelect(List<EMVCandidateV2> candidates, boolean isFirstSelect) throws RemoteException;

    void onAppFinalSelect(String tag9F06Value) throws RemoteException;

    void onConfirmCardNo(String cardNumber) throws RemoteException;

    void onRequestShowPinPad(int pinType, int remainTime) throws RemoteException;

    void onRequestSignature() throws RemoteException;

    void onCertVerify(int certType, String certInfo) throws RemoteException;

    void onOnlineProc() throws RemoteException;

    void onCardDataExchangeComplete() throws RemoteException;

    void onTransResult(int code, String description) throws RemoteException;

    void onConfirmationCodeVerified() throws RemoteException;

    void onRequestDataExchange(String cardNumber) throws RemoteException;

    void onTermRiskManagement() throws RemoteException;

    void onPreFirstGenAC() throws RemoteException;

    void onDataStorageProc(String[] containerId, String[] containerContent) throws RemoteException;

    abstract class Stub extends Binder implements EMVListenerV2 {
        private static final String DESCRIPTOR = "com.sunmi.pay.hardware.aidlv2.emv.EMVListenerV2";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
