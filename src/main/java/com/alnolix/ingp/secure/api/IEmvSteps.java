/*
 * Defines a Binder IPC contract for a set of card-transaction operations, along with the two
 * halves that carry calls across processes. A caller turns an IBinder into an IEmvSteps with
 * Stub.asInterface. It gets the local object when the service lives in the same process, and
 * otherwise gets the binder wrapped in Proxy. Proxy writes the interface token, the arguments and
 * a transaction code into a Parcel and blocks on transact; on the service side Stub.onTransact
 * checks the token, reads the arguments back in the same order, calls the concrete method, and
 * writes an exception marker followed by the result. The static sDefaultImpl, filled by
 * setDefaultImpl only while it is still null, is the only shared state; Proxy calls it instead of
 * reading a reply when transact returns false. Default is a no-op implementation whose every
 * value-returning method returns null.
 */
package com.alnolix.ingp.secure.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method declares RemoteException because a Proxy implementation can fail in transport,
 * while a same-process implementation found by asInterface is called directly with no marshalling.
 * The parameter order of each method fixes the order in which Proxy writes and Stub reads Parcel
 * fields, so changing a signature means editing the interface, the Proxy method, the onTransact
 * case and Default together.
 */
public interface IEmvSteps extends IInterface
{
    /**
     * Sent under code 13 as a typed list; the service receives null if tags is null, and otherwise
     * a rebuilt list of the same length. Nothing is returned, but the call is not one-way, so the
     * caller waits until the service has finished handling it and sees any exception the service
     * reports.
     */
    public void addTagsToKernel(List<PTagValue> tags) throws RemoteException;

    /**
     * Sent under code 8 as the four strings in declaration order, then a presence int (1 or 0)
     * and, only when it is 1, the amountOther payload. The result comes back behind the same kind
     * of flag, so a null PCompletionResult from the service arrives here as null.
     */
    public PCompletionResult completion(String merchantId, String terminalId, String terminalCountryCode, String transactionCurrencyCode, PAmount amountOther) throws RemoteException;

    /**
     * Code 6. The boolean travels as an int, 1 for true and 0 for false, and the receiving side
     * treats any non-zero value as true. Each status object is optional and is preceded by its own
     * presence flag, and accountNumberDigits goes last as a plain string.
     */
    public PCvmResult cardholderVerification(boolean doManualCardholderVerification, PPinEntryStatus onlinePinEntryStatus, PPinVerifyResult offlinePinVerifyResult, String accountNumberDigits) throws RemoteException;

    /**
     * Code 3. A null selectedAid is allowed: Proxy writes a 0 flag and no payload, and Stub passes
     * null to the implementation instead of reading a PAid.
     */
    public PFinalSelectResult finalSelect(PAid selectedAid) throws RemoteException;

    /**
     * Code 31. The byte array is written with a length prefix, so a null result and an empty array
     * stay distinct across the call.
     */
    public byte[] getApplicationCryptogram() throws RemoteException;

    /**
     * Code 34. This and the other String getters send nothing but the interface token, and read
     * the reply with readString, which keeps a null result as null.
     */
    public String getApplicationCurrencyCode() throws RemoteException;

    /**
     * Code 30; same string-only reply shape as the other text getters.
     */
    public String getApplicationExpirationDate() throws RemoteException;

    /**
     * Code 36; string reply with no presence flag.
     */
    public String getApplicationLabelName() throws RemoteException;

    /**
     * Code 37, the highest code in the set; string reply.
     */
    public String getApplicationPreferredName() throws RemoteException;

    /**
     * Code 27. Returns the same PActionAnalysisResult type as getTerminalActionAnalysisResult
     * (code 26), and the two calls differ on the wire only by their code. Swapping the two
     * constants would therefore silently swap the results rather than fail.
     */
    public PActionAnalysisResult getCardActionAnalysisResult() throws RemoteException;

    /**
     * Code 22; string reply, null preserved.
     */
    public String getCardholderName() throws RemoteException;

    /**
     * Code 25. Returned as a String rather than as bytes, unlike getTvr and getTsi, so the caller
     * receives whatever text form the service writes.
     */
    public String getCid() throws RemoteException;

    /**
     * Code 24; returned as a length-prefixed byte array, with null preserved.
     */
    public byte[] getCvmList() throws RemoteException;

    /**
     * Code 35; byte array reply, same shape as getCvmList.
     */
    public byte[] getCvmResults() throws RemoteException;

    /**
     * Code 23; string reply.
     */
    public String getIssuerCountryCode() throws RemoteException;

    /**
     * Code 17; a PPan behind a presence flag, so null is a valid answer that callers must handle.
     */
    public PPan getPan() throws RemoteException;

    /**
     * Code 19; string reply.
     */
    public String getPanExpiryDate() throws RemoteException;

