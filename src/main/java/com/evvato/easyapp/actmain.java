/*
 * Runs the app's main screen: a background image, two navigation buttons, a gem counter, a bottom
 * banner ad, a one-time privacy notice and a rating dialog. Android lifecycle callbacks feed a
 * process-wide BA object, which raises named events that the static underscore-prefixed subs below
 * handle; those subs reach the live views through mostCurrent. Creation is two-phase: onCreate
 * installs an empty layout, WaitForLayout polls until it has a size, then afterFirstLayout runs
 * _globals before activity_create so every wrapper exists before the views are built. A network
 * request started at creation later replaces the stored ad codes and re-shows the banner.
 */
package com.evvato.easyapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.aghajari.axrlottie.AXrLottieDrawableBuilder;
import com.aghajari.axrlottie.AXrLottieImageView;

import de.amberhome.objects.appcompat.AppCompatBase;

import ir.aghajari.retrofit.Amir_ResponseBody;
import ir.aghajari.retrofit.Builder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

public class actmain extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; every static
	 * sub reaches its views through it, so a sub run while it is null throws a
	 * NullPointerException.
	 */
	public static actmain mostCurrent;
	/**
	 * Reset by each onCreate and set by WaitForLayout once the layout has a measured width; while
	 * true, any further polling run returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * that event as its first-run argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process and built only by the first onCreate; activityBA, by
	 * contrast, is rebuilt per instance in afterFirstLayout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Null until the first key-down, then caches whether an activity_keypress handler exists, so
     * the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Set by _donate_click just before the purchase screen opens, and cleared by the next
 * _activity_resume after it has shown the outcome.
 */
public static boolean _donatepending = false;
/**
 * Pixel height of the bottom banner strip, chosen by _showbannerad; bottom-anchored views subtract
 * it from their top so the banner does not cover them, and it is 0 until the banner is placed.
 */
public static int _adoffset = 0;
/**
 * Tag of the last tapped star, 0 to 4, so the number of lit stars is this value plus one; it is
 * reset to 0 whenever the rating panel is built.
 */
public static int _selectedrating = 0;
public Common __c = null;
public PanelWrapper _panprivacy = null;
public AdViewWrapper _bannerad = null;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public AppCompatBase _appcompat = null;
public PanelWrapper _pangemback = null;
public LabelWrapper _lbgemcount = null;
public PanelWrapper _panrate = null;
/**
 * Five star views, allocated by _globals and initialized and tagged 0 to 4 by _setupratepanel;
 * _rate_click repaints all five from this array.
 */
public ImageViewWrapper[] _rate = null;
public main _main = null;
public actupload _actupload = null;
public actrewarded _actrewarded = null;
public actmyuploaded _actmyuploaded = null;
public starter _starter = null;
public mycod _mycod = null;
public actupgrade _actupgrade = null;
public firebasemessaging _firebasemessaging = null;
public act_notic _act_notic = null;

/**
 * Coroutine for the gem offer dialog: state holds the step to run on the next resume call, and
 * returning from resume suspends the sub until the framework calls it again.
 */
public static class ResumableSub_ShowGemDialog extends BA.ResumableSub {
public ResumableSub_ShowGemDialog(actmain parent,int _count) {
this.parent = parent;
this._count = _count;
}
actmain parent;
int _count;
String _ques = "";
String _title = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Trace: state 0 shows the dialog, registers the wait and returns; the dialog result re-enters
    // at state 5, which stores it; state 1 branches, state 3 opens the reward screen, and state 4
    // sets -1 so the loop returns.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_ques = "Get "+BA.NumberToString(_count)+" Gem As a Gift By Watching The Video";
_title = "Get Gem!";
// The positive button text is the video offer and the negative is Cancel; the empty string is
// passed for the third button, and the trailing true makes the dialog cancelable.
Common.Msgbox2Async(BA.ObjectToCharSequence(_ques),BA.ObjectToCharSequence(_title),"Watch the video","Cancel","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,true);
// Registers this object for the msgbox_result event, so the state set just after it is where
// execution picks up when the user answers.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// result[0] carries the DialogResponse code of the pressed button.
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
// Only the positive answer reaches state 3; Cancel, or a dismissal with any other code, falls
// through to state 4 and ends without a reward.
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The count is written to actrewarded's static field before that activity starts, so it is already
// in place when the new screen reads it.
actrewarded._rewardcount = _count;
Common.StartActivity(processBA,actrewarded.getObject());
break;

case 4:
this.state = -1;
break;

        }
    }
}
}
public static void  _msgbox_result(int _result) throws Exception{
}

