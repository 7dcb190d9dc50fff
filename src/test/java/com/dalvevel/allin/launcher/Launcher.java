/*
 * Runs LauncherRun once through JUnit, passing the calls file's path as the "launcher.calls"
 * system property, then prints every failure's trace and exits with 0 on success, 1 on failure, or
 * 2 on a wrong argument count.
 */
package com.dalvevel.allin.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts MainActivity under Robolectric and plays the Dart side from a calls file. Not a test:
 * the README's start command runs it (see LauncherRun for the file's format).
 */
public final class Launcher {
    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("usage: Launcher <calls file>");
            System.exit(2);
        }
        System.setProperty("launcher.calls", args[0]);
        Result result = new JUnitCore().run(LauncherRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