    /**
     * Code 18; string reply.
     */
    public String getPanSequenceNumber() throws RemoteException;

    /**
     * Code 32. Delivered as a String, not an int, so any numeric parsing is left to the caller.
     */
    public String getPinTryCounter() throws RemoteException;

    /**
     * Code 20. Returns a PPosEntryMode object, while startTransaction takes the entry mode as a
     * plain int; nothing in this file converts between the two forms.
     */
    public PPosEntryMode getPosEntryMode() throws RemoteException;

    /**
     * Code 14; a PAid behind a presence flag, the same type that finalSelect and startTransaction
     * accept as input.
     */
    public PAid getSelectedAid() throws RemoteException;

    /**
     * Code 33; string reply.
     */
    public String getServiceCode() throws RemoteException;

    /**
     * Code 11. The tag is sent as a 64-bit long with writeLong, whereas getTagsFromKernel names
     * tags as strings. The value comes back as raw bytes, with null preserved.
     */
    public byte[] getTagFromKernel(long tagName) throws RemoteException;

    /**
     * Code 12. tagNames travels as a string list and the reply as a typed list of PTagValue, and
     * either list may be null on the wire.
     */
    public List<PTagValue> getTagsFromKernel(List<String> tagNames) throws RemoteException;

    /**
     * Code 26, paired with getCardActionAnalysisResult on code 27; object reply behind a presence
     * flag.
     */
    public PActionAnalysisResult getTerminalActionAnalysisResult() throws RemoteException;

    /**
     * Code 21; object reply behind a presence flag.
     */
    public PTrack2EquivalentData getTrack2EquivalentData() throws RemoteException;

    /**
     * Code 15; string reply.
     */
    public String getTransactionDate() throws RemoteException;

    /**
     * Code 16; string reply.
     */
    public String getTransactionTime() throws RemoteException;

    /**
     * Code 28; byte array reply.
     */
    public byte[] getTsi() throws RemoteException;

    /**
     * Code 29; byte array reply.
     */
    public byte[] getTvr() throws RemoteException;

    /**
     * Code 7. Takes no arguments, so only the interface token is sent; the result comes back
     * behind a presence flag.
     */
    public PRiskManagementResult riskManagement() throws RemoteException;

    /**
     * Code 2; no arguments, and the object reply may be null.
     */
    public PSelectionResult startSelection() throws RemoteException;

    /**
     * Code 4, the widest call. The fields go out as amountAuthorized flag and payload, three
     * strings, the posEntryMode int, amountOther flag and payload, the cardGroupTags typed list,
     * and preSelectedAid flag and payload, and Stub reads them back in exactly that order.
     * Inserting or reordering a parameter without editing both sides makes every later field read
     * from the wrong position.
     */
    public PStartTransactionResult startTransaction(PAmount amountAuthorized, String terminalCountryCode, String terminalCurrenyCode, String merchantId, int posEntryMode, PAmount amountOther, List<PTagValue> cardGroupTags, PAid preSelectedAid) throws RemoteException;

    /**
     * Code 10. Void with no arguments; the reply carries only the exception marker, which the
     * caller still waits for.
     */
    public void stopTransaction() throws RemoteException;

    /**
     * Code 9; one string argument, and the object reply may be null.
     */
    public PTapForScriptsResult tapForScripts(String transactionCurrencyCode) throws RemoteException;

    /**
     * Code 5. Writes the same amount, amount, tag-list sequence that startTransaction uses for
     * these values, without the strings, the int and the AID.
     */
    public PUpdateTransactionDataResult updateTransactionData(PAmount amountAuthorized, PAmount amountOther, List<PTagValue> cardGroupTags) throws RemoteException;

    /**
     * Code 1. The three flags go out as ints 1 or 0, followed by timeout_ms unchanged; the int
     * passes through as is, so its unit and any limits are left to the service to interpret.
     */
    public PDetectionResult waitCard(boolean enableContactChip, boolean enableContactlessChip, boolean enableMagstripe, int timeout_ms) throws RemoteException;

    /**
     * Service-side base class. A concrete service extends it, implements the IEmvSteps methods,
     * and hands this object out as its binder. Remote calls arrive in onTransact on a binder
     * thread and are dispatched by code, and the static helpers manage the fallback shared by
     * every Proxy.
     */
    public static abstract class Stub extends Binder implements IEmvSteps
    {
        /**
         * Identifies this interface in three places. attachInterface registers it so
         * queryLocalInterface can find the local object, Proxy writes it as the first field of
         * every request, and enforceInterface checks that field. Client and service must use the
         * identical string, or every call is rejected at the token check.
         */
        private static final String DESCRIPTOR = "com.alnolix.ingp.secure.api.IEmvSteps";
        