/**
 * Posted from onResume so that activity_resume runs after the platform callback has returned; the
 * weak reference lets run do nothing if this activity is no longer the current one.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;

    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }

    @Override
    public void run() {
        actmain mc = mostCurrent;
        if (mc == null || mc != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actmain) Resume **");
        if (mc == mostCurrent)
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
    }

}

    @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Set first so that WaitForLayout and the static subs always see the newest instance, even
		// while an older one is still alive.
		mostCurrent = this;
        // Only the first instance in the process builds processBA, loads the event subs of this
        // class and records the display density for BALayout's unit conversion.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.evvato.easyapp", "com.evvato.easyapp.actmain");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A later creation finishes the older instance that onPause kept in previousOne, so
			// one visible copy of this screen remains.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actmain).");
				p.finish();
			}
		}
        // The BA stays marked as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
        // The shared activity BA is cleared here and only re-linked in afterFirstLayout, once the
        // new per-instance BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the helper returns true the layout poll starts 5 ms later; otherwise wl is left
        // with the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is still 0, which is the case until Android
	 * has measured the view; percentage sizes computed before that point would come out as zero.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixel size before any view is added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, runs process globals and then activity
	 * globals, raises activity_create and finally activity_resume; _globals must come before
	 * create because create calls Initialize on wrappers that only _globals allocates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evvato.easyapp", "com.evvato.easyapp.actmain");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evvato.easyapp.actmain", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actmain) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent can be replaced, or cleared by onPause, while
		// activity_create runs; only the still-current instance goes on to raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actmain) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection on API 11 and later so the options menu is rebuilt
				// from items that were added during create.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection keeps the class loadable where ActionBar is missing, and
            // any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true has built the menu itself, so the default construction below is
		// skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added tells the platform not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // The call is reflective and only made on API 11 or later.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, and a click raises that name with
			// "_click" appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
     public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home item raises its own event; every other item id is left to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
            }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    @Override
    protected void onStart() {
        super.onStart();
		processBA.runHook("onstart", this, null);
        
    }
    @Override
    protected void onStop() {
        super.onStop();
		processBA.runHook("onstop", this, null);
        
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return actmain.class;
	}
    /** The MIME type of a file name's extension, read by mycod._get_imagename through JavaObject. */
    public String getMimeType(String fileName) {
		// Takes the text after the last dot, lower-cased; with no dot lastIndexOf gives -1, so the
		// whole name is looked up. Example: "photo.JPG" is looked up as "jpg", and an unknown
		// extension yields null from MimeTypeMap.
		return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(BA.cul));
	}
    /**
     * Order: the hook may consume the key first, then the activity_keypress handler is consulted;
     * without such a handler false is returned and onKeyDown falls back to the platform default.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is handled on a later handler turn and reported as
            // consumed at once, so the decision to finish is made in HandleKeyDelayed.run rather
            // than here.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
			    Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
                HandleKeyDelayed hk = new HandleKeyDelayed();
				return hk.runDirectly(keyCode);
            }
		}
		else
			return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of true, or a null result, consumes the key; false on the back key
		 * finishes the activity, and false on any other key lets the caller pass it to the
		 * superclass.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeyDownHandler(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Works like the key-down path but with no special back-key case; a false or missing
     * activity_keyup result leaves the key to the superclass.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpHandler(keyCode, event))
			return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest one instead of
		// the one that first launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when the layout never completed (_activity is still null) or when a newer
        // instance has already taken over.
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        // With dontPause set, the pause event is still raised but the BA is not marked paused and
        // mostCurrent is kept.
        if (!dontPause)
            BA.LogInfo("** Activity (actmain) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actmain) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish this lingering copy.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference stops a later onCreate from finishing an activity that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // Results go to the BA first; the hook then receives only the two codes, not the returned
         // intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and creates a fresh set of view wrappers
		// for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
@Override
public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // One activity_permissionresult event is raised per permission.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the package's main class through reflection; any failure,
 * including a missing class or method, is rethrown as a RuntimeException and stops the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Builds the whole screen in order: background, ad-code request, interstitial, banner, buttons,
 * privacy overlay, gem bar and rating panel. The banner must be placed before the buttons, because
 * their tops subtract the _adoffset it sets.
 */
