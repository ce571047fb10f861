/*
 * Gives typed access to the eight views with ids in the fragment_slide_three layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory that takes no DataBindingComponent forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). As a result, the layout id appears only in the
 * four-argument inflate, the two-argument inflate and the two-argument bind. The subclass that
 * looks up the views calls the protected constructor once, and because the fields are final they
 * keep those views for the binding's life.
 */
package com.pritetia.busven.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentSlideThreeBinding extends android.databinding.ViewDataBinding {
/**
 * Stores each view handed in by the subclass in its matching field. localFieldCount is passed
 * through unchanged to ViewDataBinding.
 */
@SuppressWarnings("unused")
    protected FragmentSlideThreeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.Button btnEnterApp
        , com.pritetia.busven.fonts.TextViewGothamBook btnSkip
        , android.widget.ImageView imageView
        , android.widget.LinearLayout llTerms
        , android.widget.TextView textView
        , com.pritetia.busven.fonts.TextViewGothamBook tvIntroBodyThree
        , com.pritetia.busven.fonts.TextViewGothamBook tvIntroHeaderOne
        , android.widget.TextView tvTerms
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnEnterApp = btnEnterApp;
        this.btnSkip = btnSkip;
        this.imageView = imageView;
        this.llTerms = llTerms;
        this.textView = textView;
        this.tvIntroBodyThree = tvIntroBodyThree;
        this.tvIntroHeaderOne = tvIntroHeaderOne;
        this.tvTerms = tvTerms;
    }

    /**
     * The public view fields follow the constructor's parameter order, which differs from the
     * order of the slots the subclass reads them from.
     */
    @android.support.annotation.NonNull
    public final android.widget.Button btnEnterApp;
    @android.support.annotation.NonNull
    public final com.pritetia.busven.fonts.TextViewGothamBook btnSkip;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageView;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llTerms;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView;
    @android.support.annotation.NonNull
    public final com.pritetia.busven.fonts.TextViewGothamBook tvIntroBodyThree;
    @android.support.annotation.NonNull
    public final com.pritetia.busven.fonts.TextViewGothamBook tvIntroHeaderOne;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTerms;


    /**
     * With attachToRoot false, root only supplies layout params for the new view. With true, the
     * view is also added to root. The default component passed on may be null, which the
     * four-argument overload accepts.
     */
    @android.support.annotation.NonNull
    public static FragmentSlideThreeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentSlideThreeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSlideThreeBinding>inflate(inflater, com.pritetia.busven.R.layout.fragment_slide_three, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned view has no parent layout params until the caller
     * adds it to a container.
     */
    @android.support.annotation.NonNull
    public static FragmentSlideThreeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentSlideThreeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSlideThreeBinding>inflate(inflater, com.pritetia.busven.R.layout.fragment_slide_three, null, false, bindingComponent);
    }
    /**
     * Takes a view that was inflated elsewhere from fragment_slide_three. The layout id is passed
     * along so the binding is built for that layout.
     */
    public static FragmentSlideThreeBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSlideThreeBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSlideThreeBinding) bind(bindingComponent, view, com.pritetia.busven.R.layout.fragment_slide_three);
    }

}
