package com.dradelix.check;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public b4xfloattextfield _b4xinfocar = null;
    public B4XViewWrapper _iv_4rplogo = null;
    public B4XViewWrapper _pnl_obdmarker = null;

    // Centers the OBD marker panel on the given point.
    public String _placeobdmarker(int x, int y) throws Exception {
        B4XViewWrapper marker = _pnl_obdmarker;
        // Casting truncates toward zero, so odd sizes land half a pixel left or up. For example, x
        // = 100 and width 31 give 84.5, so left is 84.
        marker.setLeft((int) ((double) x - (double) marker.getWidth() / 2.0));
        B4XViewWrapper markerPanel = _pnl_obdmarker;
        markerPanel.setTop((int) ((double) y - (double) markerPanel.getHeight() / 2.0));
        return "";
    }

    // Copies position, size, content (text or bitmap) and visibility from one view to another.
    public String _copyviewstate(B4XViewWrapper source, B4XViewWrapper target) throws Exception {
        // A duration of 0 applies the layout at once, without animation.
        target.SetLayoutAnimated(0, source.getLeft(), source.getTop(), source.getWidth(), source.getHeight());
        // A null underlying view fails both type checks, so only layout and visibility are copied.
        // Views that are neither text nor image keep their own content.
        if (source.getObjectOrNull() instanceof TextView) {
            target.setText(BA.ObjectToCharSequence(source.getText()));
        } else if (source.getObjectOrNull() instanceof ImageView) {
            target.SetBitmap(source.GetBitmap().getObject());
        }
        target.setVisible(source.getVisible());
        return "";
    }

    // Loads the logo that matches the entered car info into the logo view.
    public String _updatebrandlogo() throws Exception {
        // Normalizing first means the brand lookup sees trimmed, upper-case text. The field itself
        // is rewritten too.
        _normalizeinfocar();
        String logoFile = globals._brands._getlogofile(globals._brands._findbrand(_b4xinfocar._gettext()));
        B4XViewWrapper logo = _iv_4rplogo;
        // The bitmap is scaled to the view's current size, keeping its aspect ratio.
        logo.SetBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), logoFile, _iv_4rplogo.getWidth(),
                _iv_4rplogo.getHeight(), true).getObject());
        return "";
    }

    public Common.ResumableSubWrapper _showamazonarrow() throws Exception {
        ResumableSub_ShowAmazonArrow arrow = new ResumableSub_ShowAmazonArrow(this);
        // The resumable sub runs at once until its first wait. The wrapper lets callers wait for
        // it to finish.
        arrow.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), arrow);
    }

    public Common.ResumableSubWrapper _showbrandarrow() throws Exception {
        ResumableSub_ShowBrandArrow arrow = new ResumableSub_ShowBrandArrow(this);
        arrow.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), arrow);
    }

    public void _shownextpage() throws Exception {
        // Nothing is returned, so callers cannot wait for this one to finish.
        new ResumableSub_ShowNextPage(this).resume(ba, null);
    }

    public Common.ResumableSubWrapper _showobdarrow() throws Exception {
        ResumableSub_ShowOBDArrow arrow = new ResumableSub_ShowOBDArrow(this);
        arrow.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), arrow);
    }

    public Common.ResumableSubWrapper _showobdmarker() throws Exception {
        ResumableSub_ShowOBDMarker marker = new ResumableSub_ShowOBDMarker(this);
        marker.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), marker);
    }

    public Common.ResumableSubWrapper _showpairingmanual() throws Exception {
        ResumableSub_ShowPairingManual manual = new ResumableSub_ShowPairingManual(this);
        manual.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), manual);
    }

    public Common.ResumableSubWrapper _showyoutubearrow() throws Exception {
        ResumableSub_ShowYouTubeArrow arrow = new ResumableSub_ShowYouTubeArrow(this);
        arrow.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), arrow);
    }

    // Starts the intent through the BA so that the result is raised as the "ion" event.
    public String _startactivityforresult(IntentWrapper intent) throws Exception {
        JavaObject self = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
        JavaObject baObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                self.RunMethod("getBA", (Object[]) Common.Null));
        // Each call replaces the event object held in _ion before the activity starts.
        baObject.RunMethod("startActivityForResult",
                new Object[]{_ion = baObject.CreateEvent(ba,
                "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null), intent.getObject()});
        return "";
    }

    // Trims the car info text and converts it to upper case.
    public String _normalizeinfocar() throws Exception {
        b4xfloattextfield infoField = _b4xinfocar;
        // toUpperCase() follows the device's default locale. Empty or blank text becomes empty.
        infoField._settext(infoField._gettext().trim().toUpperCase());
        return "";
    }
}