public static String _activity_create(boolean _firstrun) throws Exception{
PanelWrapper _panel1 = null;
Builder _b = null;
LabelWrapper _btupload = null;
LabelWrapper _btmyuploaded = null;
LabelWrapper _donate = null;
ColorDrawable _back = null;
mostCurrent._activity.setColor(-920846);
_donatepending = false;
_panel1 = new PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"");
// The background is shifted up by 15% of the width and sized as the width times a fixed factor;
// for example, on a 1000 px wide screen it sits at top -150 and is about 2052 px tall.
mostCurrent._activity.AddView((View)(_panel1.getObject()),0,-Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)*2.0527));
// AddView runs before the bitmap load so that getWidth and getHeight already return the placed
// size, which the sampled load then uses; every view below follows the same order.
_panel1.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"back2.png",_panel1.getWidth(),_panel1.getHeight()).getObject());
Common.LogImpl("6458763",mycod._getdebuginfo(mostCurrent.activityBA),0);
_b = new Builder();
// The shared mycod._retrofit is set up with caching and cookies turned off, and the request tagged
// GetCode reports back through _getcode_onnext or _getcode_onerror, sending the app's version
// name, version code and package name as parameters.
_b.Initialize(processBA).baseUrl("https://assets.materialup.com/uploads/781be3f4-fa57-47c9-8b3f-85fc54b3fdcb/");
_b.addCache(false);
_b.addCookie(false);
mycod._retrofit.Initialize(processBA,_b);
mycod._retrofit.Get("GetCode",mycod._get_domainnameadmobe(mostCurrent.activityBA)+"/GetAdmobCode.php",(Map)(Common.createMap(new Object[] {"VersionName",B4AApplication.getVersionName(),"VersionCode",B4AApplication.getVersionCode(),"PackageName",B4AApplication.getPackageName()}).getObject()));
// The interstitial starts from the stored code; _getcode_onnext initializes it again once the
// server reply arrives.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad",mycod._getadmobbanerfull(mostCurrent.activityBA));
_showbannerad();
_btupload = new LabelWrapper();
_btupload.Initialize(mostCurrent.activityBA,"BtUpload");
// The button is centered by placing its left edge half its width left of mid-screen; for example,
// at 1000 px wide its width is 200*3.0359 ≈ 607 and its left is 500-303 = 197, and its top sits
// 45% of the width plus the banner height above the bottom.
mostCurrent._activity.AddView((View)(_btupload.getObject()),(int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(20.0F,mostCurrent.activityBA)*3.0359/2.0),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-_adoffset,(int) (Common.PerXToCurrent(20.0F,mostCurrent.activityBA)*3.0359),Common.PerXToCurrent(20.0F,mostCurrent.activityBA));
_btupload.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"sendfile.png",_btupload.getWidth(),_btupload.getHeight()).getObject());
_btmyuploaded = new LabelWrapper();
_btmyuploaded.Initialize(mostCurrent.activityBA,"BtMyUploaded");
// Placed 5% of the width below the bottom edge of the upload button, using the same centering
// rule.
mostCurrent._activity.AddView((View)(_btmyuploaded.getObject()),(int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(20.0F,mostCurrent.activityBA)*3.0382/2.0),mycod._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_btupload.getObject())))+Common.PerXToCurrent(5.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(20.0F,mostCurrent.activityBA)*3.0382),Common.PerXToCurrent(20.0F,mostCurrent.activityBA));
_btmyuploaded.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"myfile.png",_btmyuploaded.getWidth(),_btmyuploaded.getHeight()).getObject());
_donate = new LabelWrapper();
_donate.Initialize(mostCurrent.activityBA,"Donate");
// Anchored at the bottom right just above the banner strip, and created hidden.
mostCurrent._activity.AddView((View)(_donate.getObject()),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(33.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-_adoffset-Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
mycod._stylelabel(mostCurrent.activityBA,_donate,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.LEFT),mycod._getboldtypeface(mostCurrent.activityBA),(float)(mycod._getfontsize(mostCurrent.activityBA)*1.3),Colors.White);
_donate.setText(BA.ObjectToCharSequence("Donate"));
_donate.setPadding(new int[] {Common.PerXToCurrent(4.0F,mostCurrent.activityBA),0,0,0});
_back = new ColorDrawable();
// A rounded drawable in the primary color with a 2%-of-width corner radius and a 0.4%-of-width
// border in the same color.
_back.Initialize2(mycod._getcolorprimary(mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.4F,mostCurrent.activityBA),mycod._getcolorprimary(mostCurrent.activityBA));
_donate.setBackground(_back.getObject());
_donate.setVisible(false);
// A full-screen dimmed overlay whose event prefix matches _panprivicy_click; it stays hidden
// unless _setupprivacypanel shows it.
mostCurrent._panprivacy.Initialize(mostCurrent.activityBA,"PanPrivicy");
mostCurrent._activity.AddView((View)(mostCurrent._panprivacy.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._panprivacy.setColor(Colors.ARGB(170,0,0,0));
// Elevation orders overlapping views on API 21 and later: banner 50 dip, privacy overlay 60 dip
// and rating panel 70 dip, so this overlay covers the banner and the rating panel covers both.
mostCurrent._appcompat.SetElevation((View)(mostCurrent._panprivacy.getObject()),Common.DipToCurrent(60));
mostCurrent._panprivacy.setVisible(false);
// The privacy notice is shown only on the first start
if (!File.Exists(File.getDirInternal(),"IsPrivcy")) { 
_setupprivacypanel();
// Only the marker file's existence is ever tested, and it is written as soon as the notice is
// built, so the notice will not return even if Okay is never tapped.
File.WriteString(File.getDirInternal(),"IsPrivcy","14");
 };
_setupgembar();
_setupratepanel();
return "";
}
/**
 * Back first closes a visible privacy notice; otherwise it toggles the rating panel. On the very
 * first back press, with no IsRate marker yet, the marker is written and the panel is forced
 * visible whatever the toggle did.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
if (mostCurrent._panprivacy.IsInitialized() && mostCurrent._panprivacy.getVisible()) { 
mostCurrent._panprivacy.setVisible(false);
 }else {
if (!mostCurrent._panrate.getVisible()) { 
mostCurrent._panrate.setVisible(true);
 }else {
mostCurrent._panrate.setVisible(false);
 };
if (!File.Exists(File.getDirInternal(),"IsRate")) { 
File.WriteString(File.getDirInternal(),"IsRate",BA.NumberToString(0));
mostCurrent._panrate.setVisible(true);
 };
 };
 break;
}
}
;
// Always true, so the key is consumed and back never finishes this screen; leaving goes through
// the rating panel's buttons.
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// After a donation attempt, the existence of the "donate" file in internal storage picks the
// thank-you message or the failure message.
if (_donatepending) { 
_donatepending = false;
if (File.Exists(File.getDirInternal(),"donate")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Thanks for your support"),BA.ObjectToCharSequence("thank you"),actmain.processBA);
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence("Unsuccessful purchase"),BA.ObjectToCharSequence("sorry"),actmain.processBA);
 };
 };
// The gem count is re-read on every resume, so the label shows the stored value whenever this
// screen returns to the front.
mostCurrent._lbgemcount.setText(BA.ObjectToCharSequence(mycod._getg_me(mostCurrent.activityBA)));
return "";
}
public static String  _bannerad_adscreendismissed() throws Exception{
Common.LogImpl("61769473","screen dismissed",0);
return "";
}
public static String  _bannerad_failedtoreceivead(String _error) throws Exception{
Common.LogImpl("61638401","failed: "+_error,0);
return "";
}
public static String  _bannerad_receivead() throws Exception{
Common.LogImpl("61703937","received",0);
return "";
}
public static String  _banneradbig_failedtoreceivead(String _error) throws Exception{
Common.LogImpl("61835009","BannerAdBig: "+_error,0);
return "";
}
/**
 * overridePendingTransition(0,0) suppresses the open animation of the new screen; the interstitial
 * load started here is shown by _iad_receivead once it arrives.
 */
public static String  _btmyuploaded_click() throws Exception{
JavaObject _jo = null;
Common.StartActivity(actmain.processBA,actmyuploaded.getObject());
_jo = new JavaObject();
_jo.InitializeContext(actmain.processBA);
_jo.RunMethod("overridePendingTransition",new Object[] {0,0});
if (mostCurrent._iad.IsInitialized()) { 
mostCurrent._iad.LoadAd();
 };
return "";
}
public static String  _btupload_click() throws Exception{
JavaObject _jo = null;
Common.StartActivity(actmain.processBA,actupload.getObject());
_jo = new JavaObject();
_jo.InitializeContext(actmain.processBA);
_jo.RunMethod("overridePendingTransition",new Object[] {0,0});
if (mostCurrent._iad.IsInitialized()) { 
mostCurrent._iad.LoadAd();
 };
return "";
}
/**
 * Called from create and again when a new banner code arrives; the old banner view is removed
 * first so that repeated calls do not stack banners.
 */
public static String  _showbannerad() throws Exception{
float _height = 0f;
if (mostCurrent._bannerad.IsInitialized()) { 
mostCurrent._bannerad.RemoveView();
 };
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mycod._getadmobbaner(mostCurrent.activityBA),AdViewWrapper.SIZE_SMART_BANNER);
// Screen height in dip is the layout height in pixels divided by the scale; for example, 1920 px
// at scale 3 is 640 dip.
_height = (float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
// Banner height depends on the screen size and the screen height in dip
if (mycod._getscreensize(mostCurrent.activityBA,mostCurrent._activity)<6.5) { 
// With a screen-size value below 6.5, that 640 dip example falls in the middle band and gets a 50
// dip strip; larger screens always get 90 dip.
if (_height<=400) { 
_adoffset = Common.DipToCurrent(32);
 }else if(_height>400 && _height<=720) { 
_adoffset = Common.DipToCurrent(50);
 }else if(_height>720) { 
_adoffset = Common.DipToCurrent(90);
 };
 }else {
_adoffset = Common.DipToCurrent(90);
 };
// The banner spans the full width at the bottom, with a height equal to _adoffset.
mostCurrent._activity.AddView((View)(mostCurrent._bannerad.getObject()),Common.DipToCurrent(0),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-_adoffset,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_adoffset);
mostCurrent._appcompat.SetElevation((View)(mostCurrent._bannerad.getObject()),Common.DipToCurrent(50));
mostCurrent._bannerad.LoadAd();
return "";
}
public static String  _setupgembar() throws Exception{
LabelWrapper _gem = null;
mostCurrent._pangemback.Initialize(mostCurrent.activityBA,"PanGemBack");
// Sits at the top right, 30% of the width wide and that width divided by 3.5207 tall; for example,
// 300 x 85 px on a 1000 px wide screen.
mostCurrent._activity.AddView((View)(mostCurrent._pangemback.getObject()),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(32.0F,mostCurrent.activityBA),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(30.0F,mostCurrent.activityBA)/3.5207));
mostCurrent._pangemback.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"gemback.png",mostCurrent._pangemback.getWidth(),mostCurrent._pangemback.getHeight()).getObject());
mostCurrent._pangemback.setElevation(Common.DipToCurrent(2));
_gem = new LabelWrapper();
_gem.Initialize(mostCurrent.activityBA,"Gem");
// The gem icon takes the bar height minus 4% of the width as its height, with its width scaled by
// 1.3287; in the example, 45 px tall by 59 px wide at left 300-59-50 = 191.
mostCurrent._pangemback.AddView((View)(_gem.getObject()),(int) (mostCurrent._pangemback.getWidth()-(mostCurrent._pangemback.getHeight()-Common.PerXToCurrent(4.0F,mostCurrent.activityBA))*1.3287-Common.PerXToCurrent(5.0F,mostCurrent.activityBA)),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),(int) ((mostCurrent._pangemback.getHeight()-Common.PerXToCurrent(4.0F,mostCurrent.activityBA))*1.3287),mostCurrent._pangemback.getHeight()-Common.PerXToCurrent(4.0F,mostCurrent.activityBA));
_gem.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"gem.png",_gem.getWidth(),_gem.getHeight()).getObject());
mostCurrent._lbgemcount.Initialize(mostCurrent.activityBA,"GemCount");
// The count label occupies the left part of the bar, from 3% to 18% of the width.
mostCurrent._pangemback.AddView((View)(mostCurrent._lbgemcount.getObject()),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),mostCurrent._pangemback.getHeight()-Common.PerXToCurrent(3.0F,mostCurrent.activityBA));
mycod._stylelabel(mostCurrent.activityBA,mostCurrent._lbgemcount,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.LEFT),mycod._getboldtypeface(mostCurrent.activityBA),(float)(mycod._getfontsize(mostCurrent.activityBA)*1.3),Colors.White);
mostCurrent._lbgemcount.setText(BA.ObjectToCharSequence(mycod._getg_me(mostCurrent.activityBA)));
return "";
}
/**
 * The animation is copied from assets into internal storage on every call because the builder
 * loads from a directory and file; repeat is set on both the builder and the built drawable, and
 * the view's bottom edge is returned so that callers can stack the next view below it.
 */
