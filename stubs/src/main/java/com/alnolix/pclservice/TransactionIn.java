package com.alnolix.pclservice;

/**
 * Stand-in for the Ingenico PCL transaction input (com.alnolix.pclservice.TransactionIn), not
 * served here. The code passes a fresh one with each command; it carries nothing of its own.
 */
public class TransactionIn {
    public TransactionIn() {
    }
}
