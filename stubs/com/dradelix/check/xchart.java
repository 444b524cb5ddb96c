// Stand-in for the xChart B4X custom view: series of points drawn as lines or bars on the Canvas of its own view.
package com.dradelix.check;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class xchart extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.xchart");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
    }

public B4XViewWrapper _mbase = new B4XViewWrapper();
public String _charttype = "LINE";
public String _title = "";
public String _xaxislabel = "";
public String _yaxislabel = "";
public String _legendtitle = "";
public String _orientation = "VERTICAL";
public boolean _showgrid = true;
public boolean _showlegend = true;
public int _xlabelangle = 0;
// series names and colours; per point its x label, one value per series and whether its label is shown
private final ArrayList<String> names = new ArrayList<String>();
private final ArrayList<Integer> colors = new ArrayList<Integer>();
private final ArrayList<String> xs = new ArrayList<String>();
private final ArrayList<double[]> ys = new ArrayList<double[]>();
private final ArrayList<Boolean> ticks = new ArrayList<Boolean>();
private View chart;

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
chart = new ChartView(ba.context);
((ViewGroup) _base).addView(chart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
if (chart == null)
	return "";
_mbase.SetLayoutAnimated(0, _mbase.getLeft(), _mbase.getTop(), (int) _width, (int) _height);
return Draw();
}
public String  Reset() throws Exception{
names.clear();
colors.clear();
xs.clear();
ys.clear();
ticks.clear();
return "";
}
public String  AddSeries(String _name,int _color) throws Exception{
names.add(_name);
colors.add(_color);
return "";
}
public String  AddBar(String _x,double[] _values,boolean _showtick) throws Exception{
xs.add(_x);
ys.add(_values);
ticks.add(_showtick);
return "";
}
public String  Update() throws Exception{
return Draw();
}
public String  Draw() throws Exception{
if (chart != null)
	chart.invalidate();
return "";
}
/**
 * The orientation, legend title, y-axis label and x label angle set here are only stored, because
 * onDraw never reads them, unlike xChart itself, which draws its y-axis name beside the axis.
 */
public void setChartType(String _s) { _charttype = _s; }
public void setTitle(String _s) { _title = _s; }
public void setXAxisLabel(String _s) { _xaxislabel = _s; }
public void setYAxisLabel(String _s) { _yaxislabel = _s; }
public void setLegendTitle(String _s) { _legendtitle = _s; }
public void setOrientation(String _s) { _orientation = _s; }
public void setShowGrid(boolean _b) { _showgrid = _b; }
public void setShowLegend(boolean _b) { _showlegend = _b; }
public void setXLabelAngle(int _a) { _xlabelangle = _a; }

private class ChartView extends View {
	ChartView(Context c) {
		super(c);
	}

	@Override
	protected void onDraw(Canvas cv) {
		float d = getResources().getDisplayMetrics().density, w = getWidth(), h = getHeight();
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTextSize(10 * d);
		p.setColor(Color.DKGRAY);
		float left = 36 * d, right = w - 4 * d, top = 4 * d, bottom = h - 14 * d;
		if (_title.length() > 0) {
			cv.drawText(_title, (w - p.measureText(_title)) / 2, top + 10 * d, p);
			top += 14 * d;
		}
		if (_showlegend) {
			float x = left;
			for (int s = 0; s < names.size(); s++) {
				p.setColor(colors.get(s));
				cv.drawRect(x, top + 2 * d, x + 8 * d, top + 10 * d, p);
				cv.drawText(names.get(s), x + 10 * d, top + 10 * d, p);
				x += 16 * d + p.measureText(names.get(s));
			}
			top += 14 * d;
		}
		if (_xaxislabel.length() > 0)
			bottom -= 12 * d;
		double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
		for (double[] v : ys)
			for (int s = 0; s < v.length && s < names.size(); s++) {
				min = Math.min(min, v[s]);
				max = Math.max(max, v[s]);
			}
		p.setColor(Color.GRAY);
		cv.drawLine(left, top, left, bottom, p);
		cv.drawLine(left, bottom, right, bottom, p);
		if (xs.isEmpty() || bottom <= top)
			return;
		if (max - min < 1e-9) {
			min -= 1;
			max += 1;
		}
		int lines = _showgrid ? 4 : 1;
		for (int g = 0; g <= lines; g++) {
			double v = min + (max - min) * g / lines;
			float y = (float) (bottom - (bottom - top) * g / lines);
			if (_showgrid)
				cv.drawLine(left, y, right, y, p);
			if (g == 0 || g == lines)
				cv.drawText(String.format("%.2f", v), 2 * d, y + 4 * d, p);
		}
		int n = xs.size(), every = Math.max(1, (int) Math.ceil(n * 24 * d / (right - left)));
		float slot = (right - left) / n;
		for (int i = 0; i < n; i++)
			if (ticks.get(i) && i % every == 0)
				cv.drawText(xs.get(i), left + slot * (i + 0.5f) - p.measureText(xs.get(i)) / 2, bottom + 11 * d, p);
		if (_xaxislabel.length() > 0)
			cv.drawText(_xaxislabel, (left + right - p.measureText(_xaxislabel)) / 2, h - 2 * d, p);
		p.setStrokeWidth(2 * d);
		// Any chart type whose name contains BAR is drawn as grouped vertical bars, and every
		// other type is drawn as lines, whereas xChart itself also draws other kinds, such as pie
		// charts.
		boolean bars = _charttype.toUpperCase().contains("BAR");
		for (int s = 0; s < names.size(); s++) {
			p.setColor(colors.get(s));
			float bw = slot * 0.8f / names.size(), px = 0, py = 0;
			for (int i = 0; i < n; i++) {
				if (s >= ys.get(i).length)
					continue;
				float x = left + slot * (i + 0.5f), y = (float) (bottom - (ys.get(i)[s] - min) / (max - min) * (bottom - top));
				if (bars)
					cv.drawRect(left + slot * (i + 0.1f) + bw * s, y, left + slot * (i + 0.1f) + bw * (s + 1), bottom, p);
				else if (i > 0)
					cv.drawLine(px, py, x, y, p);
				px = x;
				py = y;
			}
		}
	}
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
return BA.SubDelegator.SubNotFound;
}
}