public static int  _addlottieview(String _tag,int _left,int _top,int _width,int _height,String _filename,int _acount) throws Exception{
AXrLottieDrawableBuilder _dr = null;
AXrLottieImageView _loti = null;
File.Copy(File.getDirAssets(),_filename,File.getDirInternal(),_filename);
_loti = new AXrLottieImageView();
_loti.Initialize(mostCurrent.activityBA,_tag);
mostCurrent._activity.AddView((View)(_loti.getObject()),_left,_top,_width,_height);
_dr = new AXrLottieDrawableBuilder();
_dr.InitializeFromFile(File.getDirInternal(),_filename).SetSize(_loti.getWidth(),_loti.getHeight()).SetAutoRepeat(_acount).SetAutoStart(true).SetCacheEnabled(false);
_loti.SetLottieDrawable(_dr.Build().getObject());
_loti.GetLottieDrawable().setAutoRepeat(_acount);
return mycod._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_loti.getObject())));
}
public static String  _setupratepanel() throws Exception{
PanelWrapper _box = null;
ColorDrawable _back = null;
LabelWrapper _lb = null;
int _tp = 0;
int _w = 0;
int _starswidth = 0;
int _x = 0;
LabelWrapper _btrate = null;
ColorDrawable _back2 = null;
mostCurrent._panrate.Initialize(mostCurrent.activityBA,"PanRate");
// A full-screen dimmed layer holding the rating box, hidden until back is pressed.
mostCurrent._activity.AddView((View)(mostCurrent._panrate.getObject()),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._panrate.setColor(Colors.ARGB(145,0,0,0));
mostCurrent._panrate.setVisible(false);
mostCurrent._panrate.setElevation(Common.DipToCurrent(70));
_box = new PanelWrapper();
_box.Initialize(mostCurrent.activityBA,"");
// The initial top centers a box 100% of the width tall; it is recomputed at the end once the real
// height is known.
mostCurrent._panrate.AddView((View)(_box.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),(int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/2.0),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
_back = new ColorDrawable();
_back.Initialize(Colors.White,Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
_box.setBackground(_back.getObject());
_lb = new LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"LbTitr");
_box.AddView((View)(_lb.getObject()),0,Common.PerXToCurrent(5.0F,mostCurrent.activityBA),_box.getWidth(),Common.PerXToCurrent(13.0F,mostCurrent.activityBA));
_lb.setText(BA.ObjectToCharSequence("How do you rate this program? 🙏"));
mycod._stylelabel(mostCurrent.activityBA,_lb,Gravity.CENTER,mycod._getboldtypeface(mostCurrent.activityBA),(float)(mycod._getfontsize(mostCurrent.activityBA)*1.3),Colors.Black);
_tp = mycod._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb.getObject())))+Common.PerXToCurrent(5.0F,mostCurrent.activityBA);
_w = Common.PerXToCurrent(10.0F,mostCurrent.activityBA);
// Total width of the five stars and the four gaps between them
_starswidth = _w*5+Common.PerXToCurrent(3.0F,mostCurrent.activityBA)*4;
// Centers the star row in the box; for example, at 1000 px wide the stars are 100 px with 30 px
// gaps, giving a 620 px row in a 900 px box, so x = 450-310 = 140.
_x = (int) (_box.getWidth()/2.0-_starswidth/2.0);
// Each star shares the Rate event and stores its index 0 to 4 as its tag, which _rate_click reads
// back.
for (int _i = 0;_i <= 4;_i++) {
mostCurrent._rate[_i].Initialize(mostCurrent.activityBA,"Rate");
_box.AddView((View)(mostCurrent._rate[_i].getObject()),_x,_tp,_w,_w);
mostCurrent._rate[_i].SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"star0.png",mostCurrent._rate[_i].getWidth(),mostCurrent._rate[_i].getHeight()).getObject());
mostCurrent._rate[_i].setGravity(Gravity.FILL);
mostCurrent._rate[_i].setTag(_i);
_x = _x+_w+Common.PerXToCurrent(3.0F,mostCurrent.activityBA);
 }
