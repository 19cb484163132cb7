/*
 * Starts one purchase as soon as the screen is created and reports the outcome only through an
 * internal file. That means actmain learns the result by checking the file after it resumes. Both
 * static fields are read on create, so they must hold their values before this screen starts.
 */
package com.evvato.easyapp;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * The purchase screen. It buys product _ads_sdk_id through the store's billing; only a completed
 * purchase writes the internal file named _purchasekey, which actmain reads on its return. Then it
 * finishes.
 */
public class actupgrade extends Activity {
public static actupgrade mostCurrent;
BA activityBA;
public static String _ads_sdk_id = "";
public static String _purchasekey = "";
public BillingClientWrapper _billing = null;
public static Class<?> getObject() {
return actupgrade.class;
}
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
BALayout layout = new BALayout(this);
setContentView(layout);
activityBA = new BA(this, layout, null, "com.evvato.easyapp", "com.evvato.easyapp.actupgrade");
activityBA.loadHtSubs(actupgrade.class);
activityBA.raiseEvent(null, "activity_create", true);
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._billing = new BillingClientWrapper();
mostCurrent._billing.Initialize(mostCurrent.activityBA,"Billing");
mostCurrent._billing.Purchase(_ads_sdk_id);
return "";
}
public static String  _billing_purchaseresult(String _productid,boolean _success) throws Exception{
if (_success) {
// The file's content is the bought product id; a failed or cancelled result writes nothing and
// deletes nothing.
File.WriteString(File.getDirInternal(),_purchasekey,_productid);
}
// The screen ends on either result, which returns control to actmain.
mostCurrent.finish();
return "";
}
}
