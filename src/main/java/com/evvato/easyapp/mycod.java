/*
 * Shared helpers for the app's screens: small settings kept as single-value text files in the
 * internal directory, each with a getter that seeds a default on first read and a setter that
 * overwrites it; conversion between Western and Persian digits; view geometry and text styling;
 * and a modal two-button message dialog. _showmessagedialog builds its overlay from the other
 * helpers and stores the backdrop in the activity's Tag. _lbokmessage_click and _removebackpanel
 * later read that Tag to dismiss it, so each activity tracks only one dialog at a time. The shared
 * Retrofit instance is created by _process_globals.
 */
package com.evvato.easyapp;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class mycod {
private static mycod mostCurrent = new mycod();
public Common __c = null;
/**
 * Process-wide Retrofit object, assigned once in _process_globals and kept for the life of the
 * process.
 */
public static  ir.aghajari.retrofit.Retrofit _retrofit = null;
/**
 * These module references stay null here, and no method in this module reads them.
 */
public main _main = null;
public actmain _actmain = null;
public actupload _actupload = null;
public actrewarded _actrewarded = null;
public actmyuploaded _actmyuploaded = null;
public starter _starter = null;
public actupgrade _actupgrade = null;
public firebasemessaging _firebasemessaging = null;
public act_notic _act_notic = null;
/**
 * Every member is static and there is no instance to hand out, so asking for the module object
 * always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
_retrofit = new ir.aghajari.retrofit.Retrofit();
return "";
}
// One log line: package, version name and code, and the SDK level.
public static String  _getdebuginfo(anywheresoftware.b4a.BA _ba) throws Exception{
return "Package: "+anywheresoftware.b4a.keywords.B4AApplication.getPackageName()+", Version: "+anywheresoftware.b4a.keywords.B4AApplication.getVersionName()+" ("+BA.NumberToString(anywheresoftware.b4a.keywords.B4AApplication.getVersionCode())+"), SDK: "+BA.NumberToString(anywheresoftware.b4a.phone.Phone.getSdkVersion());
}
public static String  _get_domainname(anywheresoftware.b4a.BA _ba) throws Exception{
// Server root; _showmessagedialog appends "/files/" plus a file name to it to download previewable
// images.
return "https://www.app-backend.example/easysend";
}
public static String  _get_domainnameadmobe(anywheresoftware.b4a.BA _ba) throws Exception{
return "http://ads-config.example";
}
// Picks an icon asset name from the file's MIME type.
public static String  _get_imagename(anywheresoftware.b4a.BA _ba,String _libelle) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
String _mimetype = "";
String _photo = "";
_jo = new anywheresoftware.b4j.object.JavaObject();
// The context comes from processBA when one exists, so the lookup also works when called from a
// non-process BA.
_jo.InitializeContext((_ba.processBA == null ? _ba : _ba.processBA));
_photo = "page-f.png";
// Persian digits in the name are turned into ASCII first, so "۱.png" is looked up as "1.png".
_mimetype = BA.ObjectToString(_jo.RunMethod("getMimeType", new Object[]{mycod._toenglishdigits(_ba,_libelle)}));
// switchObjectToInt returns the index of the matching string, or -1 when nothing matches, which
// leaves the "page-f.png" default. For example, "image/png" is index 12 and gives image.png, while
// "text/plain" gives -1 and keeps page-f.png.
switch (BA.switchObjectToInt(_mimetype,"audio/mpeg","audio/mp3","image/bmp","application/unknown","image/jpeg","application/x-shockwave-flash","application/vnd.openxmlformats-officedocument.presentationml.slideshow","image/gif","application/pdf","application/octet-stream","application/vnd.ms-powerpoint","application/vnd.openxmlformats-officedocument.wordprocessingml.document","image/png")) {
case 0:
case 1:
	_photo = "music.png";
	break;
case 2:
	_photo = "image.png";
	break;
case 3:
	_photo = "page-f.png";
	break;
case 4:
	_photo = "image.png";
	break;
case 5:
	_photo = "flv.png";
	break;
case 6:
	_photo = "pptx.png";
	break;
case 7:
	_photo = "image.png";
	break;
case 8:
	_photo = "pdf.png";
	break;
case 9:
	_photo = "txt.png";
	break;
case 10:
	_photo = "pptx.png";
	break;
case 11:
	_photo = "docx.png";
	break;
case 12:
	_photo = "image.png";
	break;
}
return _photo;
}
// Reads the stored ad unit id, storing the default one on first use.
public static String  _getadmobbaner(anywheresoftware.b4a.BA _ba) throws Exception{
// Every ad id, counter and value getter in this module follows the same pattern: read the file if
// it exists, otherwise write the default and return it. A later setter call overrides the value
// for all future reads.
if (Common.File.Exists(Common.File.getDirInternal(),"AdmobBaner")) { 
return Common.File.ReadString(Common.File.getDirInternal(),"AdmobBaner");
}else {
Common.File.WriteString(Common.File.getDirInternal(),"AdmobBaner","YOUR_ADMOB_BANNER_UNIT_ID");
return "YOUR_ADMOB_BANNER_UNIT_ID";
}
}
public static String  _getadmobbanerfull(anywheresoftware.b4a.BA _ba) throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),"AdmobBanerFull")) { 
return Common.File.ReadString(Common.File.getDirInternal(),"AdmobBanerFull");
}else {
Common.File.WriteString(Common.File.getDirInternal(),"AdmobBanerFull","YOUR_ADMOB_BANNER_FULL_UNIT_ID");
return "YOUR_ADMOB_BANNER_FULL_UNIT_ID";
}
}
public static String  _getadmobnative(anywheresoftware.b4a.BA _ba) throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),"AdmobNative")) { 
return Common.File.ReadString(Common.File.getDirInternal(),"AdmobNative");
}else {
Common.File.WriteString(Common.File.getDirInternal(),"AdmobNative","YOUR_ADMOB_NATIVE_UNIT_ID");
return "YOUR_ADMOB_NATIVE_UNIT_ID";
}
}
public static int  _getbottom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
// Bottom edge in the parent's coordinates; _showmessagedialog uses it to stack each view under the
// previous one.
return _view.getTop()+_view.getHeight();
}
public static ir.aghajari.retrofit.Builder  _getbuilder(anywheresoftware.b4a.BA _ba) throws Exception{
ir.aghajari.retrofit.Builder _builder = null;
_builder = new ir.aghajari.retrofit.Builder();
// All requests share these settings. Caching and cookies are off, and the three timeouts are set
// to the same large value.
_builder.Initialize((_ba.processBA == null ? _ba : _ba.processBA)).baseUrl("https://www.google.com/");
_builder.addCache(false);
_builder.addCookie(false);
_builder.readTimeout(1000000);
_builder.writeTimeout(1000000);
_builder.connectTimeout(1000000);
return _builder;
}
public static int  _getcoloraccent(anywheresoftware.b4a.BA _ba) throws Exception{
return new de.amberhome.objects.appcompat.AppCompatBase().GetThemeAttribute(_ba,"colorAccent");
}
public static int  _getcolorprimary(anywheresoftware.b4a.BA _ba) throws Exception{
return new de.amberhome.objects.appcompat.AppCompatBase().GetThemeAttribute(_ba,"colorPrimary");
}
public static int  _getcolorprimarydark(anywheresoftware.b4a.BA _ba) throws Exception{
return new de.amberhome.objects.appcompat.AppCompatBase().GetThemeAttribute(_ba,"colorPrimaryDark");
}
public static int  _getdefaultcolor(anywheresoftware.b4a.BA _ba) throws Exception{
// Constant ARGB colour used for the dialog title and buttons.
return (int) -16548396;
}
public static String  _toenglishdigits(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
// The replacements touch disjoint characters, so their order does not matter, and text with no
// Persian digits comes back unchanged.
_text = _text.replace("۰","0");
_text = _text.replace("۱","1");
_text = _text.replace("۲","2");
_text = _text.replace("۳","3");
_text = _text.replace("۴","4");
_text = _text.replace("۵","5");
_text = _text.replace("۶","6");
_text = _text.replace("۷","7");
_text = _text.replace("۸","8");
_text = _text.replace("۹","9");
return _text;
}
public static String  _getg_me(anywheresoftware.b4a.BA _ba) throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),"g.me")) { 
return Common.File.ReadString(Common.File.getDirInternal(),"g.me");
}else {
// The default "15" is written and then read back, so the first call returns "15" just as later
// calls do.
Common.File.WriteString(Common.File.getDirInternal(),"g.me","15");
return Common.File.ReadString(Common.File.getDirInternal(),"g.me");
}
}
public static int  _measuretextheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
// The height comes from the label's current width, font and text, so the width must be set before
// this is called.
return _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()));
}
// Returns a stored device id; falls back to time plus a random number when android_id is too short.
public static String  _getimei(anywheresoftware.b4a.BA _ba) throws Exception{
String _imei = "";
if (Common.File.Exists(Common.File.getDirInternal(),"IMEI")) { 
return Common.File.ReadString(Common.File.getDirInternal(),"IMEI");
}else {
anywheresoftware.b4a.phone.Phone _vphone = null;
_imei = "";
_vphone = new anywheresoftware.b4a.phone.Phone();
_imei = _vphone.GetSettings("android_id");
// An android_id shorter than 6 characters is replaced by the current time in milliseconds followed
// by Rnd(1111, 9999). The result is saved below, so later calls return the same id.
if (_imei.length()<6) {
_imei = BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getNow())+BA.NumberToString(Common.Rnd(1111,9999));
};
Common.File.WriteString(Common.File.getDirInternal(),"IMEI",_imei);
return _imei;
}
}
public static String  _gettopersiandigits(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
// Each ASCII digit maps to one Persian digit, and none of those contains an ASCII digit, so a
// replacement is never redone by a later one.
_text = _text.replace("0","۰");
_text = _text.replace("1","۱");
_text = _text.replace("2","۲");
_text = _text.replace("3","۳");
_text = _text.replace("4","۴");
_text = _text.replace("5","۵");
_text = _text.replace("6","۶");
_text = _text.replace("7","۷");
_text = _text.replace("8","۸");
_text = _text.replace("9","۹");
return _text;
}
public static String  _getrewarderiad(anywheresoftware.b4a.BA _ba) throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),"RewarderIad")) { 
return Common.File.ReadString(Common.File.getDirInternal(),"RewarderIad");
}else {
Common.File.WriteString(Common.File.getDirInternal(),"RewarderIad","YOUR_ADMOB_REWARDED_UNIT_ID");
return "YOUR_ADMOB_REWARDED_UNIT_ID";
}
}
public static int  _getright(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
// Right edge in the parent's coordinates; the dialog uses it to place the next button after the
// current one.
return _view.getLeft()+_view.getWidth();
}
public static float  _getfontsize(anywheresoftware.b4a.BA _ba) throws Exception{
float _basefontsize = 0f;
_basefontsize = 12f;
// Tablets (7 inches or more) start from 20 instead of 12.
if (mycod._istablet(_ba)) {
_basefontsize = 20f;
};
// The base size is divided by the user's font scale. For example, a phone with scale 1.3 gets 12 /
// 1.3 ≈ 9.23, and with scale 1.0 the size stays 12.
return (float) ((_basefontsize) / (double)(anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));
}
public static String  _getvaluegem(anywheresoftware.b4a.BA _ba) throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),"ValueGem")) { 
return Common.File.ReadString(Common.File.getDirInternal(),"ValueGem");
}else {
Common.File.WriteString(Common.File.getDirInternal(),"ValueGem","5");
return Common.File.ReadString(Common.File.getDirInternal(),"ValueGem");
}
}
public static boolean  _istablet(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = Common.GetDeviceLayoutValues(_ba);
// Uses the device's approximate diagonal in inches, so 7 and above counts as a tablet.
if (_lv.getApproximateScreenSize()>=7) { 
return true;
}else {
return false;
}
}
public static String  _lbokmessage_click(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _aacti) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
// Precondition: the activity Tag holds the backdrop set by _showmessagedialog. Clearing the Tag
// afterwards keeps _removebackpanel from finding the removed panel.
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_aacti.getTag()));
_pan.setVisible(false);
_pan.RemoveView();
_aacti.setTag(Common.Null);
return "";
}
// Returns true when the message panel takes the back key; a visible panel is removed.
public static boolean  _removebackpanel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _aacti) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_aacti.getTag()));
if (_pan.IsInitialized()) { 
// The backdrop's Tag is the _usemybackpanel flag. When it is false, the back key is swallowed and
// the dialog stays open, so only its buttons can close it.
if (_pan.getTag().equals(Common.False)) { 
return true;};
if (_pan.getVisible()) { 
_pan.setVisible(false);
_pan.RemoveView();
_aacti.setTag(Common.Null);
return true;}else {
return false;}
}else {
return false;}
}
public static double  _getscreensize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _aacti) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
// Builds the layout values from the activity's own size instead of the whole display, and borrows
// the device scale to convert pixels to inches.
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv.Height = _aacti.getHeight();
_lv.Width = _aacti.getWidth();
_lv.Scale = Common.GetDeviceLayoutValues(_ba).Scale;
return _lv.getApproximateScreenSize();
}
public static String  _setadmobbaner(anywheresoftware.b4a.BA _ba,String _valeur) throws Exception{
Common.File.WriteString(Common.File.getDirInternal(),"AdmobBaner",_valeur);
return "";
}
public static String  _setadmobbanerfull(anywheresoftware.b4a.BA _ba,String _valeur) throws Exception{
Common.File.WriteString(Common.File.getDirInternal(),"AdmobBanerFull",_valeur);
return "";
}
public static String  _setadmobnative(anywheresoftware.b4a.BA _ba,String _valeur) throws Exception{
Common.File.WriteString(Common.File.getDirInternal(),"AdmobNative",_valeur);
return "";
}
public static String  _setcliptooutline(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
// Outline clipping only exists from Lollipop onward, so older devices skip the call and show
// children without clipping to the rounded outline.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
// The view is wrapped in a JavaObject so that setClipToOutline can be called by name.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _view.getObject());
_jo.RunMethod("setClipToOutline",new Object[]{Common.True});
};
return "";
}
public static String  _setg_me(anywheresoftware.b4a.BA _ba,String _valeur) throws Exception{
Common.File.WriteString(Common.File.getDirInternal(),"g.me",_valeur);
return "";
}
public static String  _stylelabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,int _alignement,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fonte,float _fontsize,int _couleur) throws Exception{
_lbl.setGravity(_alignement);
_lbl.setTypeface(_fonte.getObject());
_lbl.setTextSize(_fontsize);
_lbl.setTextColor(_couleur);
return "";
}
public static String  _setrewarderiad(anywheresoftware.b4a.BA _ba,String _valeur) throws Exception{
Common.File.WriteString(Common.File.getDirInternal(),"RewarderIad",_valeur);
return "";
}
public static String  _styleedittext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.EditTextWrapper _txt,int _alignement,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fonte,float _fontsize,int _couleur,int _hintcolor) throws Exception{
_txt.setGravity(_alignement);
_txt.setTextSize(_fontsize);
_txt.setTextColor(_couleur);
_txt.setHintColor(_hintcolor);
_txt.setTypeface(_fonte.getObject());
return "";
}
public static String  _setvaluegem(anywheresoftware.b4a.BA _ba,String _valeur) throws Exception{
Common.File.WriteString(Common.File.getDirInternal(),"ValueGem",_valeur);
return "";
}
/**
 * Precondition: _text needs at least two entries, one per button. Both buttons raise _eventname
 * events, and each carries its index (0 or 1) in its Tag so the handler can tell them apart.
 */
public static String  _showmessagedialog(anywheresoftware.b4a.BA _ba,String _eventname,anywheresoftware.b4a.objects.PanelWrapper _panelmain,anywheresoftware.b4a.objects.ActivityWrapper _aact,String _title,String[] _text,boolean _usemybackpanel) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panback = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
int _btnx = 0;
int _btnspace = 0;
int[] _btncolor = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _okbtn = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _okbd = null;
_panback = new anywheresoftware.b4a.objects.PanelWrapper();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_btnx = 0;
_btnspace = 0;
_btncolor = new int[]{0,0};
_i = 0;
_okbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_okbd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_panback.Initialize(_ba,"PanBackMessage");
// Full-screen backdrop that covers the activity and takes touches meant for the views beneath it.
_aact.AddView((android.view.View)(_panback.getObject()),Common.PerXToCurrent(0.0F,_ba),0,Common.PerXToCurrent(100.0F,_ba),Common.PerYToCurrent(100.0F,_ba));
// Black at alpha 100 dims the screen behind the dialog.
_panback.setColor(Common.Colors.ARGB(100,0,0,0));
// The high elevation draws the backdrop above views that have their own elevation.
_panback.setElevation(Common.DipToCurrent(500));
// Recording the backdrop here is what the dismiss helpers rely on; a second dialog would replace
// this reference.
_aact.setTag((android.view.View)(_panback.getObject()));
_panback.setTag(_usemybackpanel);
_pan.Initialize(_ba,"");
// The panel is 80% of the screen width and centred horizontally. Its height starts at 0 and is set
// only after all children are placed.
_panback.AddView((android.view.View)(_pan.getObject()),Common.PerXToCurrent(10.0F,_ba),0,Common.PerXToCurrent(80.0F,_ba),0);
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Near-white fill with corners rounded by 5% of the screen width.
_c.Initialize(0xfff9f9f9,Common.PerXToCurrent(5.0F,_ba));
_pan.setBackground(_c.getObject());
_pan.setElevation(Common.DipToCurrent(2));
// Needed so the icon and buttons are clipped to the panel's rounded corners.
mycod._setcliptooutline(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pan.getObject())));
_imgicon.Initialize(_ba,"");
// The icon starts as tall as the screen width is wide; FitCenter then scales the image inside that
// box.
_pan.AddView((android.view.View)(_imgicon.getObject()),Common.PerXToCurrent(2.0F,_ba),Common.PerXToCurrent(2.0F,_ba),_pan.getWidth()-Common.PerXToCurrent(4.0F,_ba),Common.PerXToCurrent(100.0F,_ba));
String _photopath = "";
_photopath = mycod._get_imagename(_ba,_title);
com.hitex_glide.Hitex_Glide _glide = null;
_glide = new com.hitex_glide.Hitex_Glide();
// When the title's MIME type maps to image.png, the real file is downloaded from the server;
// otherwise a small type icon is loaded from assets.
if (_photopath.equals("image.png")) { 
_glide.Load2(_ba,(mycod._get_domainname(_ba)+"/files/"+_title)).FitCenter().Into(_imgicon);
}else {
// The asset icon gets a 15% box so the title is not pushed far down.
_imgicon.setHeight(Common.PerXToCurrent(15.0F,_ba));
_glide.Load(_ba,Common.File.getDirAssets(),mycod._get_imagename(_ba,_title)).FitCenter().Into(_imgicon);
};
_lbltitle.Initialize(_ba,"");
// The title sits 2% below the icon, and its height is corrected just below to fit the wrapped
// text.
_pan.AddView((android.view.View)(_lbltitle.getObject()),0,mycod._getbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_imgicon.getObject())))+Common.PerXToCurrent(2.0F,_ba),_pan.getWidth(),Common.PerXToCurrent(9.0F,_ba));
mycod._stylelabel(_ba,_lbltitle,Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL),mycod._getboldtypeface3(_ba),(float) (mycod._getfontsize(_ba)*1.2),mycod._getdefaultcolor(_ba));
_lbltitle.setText(BA.ObjectToCharSequence(_title));
// _measuretextheight is called after the text, font and width are set, because it measures with
// all three.
_lbltitle.setHeight(mycod._measuretextheight(_ba,_lbltitle));
_btnx = (int) ((_pan.getWidth()/2.0)-Common.PerXToCurrent(30.0F,_ba)/2.0);
_btnx = Common.PerXToCurrent(0.0F,_ba);
// Start x is half the panel width minus 32% of the screen width. For example, on a 1080 px screen
// the panel is 864 wide, so x = 432 − 345 = 87.
_btnx = (int) ((_pan.getWidth()/2.0)-Common.PerXToCurrent(32.0F,_ba));
// A 3% gap separates the two buttons.
_btnspace = Common.PerXToCurrent(3.0F,_ba);
_btncolor = new int[]{mycod._getdefaultcolor(_ba),mycod._getdefaultcolor(_ba)};
{
final int step = 1;
final int limit = 1;
_i = 0;
// The loop runs for indexes 0 and 1, so exactly two buttons are always created whatever the length
// of _text.
for (;_i <= limit ;_i = _i + step  ) {
_okbtn = new anywheresoftware.b4a.objects.LabelWrapper();
_okbtn.Initialize(_ba,_eventname);
// Each button is 30% wide and 8% tall and sits 4% below the title.
_pan.AddView((android.view.View)(_okbtn.getObject()),_btnx,mycod._getbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbltitle.getObject())))+Common.PerXToCurrent(4.0F,_ba),Common.PerXToCurrent(30.0F,_ba),Common.PerXToCurrent(8.0F,_ba));
mycod._stylelabel(_ba,_okbtn,Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL),mycod._getboldtypeface3(_ba),(float) (mycod._getfontsize(_ba)*1.1),Common.Colors.White);
_okbtn.setText(BA.ObjectToCharSequence(_text[_i]));
// The index stored in the Tag is how the click handler knows which button was pressed.
_okbtn.setTag(_i);
_okbd.Initialize(_btncolor[_i],Common.PerXToCurrent(3.0F,_ba));
_okbtn.setBackground(_okbd.getObject());
// The next button starts one gap after this one's right edge. For example, 87 + 324 + 32 = 443 on
// a 1080 px screen.
_btnx = mycod._getright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_okbtn.getObject())))+_btnspace;
}
};
// After the loop, _okbtn is the last button, so the panel ends 4% below the lowest button.
_pan.setHeight(mycod._getbottom(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_okbtn.getObject())))+Common.PerXToCurrent(4.0F,_ba));
// Centres the panel vertically: its top is half the screen height minus half its own height.
_pan.setTop((int) ((Common.PerYToCurrent(50.0F,_ba))-(_pan.getHeight()/2.0)));
return "";
}
public static String  _showtoast(anywheresoftware.b4a.BA _ba,String _message,anywheresoftware.b4a.objects.ActivityWrapper _aact) throws Exception{
// Shows a short toast built from the message text alone.
Common.ToastMessageShow(BA.ObjectToCharSequence(_message),false);
return "";
}
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _getboldtypeface(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface1 = null;
// A new typeface is loaded from the bundled font on every call. The three bold getters all load
// the same asset.
_typeface1 = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), Common.Typeface.LoadFromAssets("nirmala-ui-bold.ttf"));
return _typeface1;
}
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _getboldtypeface2(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface1 = null;
_typeface1 = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), Common.Typeface.LoadFromAssets("nirmala-ui-bold.ttf"));
return _typeface1;
}
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _getboldtypeface3(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface1 = null;
_typeface1 = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), Common.Typeface.LoadFromAssets("nirmala-ui-bold.ttf"));
return _typeface1;
}
}
