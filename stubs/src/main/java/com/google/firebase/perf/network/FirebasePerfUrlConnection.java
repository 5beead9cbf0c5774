/*
 * Returns the argument; Firebase wraps HTTP connections.
 */
package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance URL instrumentation
 * (com.google.firebase.perf.network.FirebasePerfUrlConnection), not served here: the connection
 * is handed back as it is, unmeasured.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
