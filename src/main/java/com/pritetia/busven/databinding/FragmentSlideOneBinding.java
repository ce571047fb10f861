/*
 * Gives typed access to the first intro slide's views: a skip control, a header text, a second
 * text view and an image. Each view is supplied once through the constructor and kept in a final
 * field. The static factories inflate the slide layout or wrap an inflated view, always resolving
 * through DataBindingUtil with the slide layout resource. Overloads without a component use the
 * default binding component.
 */
package com.pritetia.busven.databinding;

public abstract class FragmentSlideOneBinding extends android.databinding.ViewDataBinding {
	// views
	@android.support.annotation.NonNull
    public final com.pritetia.busven.fonts.TextViewGothamBook btnSkip;
	@android.support.annotation.NonNull
    public final android.widget.ImageView imageView;
	@android.support.annotation.NonNull
    public final com.pritetia.busven.fonts.TextViewGothamBook textViewGothamBook3;
	@android.support.annotation.NonNull
    public final com.pritetia.busven.fonts.TextViewGothamBook tvIntroHeaderOne;
	
	/**
	 * Views must come in this exact order. Three share the text view type, so swapping them would
	 * compile and still bind each field to the wrong view.
	 */
	protected FragmentSlideOneBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
, com.pritetia.busven.fonts.TextViewGothamBook btnSkip
, android.widget.ImageView imageView
, com.pritetia.busven.fonts.TextViewGothamBook textViewGothamBook3
, com.pritetia.busven.fonts.TextViewGothamBook tvIntroHeaderOne
) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnSkip = btnSkip;
		this.imageView = imageView;
		this.textViewGothamBook3 = textViewGothamBook3;
		this.tvIntroHeaderOne = tvIntroHeaderOne;
	}
	
	@android.support.annotation.NonNull
	public static FragmentSlideOneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	@android.support.annotation.NonNull
	public static FragmentSlideOneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// When attachToRoot is false the parent only gives layout parameters, and the new view
		// stays detached.
		return (FragmentSlideOneBinding)android.databinding.DataBindingUtil.<FragmentSlideOneBinding>inflate(inflater, com.pritetia.busven.R.layout.fragment_slide_one, root, attachToRoot, bindingComponent);
	}
	
	@android.support.annotation.NonNull
	public static FragmentSlideOneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	@android.support.annotation.NonNull
	public static FragmentSlideOneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates without a parent or attachment, so the caller adds the returned root to a
		// container.
		return (FragmentSlideOneBinding)android.databinding.DataBindingUtil.<FragmentSlideOneBinding>inflate(inflater, com.pritetia.busven.R.layout.fragment_slide_one, null, false, bindingComponent);
	}
	
	public static FragmentSlideOneBinding bind(@android.support.annotation.NonNull android.view.View view) {
		// Binds a slide view that is already inflated; no new inflation takes place.
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	public static FragmentSlideOneBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The slide layout id lets DataBindingUtil pick the binding class that fits this view.
		return (FragmentSlideOneBinding)bind(bindingComponent, view, com.pritetia.busven.R.layout.fragment_slide_one);
	}
}
