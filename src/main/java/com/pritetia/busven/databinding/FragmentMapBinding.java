/*
 * Gives typed access to the views of the map fragment layout. These are the root container, a
 * departure panel with a stop-name header and its text, a swipe-to-refresh wrapper around the
 * departure list, and a floating action button. Each view is handed to the constructor once and
 * kept in a final field. The static factories inflate the fragment layout or wrap an inflated
 * view, and all of them resolve through DataBindingUtil with the fragment layout resource.
 * Overloads without a component use the default binding component.
 */
package com.pritetia.busven.databinding;

public abstract class FragmentMapBinding extends android.databinding.ViewDataBinding {
	// views
	@android.support.annotation.NonNull
    public final android.support.design.widget.FloatingActionButton fab;
	@android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlDepartureContainer;
    /**
     * The root view of the fragment layout, exposed so callers can work on the outer container.
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlFragmentMapContainer;
	@android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlStopName;
	@android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvDeparture;
	/**
	 * Wraps the departure list so a pull-down gesture can start a refresh.
	 */
	@android.support.annotation.NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
	@android.support.annotation.NonNull
    public final com.pritetia.busven.fonts.TextViewGothamMedium tvStopName;
	
	/**
	 * The subclass passes views in this exact order. Three of them are RelativeLayouts, so a wrong
	 * order would compile but give each field the wrong view.
	 */
	protected FragmentMapBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
, android.support.design.widget.FloatingActionButton fab
, android.widget.RelativeLayout rlDepartureContainer
, android.widget.RelativeLayout rlFragmentMapContainer
, android.widget.RelativeLayout rlStopName
, android.support.v7.widget.RecyclerView rvDeparture
, android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout
, com.pritetia.busven.fonts.TextViewGothamMedium tvStopName
) {
		super(_bindingComponent, _root, _localFieldCount);
		this.fab = fab;
		this.rlDepartureContainer = rlDepartureContainer;
		this.rlFragmentMapContainer = rlFragmentMapContainer;
		this.rlStopName = rlStopName;
		this.rvDeparture = rvDeparture;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.tvStopName = tvStopName;
	}
	
	@android.support.annotation.NonNull
	public static FragmentMapBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	@android.support.annotation.NonNull
	public static FragmentMapBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// With attachToRoot false the parent only provides layout parameters. This is the usual
		// choice inside a fragment, where the framework adds the view.
		return (FragmentMapBinding)android.databinding.DataBindingUtil.<FragmentMapBinding>inflate(inflater, com.pritetia.busven.R.layout.fragment_map, root, attachToRoot, bindingComponent);
	}
	
	@android.support.annotation.NonNull
	public static FragmentMapBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	@android.support.annotation.NonNull
	public static FragmentMapBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the root gets no layout parameters from a parent until it is
		// added somewhere.
		return (FragmentMapBinding)android.databinding.DataBindingUtil.<FragmentMapBinding>inflate(inflater, com.pritetia.busven.R.layout.fragment_map, null, false, bindingComponent);
	}
	
	public static FragmentMapBinding bind(@android.support.annotation.NonNull android.view.View view) {
		// For a view already built from the fragment layout; this binds it without inflating
		// again.
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	public static FragmentMapBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The fragment layout id makes DataBindingUtil build the matching binding class for this
		// view.
		return (FragmentMapBinding)bind(bindingComponent, view, com.pritetia.busven.R.layout.fragment_map);
	}
}
