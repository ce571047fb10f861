/*
 * Gives typed access to the views of the main screen layout. These are a tab row with favourites
 * and map icons, a list area holding the favourite stops list and a no-favourites text, and a
 * frame that hosts the map fragment. The root layout is exposed as a field too. A subclass looks
 * up each view and supplies it once through the constructor. Every static factory ends in
 * DataBindingUtil with the main layout resource, which picks the concrete class. The overloads
 * without a component use the default binding component.
 */
package com.pritetia.busven.databinding;

public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {
	// views
	@android.support.annotation.NonNull
    public final android.widget.FrameLayout containerFragmentMap;
	@android.support.annotation.NonNull
    public final android.widget.ImageView ivFavourites;
	@android.support.annotation.NonNull
    public final android.widget.ImageView ivMap;
	@android.support.annotation.NonNull
    public final android.widget.LinearLayout llTabContainer;
	@android.support.annotation.NonNull
    public final android.widget.ListView lvFavoriteStops;
    /**
     * The layout's root view, kept here as a public field so callers can reach the outer container
     * directly.
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlContainer;
	@android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlListContainer;
	@android.support.annotation.NonNull
    public final com.pritetia.busven.fonts.TextViewGothamBook tvNoFavourites;
	
	/**
	 * Views arrive in a fixed parameter order, and the subclass must pass them in exactly this
	 * order, since several share a type and a swap would still compile.
	 */
	protected ActivityMainBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
, android.widget.FrameLayout containerFragmentMap
, android.widget.ImageView ivFavourites
, android.widget.ImageView ivMap
, android.widget.LinearLayout llTabContainer
, android.widget.ListView lvFavoriteStops
, android.widget.RelativeLayout rlContainer
, android.widget.RelativeLayout rlListContainer
, com.pritetia.busven.fonts.TextViewGothamBook tvNoFavourites
) {
		super(_bindingComponent, _root, _localFieldCount);
		this.containerFragmentMap = containerFragmentMap;
		this.ivFavourites = ivFavourites;
		this.ivMap = ivMap;
		this.llTabContainer = llTabContainer;
		this.lvFavoriteStops = lvFavoriteStops;
		this.rlContainer = rlContainer;
		this.rlListContainer = rlListContainer;
		this.tvNoFavourites = tvNoFavourites;
	}
	
	@android.support.annotation.NonNull
	public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	@android.support.annotation.NonNull
	public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// With a parent and attachToRoot true, the inflated view is added to that parent; with
		// false, the parent only lends layout parameters.
		return (ActivityMainBinding)android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.pritetia.busven.R.layout.activity_main, root, attachToRoot, bindingComponent);
	}
	
	@android.support.annotation.NonNull
	public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	@android.support.annotation.NonNull
	public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Uses no parent and no attachment, so the returned root still has to be added to a view
		// tree by the caller.
		return (ActivityMainBinding)android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.pritetia.busven.R.layout.activity_main, null, false, bindingComponent);
	}
	
	public static ActivityMainBinding bind(@android.support.annotation.NonNull android.view.View view) {
		// For a view already inflated from the main layout; nothing new is inflated.
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityMainBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The main layout id lets DataBindingUtil choose the binding class that matches this view.
		return (ActivityMainBinding)bind(bindingComponent, view, com.pritetia.busven.R.layout.activity_main);
	}
}