        /**
         * Wire codes, one per method, numbered 1 to 37 with no gaps or repeats, though not
         * declared in numeric order. Proxy and onTransact both refer to these constants, so the
         * client's copy and the service's copy of this interface must carry the same numbers.
         */
        static final int TRANSACTION_addTagsToKernel = 13;
        static final int TRANSACTION_completion = 8;
        static final int TRANSACTION_cardholderVerification = 6;
        static final int TRANSACTION_finalSelect = 3;
        static final int TRANSACTION_getApplicationCryptogram = 31;
        static final int TRANSACTION_getCid = 25;
        static final int TRANSACTION_getApplicationCurrencyCode = 34;
        static final int TRANSACTION_getApplicationExpirationDate = 30;
        static final int TRANSACTION_getApplicationLabelName = 36;
        static final int TRANSACTION_getApplicationPreferredName = 37;
        static final int TRANSACTION_getCardActionAnalysisResult = 27;
        static final int TRANSACTION_getCardholderName = 22;
        static final int TRANSACTION_getCvmList = 24;
        static final int TRANSACTION_getCvmResults = 35;
        static final int TRANSACTION_getIssuerCountryCode = 23;
        static final int TRANSACTION_getPan = 17;
        static final int TRANSACTION_getPanExpiryDate = 19;
        static final int TRANSACTION_getPanSequenceNumber = 18;
        static final int TRANSACTION_getPinTryCounter = 32;
        static final int TRANSACTION_getPosEntryMode = 20;
        static final int TRANSACTION_getSelectedAid = 14;
        static final int TRANSACTION_getServiceCode = 33;
        static final int TRANSACTION_getTagFromKernel = 11;
        static final int TRANSACTION_getTagsFromKernel = 12;
        static final int TRANSACTION_getTerminalActionAnalysisResult = 26;
        static final int TRANSACTION_getTrack2EquivalentData = 21;
        static final int TRANSACTION_getTransactionDate = 15;
        static final int TRANSACTION_getTransactionTime = 16;
        static final int TRANSACTION_getTsi = 28;
        static final int TRANSACTION_getTvr = 29;
        static final int TRANSACTION_riskManagement = 7;
        static final int TRANSACTION_startSelection = 2;
        static final int TRANSACTION_startTransaction = 4;
        static final int TRANSACTION_stopTransaction = 10;
        static final int TRANSACTION_tapForScripts = 9;
        static final int TRANSACTION_updateTransactionData = 5;
        /**
         * Code 1 is the lowest used, which is the first value Binder leaves free for user-defined
         * transactions.
         */
        static final int TRANSACTION_waitCard = 1;

