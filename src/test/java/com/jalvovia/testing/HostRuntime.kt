/*
 * A JUnit run listener that, when the run starts, installs a default uncaught-exception handler.
 * The handler prints the thread's name and the stack trace, so a crash on a stray thread is
 * reported without ending the JVM.
 */
package com.jalvovia.testing

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The default uncaught-exception handler that the Android runtime gives every process and a test JVM lacks;
 * the app's own handler records a crash and hands it on to this one. It prints the crash: a thread that a
 * test left running after its teardown stopped the app's Koin must not end the whole test JVM.
 */
class HostRuntime : RunListener() {
    override fun testRunStarted(description: Description?) {
        // Installed once per run, and it stays in place for every test that follows.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("FATAL EXCEPTION: ${t.name}"); e.printStackTrace() }
    }
}
