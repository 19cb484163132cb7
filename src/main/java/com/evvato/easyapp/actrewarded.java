/*
 * Loads one rewarded ad as soon as the screen is created and shows it the moment it arrives. The
 * ad's callbacks come back as the static _rad_* methods, which reach the live screen through
 * mostCurrent. Each callback either pays out into the gem balance that mycod keeps as text, or
 * ends the screen.
 */
package com.evvato.easyapp;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;

/**
 * The rewarded video screen. It shows a rewarded ad with the stored rewarded unit id; when the ad
 * pays out, _rewardcount gems (set by actmain before the start) are added to the stored balance.
 * It finishes when the ad closes or fails to load.
 */
public class actrewarded extends Activity {
public static actrewarded mostCurrent;
BA activityBA;
public static int _rewardcount = 0;
public AdViewWrapper.RewardedAdWrapper _rad = null;
public static Class<?> getObject() {
return actrewarded.class;
}
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Static, so the static handlers can reach this screen; a newer instance replaces it.
mostCurrent = this;
BALayout layout = new BALayout(this);
setContentView(layout);
activityBA = new BA(this, layout, null, "com.evvato.easyapp", "com.evvato.easyapp.actrewarded");
activityBA.loadHtSubs(actrewarded.class);
activityBA.raiseEvent(null, "activity_create", true);
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._rad = new AdViewWrapper.RewardedAdWrapper();
// The event name "Rad" ties the ad's callbacks to the _rad_ handlers below; the unit id is
// whatever mycod._getrewarderiad returns at creation.
mostCurrent._rad.Initialize(mostCurrent.activityBA,"Rad",mycod._getrewarderiad(mostCurrent.activityBA));
mostCurrent._rad.LoadAd();
return "";
}
public static String  _rad_receivead() throws Exception{
mostCurrent._rad.Show();
return "";
}
public static String  _rad_failedtoreceivead(String _error) throws Exception{
Common.LogImpl("rewarded","failed rad: "+_error,0);
// A failed load pays nothing and ends the screen, so the stored balance stays as it was.
mostCurrent.finish();
return "";
}
public static String  _rad_rewarded() throws Exception{
// The balance is parsed as a double, increased and written back as a number string, e.g. "15" with
// _rewardcount 5 gives "20".
mycod._setg_me(mostCurrent.activityBA,BA.NumberToString(Double.parseDouble(mycod._getg_me(mostCurrent.activityBA))+_rewardcount));
return "";
}
public static String  _rad_adclosed() throws Exception{
mostCurrent.finish();
return "";
}
}
