/*
 * onBind answers null, so binding gives a client no interface, and the service has no other code.
 */
package com.evvato.easyapp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push-message service module. This code gives it no work. */
public class firebasemessaging extends Service {
@Override
public IBinder onBind(Intent intent) {
return null;
}
}
