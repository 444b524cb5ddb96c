package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Wizard page whose async helpers run as state machines; each resume call continues from the
 * stored state until it returns to wait.
 */
public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public int _page_model = 0;
    public asviewpager _asvp_strip = null;
    public B4XViewWrapper _lbl_amazon = null;
    public pkcmodelselector _pkcms_model = null;

public static class ResumableSub_GotoStartPage extends BA.ResumableSub {
public ResumableSub_GotoStartPage(configwizardpage parent) {
this.parent = parent;
}
configwizardpage parent;
int _startindex = 0;

@Override
public void resume(BA ba, Object[] os) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = -1;
_startindex = -1;
parent._logmessage("starting from first page");
_startindex = parent._pagemanager._getpageindex(parent._page_model);
// yield once before switching the strip to the start page
parent.__c.Sleep(ba,this,0);
// The strip only moves on the next resume, so _startindex must already hold the looked-up index,
// not its initial -1.
this.state = 1;
return;
case 1:
//C
this.state = -1;
parent._asvp_strip._setcurrentpage(_startindex);
if (true) break;

}
}
}
}

public static class ResumableSub_ShowAmazonArrow extends BA.ResumableSub {
public ResumableSub_ShowAmazonArrow(configwizardpage parent) {
this.parent = parent;
}
configwizardpage parent;
boolean _unused = false;
@Override
public void resume(BA ba, Object[] os) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);
return;}
case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
if (parent._lbl_amazon.getVisible()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// arrow points at the left edge of the label, vertically centred
Common.WaitFor("complete",ba,this,parent._pages._getmainpage(ba)._showarrow(parent.__c.DipToCurrent(75),parent._lbl_amazon,parent._lbl_amazon.getLeft(),(int) (parent._lbl_amazon.getTop()+parent._lbl_amazon.getHeight()/2.0),1000));
// The y value is cut to an int, so top 100 and height 41 give 120.5, then 120.
this.state = 5;
return;
case 5:
//C
this.state = 4;
_unused = (Boolean) os[0];
if (true) break;

case 4:
//C
this.state = -1;
Common.ReturnFromResumableSub(this,true);
return;

}
}
}
}

public static class ResumableSub_ShowBrandArrow extends BA.ResumableSub {
public ResumableSub_ShowBrandArrow(configwizardpage parent) {
this.parent = parent;
}
configwizardpage parent;
boolean _unused = false;
@Override
public void resume(BA ba, Object[] os) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);
return;}
case 0:
//C
this.state = -1;
// The second arrow starts only after the first one raises complete; both sit 5dip right of the
// model view's left edge.
Common.WaitFor("complete",ba,this,parent._pages._getmainpage(ba)._showarrow(parent.__c.DipToCurrent(75),parent._pkcms_model._modelview,parent._pkcms_model._modelview.getLeft()+parent.__c.DipToCurrent(5),parent._pkcms_model._modelview.getTop()+parent.__c.DipToCurrent(48),1000));
this.state = 1;
return;
case 1:
//C
this.state = -1;
_unused = (Boolean) os[0];
// second arrow, further down the model selector
Common.WaitFor("complete",ba,this,parent._pages._getmainpage(ba)._showarrow(parent.__c.DipToCurrent(75),parent._pkcms_model._modelview,parent._pkcms_model._modelview.getLeft()+parent.__c.DipToCurrent(5),parent._pkcms_model._modelview.getTop()+parent.__c.DipToCurrent(120),1000));
this.state = 2;
return;
case 2:
//C
this.state = -1;
_unused = (Boolean) os[0];
// Always completes with true, whatever the arrows returned.
Common.ReturnFromResumableSub(this,true);
return;

}
}
}
}
}
