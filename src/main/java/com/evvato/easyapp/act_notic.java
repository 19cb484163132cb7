package com.evvato.easyapp;

import android.app.Activity;

/** The notice screen module. This code gives it no content. */
public class act_notic extends Activity {
}
