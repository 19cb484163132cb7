/*
 * Runs actmain's and then mycod's process globals at most once per process, wrapping any checked
 * failure in a RuntimeException.
 */
package com.evvato.easyapp;

/**
 * The app's main module. actmain calls initializeProcessGlobals by reflection before its first
 * activity_create; it runs every module's process globals once per process. It is not an activity.
 */
public class main {
private static boolean processGlobalsRun = false;
public static void initializeProcessGlobals() {
if (processGlobalsRun)
return;
// The flag is set before the calls, so a failed run is never retried.
processGlobalsRun = true;
try {
actmain._process_globals();
mycod._process_globals();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}