_selectedrating = 0;
_btrate = new LabelWrapper();
_btrate.Initialize(mostCurrent.activityBA,"LbSetRate");
// The Submit button sits 10% of the width below the star row, inset 15% of the width on each side.
_box.AddView((View)(_btrate.getObject()),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),mycod._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._rate[0].getObject())))+Common.PerXToCurrent(10.0F,mostCurrent.activityBA),_box.getWidth()-Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA));
_btrate.setText(BA.ObjectToCharSequence("Submit"));
mycod._stylelabel(mostCurrent.activityBA,_btrate,Gravity.CENTER,mycod._getboldtypeface(mostCurrent.activityBA),(float)(mycod._getfontsize(mostCurrent.activityBA)*1.3),Colors.White);
_back2 = new ColorDrawable();
_back2.Initialize(-12143818,Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
_btrate.setBackground(_back2.getObject());
// The box height becomes the Submit button's bottom edge plus a margin, and the top is then
// centered using that final height.
_box.setHeight(mycod._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_btrate.getObject())))+Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
_box.setTop((int) (mostCurrent._panrate.getHeight()/2.0-_box.getHeight()/2.0));
return "";
}
public static String  _setupprivacypanel() throws Exception{
PanelWrapper _box = null;
ColorDrawable _back = null;
LabelWrapper _lb = null;
LabelWrapper _lbsubtitle = null;
int _tp = 0;
LabelWrapper _lblink = null;
LabelWrapper _lbline = null;
LabelWrapper _lbok = null;
// Clearing first lets this panel be rebuilt without duplicating its content.
mostCurrent._panprivacy.RemoveAllViews();
mostCurrent._panprivacy.setVisible(true);
_box = new PanelWrapper();
_box.Initialize(mostCurrent.activityBA,"pan");
// The 10%-of-width height is only a placeholder; the real height is set once the last child has
// been placed.
mostCurrent._panprivacy.AddView((View)(_box.getObject()),0,0,Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
_back = new ColorDrawable();
_back.Initialize(Colors.White,Common.PerXToCurrent(3.0F,mostCurrent.activityBA));
_box.setBackground(_back.getObject());
_lb = new LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"LbTitr");
_box.AddView((View)(_lb.getObject()),0,0,_box.getWidth(),Common.PerXToCurrent(13.0F,mostCurrent.activityBA));
_lb.setText(BA.ObjectToCharSequence("Privacy Policy"));
mycod._stylelabel(mostCurrent.activityBA,_lb,Gravity.CENTER,mycod._getboldtypeface(mostCurrent.activityBA),(float)(mycod._getfontsize(mostCurrent.activityBA)*1.1),Colors.Black);
_lbsubtitle = new LabelWrapper();
_lbsubtitle.Initialize(mostCurrent.activityBA,"LbSubTitr");
_box.AddView((View)(_lbsubtitle.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),mycod._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb.getObject()))),_box.getWidth()-Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA));
_lbsubtitle.setText(BA.ObjectToCharSequence("By using this program, you accept the terms and conditions of the privacy policy"));
mycod._stylelabel(mostCurrent.activityBA,_lbsubtitle,Gravity.CENTER,mycod._getboldtypeface(mostCurrent.activityBA),(float)(mycod._getfontsize(mostCurrent.activityBA)/1.1),-14211289);
// The subtitle's height is set from its measured text height times 1.2, so that the link placed
// next starts below the wrapped text.
_lbsubtitle.setHeight((int) (mycod._measuretextheight(mostCurrent.activityBA,_lbsubtitle)*1.2));
_lblink = new LabelWrapper();
_lblink.Initialize(mostCurrent.activityBA,"LbLink");
_tp = mycod._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbsubtitle.getObject())));
_box.AddView((View)(_lblink.getObject()),0,Common.PerXToCurrent(5.0F,mostCurrent.activityBA)+_tp,_box.getWidth(),Common.PerXToCurrent(13.0F,mostCurrent.activityBA));
_lblink.setText(BA.ObjectToCharSequence("Click here to see the full rules"));
mycod._stylelabel(mostCurrent.activityBA,_lblink,Gravity.CENTER,mycod._getboldtypeface(mostCurrent.activityBA),(float)(mycod._getfontsize(mostCurrent.activityBA)/1.1),Colors.Blue);
// Thin underline below the link
_lbline = new LabelWrapper();
_lbline.Initialize(mostCurrent.activityBA,"LbKhat");
_box.AddView((View)(_lbline.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),mycod._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblink.getObject())))-Common.PerXToCurrent(2.0F,mostCurrent.activityBA),_box.getWidth()-Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.3F,mostCurrent.activityBA));
_lbline.setColor(Colors.Blue);
_lbok = new LabelWrapper();
_lbok.Initialize(mostCurrent.activityBA,"LbOK");
_tp = mycod._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblink.getObject())));
_box.AddView((View)(_lbok.getObject()),0,Common.PerXToCurrent(3.0F,mostCurrent.activityBA)+_tp,_box.getWidth(),Common.PerXToCurrent(13.0F,mostCurrent.activityBA));
_lbok.setText(BA.ObjectToCharSequence("Okay"));
mycod._stylelabel(mostCurrent.activityBA,_lbok,Gravity.CENTER,mycod._getboldtypeface(mostCurrent.activityBA),(float)(mycod._getfontsize(mostCurrent.activityBA)*1.1),Colors.Black);
_lbok.setColor(-1579033);
// Height fits the Okay label's bottom edge, then the box is centered horizontally and vertically
// with that height.
_box.setHeight(mycod._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbok.getObject()))));
_box.setLeft((int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-_box.getWidth()/2.0));
_box.setTop((int) (Common.PerYToCurrent(100.0F,mostCurrent.activityBA)/2.0-_box.getHeight()/2.0));
return "";
}
public static String  _donate_click() throws Exception{
JavaObject _jo = null;
// Static fields on actupgrade are filled in before it starts so the purchase screen can read them;
// the pending flag makes the next resume report the outcome.
actupgrade._ads_sdk_id = "sample.e1";
_donatepending = true;
actupgrade._purchasekey = "donate";
Common.StartActivity(actmain.processBA,actupgrade.getObject());
_jo = new JavaObject();
_jo.InitializeContext(actmain.processBA);
_jo.RunMethod("overridePendingTransition",new Object[] {0,0});
return "";
}
public static String  _getcode_onerror(String _message,int _code) throws Exception{
// Failure of the GetCode request is only logged, so the codes stored earlier in mycod stay in use.
Common.LogImpl("61376257","GetCode Errore :"+_message,0);
Common.LogImpl("61376258","GetCode Errore Code :"+BA.NumberToString(_code),0);
return "";
}
/**
 * Parses the reply as a JSON array of objects; for each row it stores the banner, full-screen,
 * native and gem values in mycod and reinitializes the interstitial, so when there are several
 * rows the last row's values win.
 */
