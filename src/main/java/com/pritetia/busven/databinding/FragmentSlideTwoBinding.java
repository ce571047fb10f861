/*
 * Gives typed access to the four views with ids in the fragment_slide_two layout, with static
 * factories that inflate that layout or wrap a view already inflated from it. Overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and delegate. Only the two
 * fully specified inflate variants and the two-argument bind name the layout. The subclass
 * supplies the already located views once through the protected constructor, after which the final
 * fields never change.
 */
package com.pritetia.busven.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentSlideTwoBinding extends ViewDataBinding {
/**
 * Copies the views located by the subclass into the final fields. localFieldCount goes to
 * ViewDataBinding as given.
 */
@SuppressWarnings("unused")
    protected FragmentSlideTwoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , com.pritetia.busven.fonts.TextViewGothamBook btnSkip
        , android.widget.ImageView imageView
        , com.pritetia.busven.fonts.TextViewGothamBook textViewGothamBook3
        , com.pritetia.busven.fonts.TextViewGothamBook tvIntroHeaderOne
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSkip = btnSkip;
        this.imageView = imageView;
        this.textViewGothamBook3 = textViewGothamBook3;
        this.tvIntroHeaderOne = tvIntroHeaderOne;
    }

    @android.support.annotation.NonNull
    public final com.pritetia.busven.fonts.TextViewGothamBook btnSkip;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageView;
    @android.support.annotation.NonNull
    public final com.pritetia.busven.fonts.TextViewGothamBook textViewGothamBook3;
    @android.support.annotation.NonNull
    public final com.pritetia.busven.fonts.TextViewGothamBook tvIntroHeaderOne;


    /**
     * root may be null; when attachToRoot is true, the inflated view is also added to root.
     */
    @android.support.annotation.NonNull
    public static FragmentSlideTwoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentSlideTwoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSlideTwoBinding>inflate(inflater, com.pritetia.busven.R.layout.fragment_slide_two, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given and nothing is attached, so the caller must place the returned root view.
     */
    @android.support.annotation.NonNull
    public static FragmentSlideTwoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentSlideTwoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSlideTwoBinding>inflate(inflater, com.pritetia.busven.R.layout.fragment_slide_two, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view of fragment_slide_two. The layout id passed along selects the binding
     * built for it.
     */
    public static FragmentSlideTwoBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSlideTwoBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSlideTwoBinding) bind(bindingComponent, view, com.pritetia.busven.R.layout.fragment_slide_two);
    }

}
