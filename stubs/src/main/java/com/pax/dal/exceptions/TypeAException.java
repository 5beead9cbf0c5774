package com.pax.dal.exceptions;

/**
 * Stand-in for the PAX NeptuneLite exception com.pax.dal.exceptions.TypeAException, not served
 * here. Only named in the signatures of ITypeA.
 */
public class TypeAException extends Exception {
    public TypeAException(String message) {
        super(message);
    }
}