public static String  _getcode_onnext(Amir_ResponseBody _value) throws Exception{
JSONParser _json = null;
BA.IterableList _rows = null;
anywheresoftware.b4a.objects.collections.Map _row = null;
String _admobbaner = "";
String _admobbanerfull = "";
String _admobnative = "";
String _valuegem = "";
try {
Common.LogImpl("61310722",_value.getString(),0);
_json = new JSONParser();
_json.Initialize(_value.getString());
_rows = _json.NextArray();
final int limit5 = _rows.getSize()-1;
// An empty array stores nothing and leaves every earlier code unchanged.
for (int _i = 0;_i <= limit5 ;_i++) {
_row = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_rows.Get(_i)));
_admobbaner = BA.ObjectToString(_row.Get("AdmobBaner"));
_admobbanerfull = BA.ObjectToString(_row.Get("AdmobBanerFull"));
_admobnative = BA.ObjectToString(_row.Get("AdmobNative"));
_valuegem = BA.ObjectToString(_row.Get("Value"));
BA.ObjectToString(_row.Get("RewarderIad"));
// The comparison runs before the new value is stored, which happens before the banner is shown
// again with it. After storing, the two would always match.
if (!mycod._getadmobbaner(mostCurrent.activityBA).equals(_admobbaner)) { 
Common.LogImpl("61310737","new Add Code",0);
mycod._setadmobbaner(mostCurrent.activityBA,_admobbaner);
_showbannerad();
 };
// The full-screen and native codes and the gem value are stored on every row, whether or not the
// banner code changed.
mycod._setadmobbanerfull(mostCurrent.activityBA,_admobbanerfull);
mycod._setadmobnative(mostCurrent.activityBA,_admobnative);
mycod._setvaluegem(mostCurrent.activityBA,_valuegem);
mycod._setvaluegem(mostCurrent.activityBA,_valuegem);
// The interstitial is initialized again with the code just stored, so the next LoadAd uses it.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad",mycod._getadmobbanerfull(mostCurrent.activityBA));
 }
 } 
       catch (Exception e26) {
			// Any exception, such as a reply that is not a JSON array, is recorded and logged;
			// values stored by earlier rows before the failure remain.
			processBA.setLastException(e26);
Common.LogImpl("61310752",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
;
return "";
}
public static String  _globals() throws Exception{
// Creates a fresh wrapper for every view field; _activity_create and the setup subs call
// Initialize on these, so this must run before them.
mostCurrent._panprivacy = new PanelWrapper();
mostCurrent._bannerad = new AdViewWrapper();
_adoffset = 0;
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._appcompat = new AppCompatBase();
mostCurrent._pangemback = new PanelWrapper();
mostCurrent._lbgemcount = new LabelWrapper();
mostCurrent._panrate = new PanelWrapper();
// The array of five star wrappers is filled so that _setupratepanel can initialize each index.
mostCurrent._rate = new ImageViewWrapper[5];
{
int d1 = mostCurrent._rate.length;
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._rate[i1] = new ImageViewWrapper();
}
}
;
_selectedrating = 0;
return "";
}
public static String  _iad_failedtoreceivead(String _reason) throws Exception{
Common.LogImpl("61572865","failed iad_: "+_reason,0);
return "";
}
public static String  _iad_receivead() throws Exception{
Common.LogImpl("61507329","received IAd",0);
// The interstitial is shown as soon as it finishes loading, which follows the LoadAd calls in the
// two button handlers.
mostCurrent._iad.Show();
return "";
}
public static String  _lblink_click() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
// Opens the privacy page under the domain from mycod through a VIEW intent.
_in.Initialize("android.intent.action.VIEW",mycod._get_domainname(mostCurrent.activityBA)+"/privacy_policy.html");
Common.StartActivity(actmain.processBA,_in.getObject());
return "";
}
public static String  _lbok_click() throws Exception{
mostCurrent._panprivacy.setVisible(false);
return "";
}
public static String  _lbsetrate_click() throws Exception{
String _market = "";
PanelWrapper _box = null;
ColorDrawable _back = null;
LabelWrapper _lb = null;
LabelWrapper _lbs = null;
int _tp = 0;
LabelWrapper _lbexit = null;
Common.LogImpl("611403265",BA.NumberToString(_selectedrating),0);
// Tags 0 to 3 (one to four stars) close the app; only the fifth star, tag 4, leads to the store
// prompt. Submitting without tapping a star leaves the value at 0 and also closes.
if (_selectedrating<4) { 
mostCurrent._activity.Finish();
 }else {
// The store name shown in the text depends on whether the app's version name starts with "google".
if (B4AApplication.getVersionName().startsWith("google")) { 
_market = "Google Play";
 }else {
_market = "Cafe Bazaar";
 };
// The rating box is replaced by a thank-you box built the same way, with the same width and
// centering.
mostCurrent._panrate.RemoveAllViews();
_box = new PanelWrapper();
_box.Initialize(mostCurrent.activityBA,"");
mostCurrent._panrate.AddView((View)(_box.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),(int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/2.0),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
_back = new ColorDrawable();
_back.Initialize(Colors.White,Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
_box.setBackground(_back.getObject());
_lb = new LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"LbTitr");
_box.AddView((View)(_lb.getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),_box.getWidth()-Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA));
// The word "Market" in the template is replaced by the store name chosen above.
_lb.setText(BA.ObjectToCharSequence(("Thank you for posting this comment on Market 😍").replace("Market",_market)));
mycod._stylelabel(mostCurrent.activityBA,_lb,Gravity.CENTER,mycod._getboldtypeface(mostCurrent.activityBA),(float)(mycod._getfontsize(mostCurrent.activityBA)*1.3),Colors.Black);
_lbs = new LabelWrapper();
// The event prefixes RateToMarket and SetExite route clicks to _ratetomarket_click and
// _setexite_click.
_lbs.Initialize(mostCurrent.activityBA,"RateToMarket");
_tp = mycod._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb.getObject())));
_box.AddView((View)(_lbs.getObject()),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA)+_tp,_box.getWidth()-Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA));
_lbs.setText(BA.ObjectToCharSequence(("Register on Market 😍").replace("Market",_market)));
mycod._stylelabel(mostCurrent.activityBA,_lbs,Gravity.CENTER,mycod._getboldtypeface(mostCurrent.activityBA),(float)(mycod._getfontsize(mostCurrent.activityBA)*1.3),Colors.White);
_back = new ColorDrawable();
_back.Initialize(-12143818,Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
_lbs.setBackground(_back.getObject());
_lbexit = new LabelWrapper();
_lbexit.Initialize(mostCurrent.activityBA,"SetExite");
_tp = mycod._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbs.getObject())));
_box.AddView((View)(_lbexit.getObject()),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(3.0F,mostCurrent.activityBA)+_tp,_box.getWidth()-Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA));
_lbexit.setText(BA.ObjectToCharSequence("Exit the app"));
mycod._stylelabel(mostCurrent.activityBA,_lbexit,Gravity.CENTER,mycod._getboldtypeface(mostCurrent.activityBA),(float)(mycod._getfontsize(mostCurrent.activityBA)*1.3),Colors.White);
_back = new ColorDrawable();
_back.Initialize(-2278106,Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
_lbexit.setBackground(_back.getObject());
_box.setHeight(mycod._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbexit.getObject())))+Common.PerXToCurrent(5.0F,mostCurrent.activityBA));
_box.setTop((int) (mostCurrent._panrate.getHeight()/2.0-_box.getHeight()/2.0));
 };
