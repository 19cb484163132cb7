/*
 * A screen class with no layout or handlers; getObject returns its class so it can be started.
 */
package com.evvato.easyapp;

import android.app.Activity;

/** The screen that actmain's "Send file" button opens. This code gives it no content. */
public class actupload extends Activity {
public static Class<?> getObject() {
return actupload.class;
}
}
