package com.dradelix.check;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Wizard page that shows the charge map page followed by an end page.
 */
public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public int _page_data = 0;
		public int _page_end = 1;
	
	// --- Android UI Components ---
	public asviewpager _asvp_strip;
	public b4xpageindicator _b4xpageindicator1;
	public pcctitle _lbl_title;
	
	/**
	 * Fired when the page View is created. Loads the layout and sets up the pages and the timer.
	 */
	public String _b4xpage_created(B4XViewWrapper wrapper) throws Exception{
		
		PanelWrapper root;

		this._page_view = wrapper;
		// The layout must load first, since it fills the strip, indicator and title fields that
		// the steps below use.
		this._page_view.LoadLayout("wizard", ba);
		
		root = new PanelWrapper();
		layouttools.initPanel(ba, ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(root, (ViewGroup) this._page_view.getObject())));

		b4xpages._settitle(ba, this, "Charge Map");
		
		// Set up the page set with the data page and the end page
		this._pageset._initialize(ba, this, "PageSet1");
				
		pageset pageset1 = this._pageset;
		
		pageset1.setPages(this._asvp_strip,
		      new pageset._pagesetinfo[] {
		    		  
		pageset1.createPageInfo("chargewizard_pccdata", "CHG MAP", _page_data),
		this._pageset.createPageInfo("chargewizard_done", "END", _page_end)
		      });
		
		this._lbl_title.setTitle(this._pageset.getPageTitle(_page_data));

		this.start();
		// Every creation restarts at the first page, and the indicator below is set to the same
		// page.
		this._current_page = 0;

		this._b4xpageindicator1.setCurrentPage(0);
		// The count comes from the page set, so it is two while only the data and end pages are
		// registered.
		this._b4xpageindicator1.setPageCount(this._pageset.getPages());

		globals.pageHost.setPanel(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) this._page_view.getObject())));
		
		// Timer fires every 2000 ms
		this._animation_timer.Initialize(ba, "animationTimer", 2000L);
		
		this.refresh();
		return "";
		
		}
					
	
	/**
	 * Stops the timer, remembers the current page and saves the preferences when the page disappears.
	 */
	public String _b4xpage_disappear() throws Exception {
		
		this.logStep("disappear");
		
		b4xpages.getManager(ba).closePage();
		
		this._animation_timer.setEnabled(false);
		// The page shown when leaving is stored before the preferences are saved.
		this._current_page = this._asvp_strip.getCurrentPage();
		
		preferences.save(ba);
		return "";
		
		}
	
	/**
	 * Resizing is ignored, so the loaded layout keeps its sizes.
	 */
	public String _b4xpage_pageresize(int Width, int Height) throws Exception {
		
		return "";
	}
	
}
