/*
 * onBind answers null, so binding gives a client no interface, and the service has no other code.
 */
package com.evvato.easyapp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The app's starter service, started before actmain's first layout. It has no work of its own. */
public class starter extends Service {
@Override
public IBinder onBind(Intent intent) {
return null;
}
}