return "";
}
public static String  _pangemback_click() throws Exception{
// The stored gem value is parsed as a double and truncated, so "5.0" offers 5 gems; text that is
// not a number throws NumberFormatException.
_showgemdialog((int) Double.parseDouble(mycod._getvaluegem(mostCurrent.activityBA)));
return "";
}
public static String  _panprivicy_click() throws Exception{
return "";
}
public static String  _panrate_click() throws Exception{
return "";
}
public static String  _panrate1_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_donatepending = false;
return "";
}
public static String  _rate_click() throws Exception{
ImageViewWrapper _v = null;
// The tapped star comes from Sender, and its tag gives the rating index.
_v = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(Common.Sender(mostCurrent.activityBA)));
_selectedrating = (int) (BA.ObjectToNumber(_v.getTag()));
// Stars up to and including the tapped index are lit and the rest cleared; for example, tapping
// tag 2 lights stars 0, 1 and 2.
for (int _i = 0;_i <= 4 ;_i++) {
if (_i<=_selectedrating) { 
mostCurrent._rate[_i].SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"star1.png",mostCurrent._rate[_i].getWidth(),mostCurrent._rate[_i].getHeight()).getObject());
 }else {
mostCurrent._rate[_i].SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"star0.png",mostCurrent._rate[_i].getWidth(),mostCurrent._rate[_i].getHeight()).getObject());
 };
 }
