/*
 * Builds the first slide's binding in one pass over the view tree, keyed by view id into array
 * slots. It hands the four content views to the parent and keeps the root layout private. A
 * dirty-flag word marks pending binds, but with no variables or observed fields the bind step only
 * clears it.
 */
package com.pritetia.busven.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritetia.busven.R;

public class FragmentSlideOneBindingImpl extends FragmentSlideOneBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_skip, 1);
        sViewsWithIds.put(R.id.tv_intro_header_one, 2);
        sViewsWithIds.put(R.id.textViewGothamBook3, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentSlideOneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus four mapped ids, and this count must rise if a view is
        // added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSlideOneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pritetia.busven.fonts.TextViewGothamBook) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.pritetia.busven.fonts.TextViewGothamBook) bindings[3]
            , (com.pritetia.busven.fonts.TextViewGothamBook) bindings[2]
            );
        // The root is kept only as a private field because no public field exposes it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 records a pending bind, and requestRebind schedules executeBindings for
                // later instead of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id is reported as accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock keeps an invalidation made in between
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
