/*
 * Gives typed access to the two views of the intro layout, a page pager and its circle indicator,
 * through final fields set once in the constructor. The static factories either inflate the layout
 * anew or wrap a view that is already inflated. Every path ends in DataBindingUtil with the intro
 * layout resource, which decides the concrete subclass that comes back. The overloads that take no
 * component fall back to the default binding component.
 */
package com.pritetia.busven.databinding;

public abstract class ActivityIntroBinding extends android.databinding.ViewDataBinding {
	// views
	@android.support.annotation.NonNull
    public final me.relex.circleindicator.CircleIndicator indicIntro;
	@android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager vpIntro;
	
	/**
	 * The subclass looks up the views and passes them in ready to use; the local field count goes
	 * to the base class unchanged.
	 */
	protected ActivityIntroBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
, me.relex.circleindicator.CircleIndicator indicIntro
, android.support.v4.view.ViewPager vpIntro
) {
		super(_bindingComponent, _root, _localFieldCount);
		this.indicIntro = indicIntro;
		this.vpIntro = vpIntro;
	}
	
	@android.support.annotation.NonNull
	public static ActivityIntroBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	@android.support.annotation.NonNull
	public static ActivityIntroBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// As with LayoutInflater, when attachToRoot is false the parent only supplies layout
		// parameters and the new view is not added to it.
		return (ActivityIntroBinding)android.databinding.DataBindingUtil.<ActivityIntroBinding>inflate(inflater, com.pritetia.busven.R.layout.activity_intro, root, attachToRoot, bindingComponent);
	}
	
	@android.support.annotation.NonNull
	public static ActivityIntroBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	@android.support.annotation.NonNull
	public static ActivityIntroBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and does not attach, so the caller must place the returned root
		// view itself.
		return (ActivityIntroBinding)android.databinding.DataBindingUtil.<ActivityIntroBinding>inflate(inflater, com.pritetia.busven.R.layout.activity_intro, null, false, bindingComponent);
	}
	
	public static ActivityIntroBinding bind(@android.support.annotation.NonNull android.view.View view) {
		// Wraps a view already inflated from the intro layout instead of inflating a new one.
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	public static ActivityIntroBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The layout id tells DataBindingUtil which binding class to build around the given view.
		return (ActivityIntroBinding)bind(bindingComponent, view, com.pritetia.busven.R.layout.activity_intro);
	}
}