return "";
}
public static String  _ratetomarket_click() throws Exception{
IntentWrapper _in = null;
JavaObject _ja = null;
// The version name prefix selects how the store page is opened; a prefix matching none of the four
// branches opens nothing.
if (B4AApplication.getVersionName().startsWith("google")) { 
try {
Common.LogImpl("611468803","Goole",0);
_in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW","market://details?id="+B4AApplication.getPackageName());
_ja = new JavaObject();
_ja = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _in.getObject());
// The intent is limited to the store app's package; if that app is missing, StartActivity throws
// and the catch below opens the web page instead.
_ja.RunMethod("setPackage",new Object[]{"com.android.vending"});
Common.StartActivity(actmain.processBA,_in.getObject());
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.StartActivity(actmain.processBA,Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id="+B4AApplication.getPackageName()));
 };
 }else 
{
if (B4AApplication.getVersionName().startsWith("iranapps")) { 
Common.StartActivity(actmain.processBA,Phone.PhoneIntents.OpenBrowser("http://iranapps.ir/app/"+B4AApplication.getPackageName()+"?a=comment&r=5"));
 }else 
{
if (B4AApplication.getVersionName().startsWith("myket")) { 
AriaMarkets _markets = new AriaMarkets();
_markets.Myket_SafheNazarDehi(B4AApplication.getPackageName());
 }else 
{
if (B4AApplication.getVersionName().startsWith("bazaar")) { 
try {
AriaMarkets _markets = new AriaMarkets();
_markets.Cafebazaar_SafheNazar(B4AApplication.getPackageName());
 } 
       catch (Exception e24) {
			// A failure of the library call is only logged.
			processBA.setLastException(e24);
Common.LogImpl("611468826",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 }}}}
;
// In every branch, including no match, the panel is hidden and the activity finished afterwards.
mostCurrent._panrate.setVisible(false);
mostCurrent._activity.Finish();
return "";
}
public static String  _setexite_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static void  _showgemdialog(int _count) throws Exception{
// Runs the dialog coroutine from state 0; resume returns once the dialog is shown, so this method
// returns before the user answers.
ResumableSub_ShowGemDialog rsub = new ResumableSub_ShowGemDialog(null,_count);
rsub.resume(processBA, null);
}
}