        /**
         * Returns null for a null binder, and the binder's local object when queryLocalInterface
         * finds one registered under DESCRIPTOR; in that case calls become plain method calls with
         * no Parcel. Otherwise it returns a new Proxy. Each call builds a fresh Proxy, so two
         * results for one binder are different objects even though their asBinder values are the
         * same binder.
         */
        public static IEmvSteps asInterface(IBinder obj)
        {
            if ((obj==null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check covers a local interface registered under the same descriptor
            // by an object of another type; such an object falls through to a Proxy instead of
            // causing a failed cast.
            if (((iin!=null)&&(iin instanceof IEmvSteps))) {
                return ((IEmvSteps)iin);
            }
            return new Proxy(obj);
        }

        /**
         * attachInterface ties this object to DESCRIPTOR, so that asInterface in the same process
         * returns it directly instead of wrapping it in a Proxy.
         */
        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The Stub is its own binder, which is what a bound service returns to clients.
         */
        public IBinder asBinder()
        {
            return this;
        }

        /**
         * Each case first runs enforceInterface, which reads and checks the token Proxy wrote; it
         * must precede every argument read because the token is the first field. The arguments are
         * then read in Proxy's write order, the method is called, and writeNoException goes into
         * the reply before the result, so Proxy's readException finds it first. Every handled case
         * returns true.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code)
            {
                // The framework's built-in descriptor query is answered with DESCRIPTOR and no
                // token check, so a caller can learn which interface the binder serves before
                // making any call.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_waitCard:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The three ints are read as booleans, with any non-zero value meaning true,
                    // followed by the timeout; this matches the four writes in Proxy.waitCard one
                    // for one.
                    PDetectionResult _result = this.waitCard((0!=data.readInt()), (0!=data.readInt()), (0!=data.readInt()), data.readInt());
                    reply.writeNoException();
                    // An object result is sent as a 1 flag plus payload, or as a lone 0 for null;
                    // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                    // return value rather than as an argument.
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_startSelection:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments beyond the token.
                    PSelectionResult _result = this.startSelection();
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_finalSelect:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // _arg0 stays null when the presence flag is 0, and the PAid payload is read
                    // only when the flag is non-zero; reading it unconditionally would consume
                    // bytes that were never written.
                    PAid _arg0 = null;
                    if ((0!=data.readInt())) {
                        _arg0 = PAid.CREATOR.createFromParcel(data);
                    }
                    PFinalSelectResult _result = this.finalSelect(_arg0);
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_startTransaction:
                {
                    // Reads the eight startTransaction fields in Proxy's write order. For example,
                    // a call with amountAuthorized present, amountOther null and preSelectedAid
                    // null arrives as 1, amount, string, string, string, int, 0, list, 0.
                    data.enforceInterface(DESCRIPTOR);
                    PAmount _arg0 = null;
                    if ((0!=data.readInt())) {
                        _arg0 = PAmount.CREATOR.createFromParcel(data);
                    }
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    String _arg3 = data.readString();
                    int _arg4 = data.readInt();
                    PAmount _arg5 = null;
                    if ((0!=data.readInt())) {
                        _arg5 = PAmount.CREATOR.createFromParcel(data);
                    }
                    // createTypedArrayList yields null when Proxy wrote a null list, so the
                    // implementation can receive a null cardGroupTags.
                    List<PTagValue> _arg6 = data.createTypedArrayList(PTagValue.CREATOR);
                    PAid _arg7 = null;
                    if ((0!=data.readInt())) {
                        _arg7 = PAid.CREATOR.createFromParcel(data);
                    }
                    PStartTransactionResult _result = this.startTransaction(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_updateTransactionData:
                {
                    // Two optional amounts, each behind its own flag, and then the tag list, the
                    // same order as Proxy.updateTransactionData.
                    data.enforceInterface(DESCRIPTOR);
                    PAmount _arg0 = null;
                    if ((0!=data.readInt())) {
                        _arg0 = PAmount.CREATOR.createFromParcel(data);
                    }
                    PAmount _arg1 = null;
                    if ((0!=data.readInt())) {
                        _arg1 = PAmount.CREATOR.createFromParcel(data);
                    }
                    List<PTagValue> _arg2 = data.createTypedArrayList(PTagValue.CREATOR);
                    PUpdateTransactionDataResult _result = this.updateTransactionData(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_cardholderVerification:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The manual-verification flag is read first, as an int where any non-zero
                    // value means true, and then the two optional status objects each behind its
                    // own flag.
                    boolean _arg0 = (0!=data.readInt());
                    PPinEntryStatus _arg1 = null;
                    if ((0!=data.readInt())) {
                        _arg1 = PPinEntryStatus.CREATOR.createFromParcel(data);
                    }
                    PPinVerifyResult _arg2 = null;
                    if ((0!=data.readInt())) {
                        _arg2 = PPinVerifyResult.CREATOR.createFromParcel(data);
                    }
                    // The account digits come last and may be null, since readString restores a
                    // null string.
                    String _arg3 = data.readString();
                    PCvmResult _result = this.cardholderVerification(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_riskManagement:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments; the object result may be null.
                    PRiskManagementResult _result = this.riskManagement();
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_completion:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Four strings in declaration order, then the optional amountOther behind its
                    // flag.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    String _arg3 = data.readString();
                    PAmount _arg4 = null;
                    if ((0!=data.readInt())) {
                        _arg4 = PAmount.CREATOR.createFromParcel(data);
                    }
                    PCompletionResult _result = this.completion(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_tapForScripts:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // A single string argument, possibly null.
                    String _arg0 = data.readString();
                    PTapForScriptsResult _result = this.tapForScripts(_arg0);
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_stopTransaction:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Void method: the reply holds only the no-exception marker, which Proxy still
                    // reads before returning.
                    this.stopTransaction();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getTagFromKernel:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The tag arrives as a long. The bytes go back length-prefixed, so a null
                    // array is written as a null marker, not as an empty array.
                    long _arg0 = data.readLong();
                    byte[] _result = this.getTagFromKernel(_arg0);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_getTagsFromKernel:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The request list is rebuilt on this side, and the reply list is written as a
                    // typed list that Proxy rebuilds again.
                    List<String> _arg0 = data.createStringArrayList();
                    List<PTagValue> _result = this.getTagsFromKernel(_arg0);
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_addTagsToKernel:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The received list, or null, is handed to the implementation, and only the
                    // marker goes back.
                    List<PTagValue> _arg0 = data.createTypedArrayList(PTagValue.CREATOR);
                    this.addTagsToKernel(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSelectedAid:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Object reply behind a presence flag.
                    PAid _result = this.getSelectedAid();
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getTransactionDate:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // String results use writeString directly without a separate presence int, and
                    // readString on the client restores null.
                    String _result = this.getTransactionDate();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getTransactionTime:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getTransactionTime();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getPan:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Object reply behind a presence flag.
                    PPan _result = this.getPan();
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPanSequenceNumber:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getPanSequenceNumber();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getPanExpiryDate:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getPanExpiryDate();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getPosEntryMode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Object reply behind a presence flag.
                    PPosEntryMode _result = this.getPosEntryMode();
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getTrack2EquivalentData:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Object reply behind a presence flag.
                    PTrack2EquivalentData _result = this.getTrack2EquivalentData();
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getCardholderName:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getCardholderName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getIssuerCountryCode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getIssuerCountryCode();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getCvmList:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Byte array reply, length-prefixed and null preserved.
                    byte[] _result = this.getCvmList();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_getCid:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Written as a string, unlike the byte-array results near it.
                    String _result = this.getCid();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getTerminalActionAnalysisResult:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Shares its result type with the case for code 27; only the code decides
                    // which implementation method runs.
                    PActionAnalysisResult _result = this.getTerminalActionAnalysisResult();
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getCardActionAnalysisResult:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Shares its result type with the case for code 26; only the code decides
                    // which implementation method runs.
                    PActionAnalysisResult _result = this.getCardActionAnalysisResult();
                    reply.writeNoException();
                    if ((_result!=null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getTsi:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Byte array reply.
                    byte[] _result = this.getTsi();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_getTvr:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Byte array reply.
                    byte[] _result = this.getTvr();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_getApplicationExpirationDate:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getApplicationExpirationDate();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getApplicationCryptogram:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Byte array reply, length-prefixed.
                    byte[] _result = this.getApplicationCryptogram();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_getPinTryCounter:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Sent as a string, not an int.
                    String _result = this.getPinTryCounter();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getServiceCode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getServiceCode();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getApplicationCurrencyCode:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getApplicationCurrencyCode();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getCvmResults:
                {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = this.getCvmResults();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_getApplicationLabelName:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getApplicationLabelName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getApplicationPreferredName:
                {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getApplicationPreferredName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default:
                {
                }
            }
            // Any other code falls through to Binder's own handling, which serves the framework's
            // own codes and reports the rest as not handled; Proxy then sees a false status.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that holds the remote binder and turns each method into one
         * synchronous transact. Every method has the same shape: obtain two Parcels, write the
         * token and arguments, transact with flags 0, and fall back to the default implementation
         * if transact reports false. Otherwise it reads the exception marker and then the result,
         * and recycles both Parcels in finally.
         */
        private static class Proxy implements IEmvSteps
        {
            /**
             * The remote binder; asBinder returns it, so the proxy and the service share one
             * binder identity.
             */
            private IBinder mRemote;

            Proxy(IBinder remote)
            {
                mRemote = remote;
            }

            public IBinder asBinder()
            {
                return mRemote;
            }

            /**
             * Not part of IEmvSteps; reports the descriptor this proxy writes as its token.
             */
            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }
            @Override
            public PDetectionResult waitCard(boolean enableContactChip, boolean enableContactlessChip, boolean enableMagstripe, int timeout_ms) throws RemoteException {
                // Parcel.obtain takes from a pool. The finally block below returns both Parcels on
                // every path, including the early fallback return and an exception thrown by
                // readException.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PDetectionResult _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Booleans go out as 1 or 0 in parameter order, matching the three int reads
                    // in onTransact.
                    data.writeInt(((enableContactChip)?(1):(0)));
                    data.writeInt(((enableContactlessChip)?(1):(0)));
                    data.writeInt(((enableMagstripe)?(1):(0)));
                    data.writeInt(timeout_ms);
                    // Flags 0 make this a two-way call, so the thread blocks until the service has
                    // filled reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_waitCard, data, reply, 0);
                    // transact returns false when the code was not handled on the far side. Only
                    // then, and only if setDefaultImpl installed a fallback, is the call answered
                    // locally with the original arguments. The return still runs the finally
                    // block.
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().waitCard(enableContactChip, enableContactlessChip, enableMagstripe, timeout_ms);
                    }
                    // readException has to come first because the service writes the exception
                    // marker before the result; if the service reported an exception, it is
                    // rethrown here and no result is read.
                    reply.readException();
                    _result = null;
                    // A 0 flag means the service returned null, so no payload follows and _result
                    // stays null.
                    if ((0!=reply.readInt())) {
                        _result = PDetectionResult.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PSelectionResult startSelection() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PSelectionResult _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startSelection, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().startSelection();
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PSelectionResult.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PFinalSelectResult finalSelect(PAid selectedAid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PFinalSelectResult _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null argument becomes a 0 flag with no payload. A present PAid is written
                    // with flags 0 because it is an argument, not a return value.
                    if ((selectedAid!=null)) {
                        data.writeInt(1);
                        selectedAid.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_finalSelect, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().finalSelect(selectedAid);
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PFinalSelectResult.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PStartTransactionResult startTransaction(PAmount amountAuthorized, String terminalCountryCode, String terminalCurrenyCode, String merchantId, int posEntryMode, PAmount amountOther, List<PTagValue> cardGroupTags, PAid preSelectedAid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PStartTransactionResult _result;
                try {
                    // The writes below define the wire layout that onTransact reads back for code
                    // 4; each optional object costs one flag int, plus its payload only when
                    // present.
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((amountAuthorized!=null)) {
                        data.writeInt(1);
                        amountAuthorized.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    data.writeString(terminalCountryCode);
                    data.writeString(terminalCurrenyCode);
                    data.writeString(merchantId);
                    data.writeInt(posEntryMode);
                    if ((amountOther!=null)) {
                        data.writeInt(1);
                        amountOther.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    // writeTypedList writes a null marker for a null list, so cardGroupTags may be
                    // null.
                    data.writeTypedList(cardGroupTags);
                    if ((preSelectedAid!=null)) {
                        data.writeInt(1);
                        preSelectedAid.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_startTransaction, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        // The fallback receives the caller's own objects, not copies decoded from
                        // a Parcel.
                        return Stub.getDefaultImpl().startTransaction(amountAuthorized, terminalCountryCode, terminalCurrenyCode, merchantId, posEntryMode, amountOther, cardGroupTags, preSelectedAid);
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PStartTransactionResult.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PUpdateTransactionDataResult updateTransactionData(PAmount amountAuthorized, PAmount amountOther, List<PTagValue> cardGroupTags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PUpdateTransactionDataResult _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((amountAuthorized!=null)) {
                        data.writeInt(1);
                        amountAuthorized.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    // Each amount gets its own flag, so either one may be null independently of
                    // the other.
                    if ((amountOther!=null)) {
                        data.writeInt(1);
                        amountOther.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    data.writeTypedList(cardGroupTags);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_updateTransactionData, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().updateTransactionData(amountAuthorized, amountOther, cardGroupTags);
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PUpdateTransactionDataResult.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PCvmResult cardholderVerification(boolean doManualCardholderVerification, PPinEntryStatus onlinePinEntryStatus, PPinVerifyResult offlinePinVerifyResult, String accountNumberDigits) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PCvmResult _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean is written first, as 1 or 0, ahead of the optional objects.
                    data.writeInt(((doManualCardholderVerification)?(1):(0)));
                    if ((onlinePinEntryStatus!=null)) {
                        data.writeInt(1);
                        onlinePinEntryStatus.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    if ((offlinePinVerifyResult!=null)) {
                        data.writeInt(1);
                        offlinePinVerifyResult.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    // A null accountNumberDigits passes through as a null string.
                    data.writeString(accountNumberDigits);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_cardholderVerification, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().cardholderVerification(doManualCardholderVerification, onlinePinEntryStatus, offlinePinVerifyResult, accountNumberDigits);
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PCvmResult.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PRiskManagementResult riskManagement() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PRiskManagementResult _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_riskManagement, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().riskManagement();
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PRiskManagementResult.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PCompletionResult completion(String merchantId, String terminalId, String terminalCountryCode, String transactionCurrencyCode, PAmount amountOther) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PCompletionResult _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The strings go out in declaration order; onTransact assigns them to its four
                    // arguments by position, so swapping two parameters of the same type would not
                    // be detected.
                    data.writeString(merchantId);
                    data.writeString(terminalId);
                    data.writeString(terminalCountryCode);
                    data.writeString(transactionCurrencyCode);
                    if ((amountOther!=null)) {
                        data.writeInt(1);
                        amountOther.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_completion, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().completion(merchantId, terminalId, terminalCountryCode, transactionCurrencyCode, amountOther);
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PCompletionResult.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PTapForScriptsResult tapForScripts(String transactionCurrencyCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PTapForScriptsResult _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the currency code is sent; it may be null.
                    data.writeString(transactionCurrencyCode);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_tapForScripts, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().tapForScripts(transactionCurrencyCode);
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PTapForScriptsResult.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Void methods still wait for and read the reply, so an exception the service reports
             * surfaces here.
             */
            @Override
            public void stopTransaction() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_stopTransaction, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        // For void methods the fallback is called and the method returns without
                        // reading the reply.
                        Stub.getDefaultImpl().stopTransaction();
                        return;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public byte[] getTagFromKernel(long tagName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeLong keeps all 64 bits of the tag value.
                    data.writeLong(tagName);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTagFromKernel, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getTagFromKernel(tagName);
                    }
                    reply.readException();
                    // createByteArray returns a fresh array, or null when the service wrote null.
                    _result = reply.createByteArray();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public List<PTagValue> getTagsFromKernel(List<String> tagNames) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<PTagValue> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeStringList accepts null, and the service then receives a null list.
                    data.writeStringList(tagNames);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTagsFromKernel, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getTagsFromKernel(tagNames);
                    }
                    reply.readException();
                    // The reply list is newly built from the Parcel, so changes to it do not reach
                    // the service.
                    _result = reply.createTypedArrayList(PTagValue.CREATOR);
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void addTagsToKernel(List<PTagValue> tags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null tags list is sent as a null marker and arrives as null.
                    data.writeTypedList(tags);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_addTagsToKernel, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        Stub.getDefaultImpl().addTagsToKernel(tags);
                        return;
                    }
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PAid getSelectedAid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PAid _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSelectedAid, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getSelectedAid();
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PAid.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getTransactionDate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTransactionDate, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getTransactionDate();
                    }
                    reply.readException();
                    // readString returns null when the service wrote a null string.
                    _result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getTransactionTime() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTransactionTime, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getTransactionTime();
                    }
                    reply.readException();
                    _result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PPan getPan() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PPan _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPan, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getPan();
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PPan.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getPanSequenceNumber() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPanSequenceNumber, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getPanSequenceNumber();
                    }
                    reply.readException();
                    _result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getPanExpiryDate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPanExpiryDate, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getPanExpiryDate();
                    }
                    reply.readException();
                    _result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PPosEntryMode getPosEntryMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PPosEntryMode _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPosEntryMode, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getPosEntryMode();
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PPosEntryMode.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PTrack2EquivalentData getTrack2EquivalentData() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PTrack2EquivalentData _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTrack2EquivalentData, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getTrack2EquivalentData();
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PTrack2EquivalentData.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getCardholderName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCardholderName, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getCardholderName();
                    }
                    reply.readException();
                    _result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getIssuerCountryCode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getIssuerCountryCode, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getIssuerCountryCode();
                    }
                    reply.readException();
                    _result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] getCvmList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCvmList, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getCvmList();
                    }
                    reply.readException();
                    // Fresh byte array, or null.
                    _result = reply.createByteArray();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getCid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCid, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getCid();
                    }
                    reply.readException();
                    // String reply, or null.
                    _result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PActionAnalysisResult getTerminalActionAnalysisResult() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PActionAnalysisResult _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTerminalActionAnalysisResult, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getTerminalActionAnalysisResult();
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PActionAnalysisResult.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public PActionAnalysisResult getCardActionAnalysisResult() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PActionAnalysisResult _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCardActionAnalysisResult, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getCardActionAnalysisResult();
                    }
                    reply.readException();
                    _result = null;
                    if ((0!=reply.readInt())) {
                        _result = PActionAnalysisResult.CREATOR.createFromParcel(reply);
                    }
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] getTsi() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTsi, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getTsi();
                    }
                    reply.readException();
                    _result = reply.createByteArray();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] getTvr() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTvr, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getTvr();
                    }
                    reply.readException();
                    _result = reply.createByteArray();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getApplicationExpirationDate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getApplicationExpirationDate, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getApplicationExpirationDate();
                    }
                    reply.readException();
                    _result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] getApplicationCryptogram() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getApplicationCryptogram, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getApplicationCryptogram();
                    }
                    reply.readException();
                    _result = reply.createByteArray();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getPinTryCounter() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPinTryCounter, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getPinTryCounter();
                    }
                    reply.readException();
                    _result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getServiceCode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getServiceCode, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getServiceCode();
                    }
                    reply.readException();
                    _result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getApplicationCurrencyCode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getApplicationCurrencyCode, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getApplicationCurrencyCode();
                    }
                    reply.readException();
                    _result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] getCvmResults() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCvmResults, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getCvmResults();
                    }
                    reply.readException();
                    _result = reply.createByteArray();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getApplicationLabelName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getApplicationLabelName, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getApplicationLabelName();
                    }
                    reply.readException();
                    _result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getApplicationPreferredName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getApplicationPreferredName, data, reply, 0);
                    if (((!_status)&&(Stub.getDefaultImpl()!=null))) {
                        return Stub.getDefaultImpl().getApplicationPreferredName();
                    }
                    reply.readException();
                    _result = reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Shared by every Proxy in the process, and consulted only right after a transact call
             * returns false.
             */
            public static IEmvSteps sDefaultImpl;
        }
        
        /**
         * Installs the fallback only when none is set and impl is not null, and returns true in
         * that case. A second call, or a call with null, leaves the current value and returns
         * false; for example, setDefaultImpl(a) returns true, then setDefaultImpl(b) returns false
         * and a stays in place.
         */
        public static boolean setDefaultImpl(IEmvSteps impl) {
            if (((Proxy.sDefaultImpl==null)&&(impl!=null))) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            else {
                return false;
            }
        }
        
        /**
         * Read by every Proxy method after a false transact status; returns null until a fallback
         * has been installed.
         */
        public static IEmvSteps getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * A no-op IEmvSteps: void methods do nothing and every other method returns null. Its asBinder
     * returns null, so it has no binder to hand to another process and can serve only in process,
     * for example as the setDefaultImpl fallback.
     */
    public static class Default implements IEmvSteps
    {
        @Override
        public void addTagsToKernel(List<PTagValue> tags) throws RemoteException {
        }

        /**
         * Returning null means code that asks a Default for its binder gets none.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public PCvmResult cardholderVerification(boolean doManualCardholderVerification, PPinEntryStatus onlinePinEntryStatus, PPinVerifyResult offlinePinVerifyResult, String accountNumberDigits) throws RemoteException {
            // Null here reaches a Proxy caller unchanged when this object is the fallback.
            return null;
        }

        @Override
        public PCompletionResult completion(String merchantId, String terminalId, String terminalCountryCode, String transactionCurrencyCode, PAmount amountOther) throws RemoteException {
            return null;
        }

        @Override
        public PFinalSelectResult finalSelect(PAid selectedAid) throws RemoteException {
            return null;
        }

        @Override
        public byte[] getApplicationCryptogram() throws RemoteException {
            return null;
        }

        @Override
        public String getApplicationCurrencyCode() throws RemoteException {
            return null;
        }

        @Override
        public String getApplicationExpirationDate() throws RemoteException {
            return null;
        }

        @Override
        public String getApplicationLabelName() throws RemoteException {
            return null;
        }

        @Override
        public String getApplicationPreferredName() throws RemoteException {
            return null;
        }

        @Override
        public PActionAnalysisResult getCardActionAnalysisResult() throws RemoteException {
            return null;
        }

        @Override
        public String getCardholderName() throws RemoteException {
            return null;
        }

        @Override
        public String getCid() throws RemoteException {
            return null;
        }

        @Override
        public byte[] getCvmList() throws RemoteException {
            return null;
        }

        @Override
        public byte[] getCvmResults() throws RemoteException {
            return null;
        }

        @Override
        public String getIssuerCountryCode() throws RemoteException {
            return null;
        }

        @Override
        public PPan getPan() throws RemoteException {
            return null;
        }

        @Override
        public String getPanExpiryDate() throws RemoteException {
            return null;
        }

        @Override
        public String getPanSequenceNumber() throws RemoteException {
            return null;
        }

        @Override
        public String getPinTryCounter() throws RemoteException {
            return null;
        }

        @Override
        public PPosEntryMode getPosEntryMode() throws RemoteException {
            return null;
        }

        @Override
        public PAid getSelectedAid() throws RemoteException {
            return null;
        }

        @Override
        public String getServiceCode() throws RemoteException {
            return null;
        }

        @Override
        public byte[] getTagFromKernel(long tagName) throws RemoteException {
            return null;
        }

        @Override
        public List<PTagValue> getTagsFromKernel(List<String> tagNames) throws RemoteException {
            return null;
        }

        @Override
        public PActionAnalysisResult getTerminalActionAnalysisResult() throws RemoteException {
            return null;
        }

        @Override
        public PTrack2EquivalentData getTrack2EquivalentData() throws RemoteException {
            return null;
        }

        @Override
        public String getTransactionDate() throws RemoteException {
            return null;
        }

        @Override
        public String getTransactionTime() throws RemoteException {
            return null;
        }

        @Override
        public byte[] getTsi() throws RemoteException {
            return null;
        }

        @Override
        public byte[] getTvr() throws RemoteException {
            return null;
        }

        @Override
        public PRiskManagementResult riskManagement() throws RemoteException {
            return null;
        }

        @Override
        public PSelectionResult startSelection() throws RemoteException {
            return null;
        }

        @Override
        public PStartTransactionResult startTransaction(PAmount amountAuthorized, String terminalCountryCode, String terminalCurrenyCode, String merchantId, int posEntryMode, PAmount amountOther, List<PTagValue> cardGroupTags, PAid preSelectedAid) throws RemoteException {
            return null;
        }

        /**
         * Empty body, so when Default is the fallback, stopping has no effect.
         */
        @Override
        public void stopTransaction() throws RemoteException {
        }

        @Override
        public PTapForScriptsResult tapForScripts(String transactionCurrencyCode) throws RemoteException {
            return null;
        }

        @Override
        public PUpdateTransactionDataResult updateTransactionData(PAmount amountAuthorized, PAmount amountOther, List<PTagValue> cardGroupTags) throws RemoteException {
            return null;
        }

        @Override
        public PDetectionResult waitCard(boolean enableContactChip, boolean enableContactlessChip, boolean enableMagstripe, int timeout_ms) throws RemoteException {
            // Returns null regardless of the flags or timeout passed in.
            return null;
        }
    }
}
