package com.alnolix.pclservice;

/**
 * Stand-in for the Ingenico PCL transaction output (com.alnolix.pclservice.TransactionOut), not
 * served here. The reply of a command comes back in the data buffer of doTransactionEx.
 */
public class TransactionOut {
    public TransactionOut() {
    }
}
