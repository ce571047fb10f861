/*
 * Fills the slide-three binding's view fields from an inflated view tree and keeps its rebinding
 * state. A static table maps each view id to a slot number. The public constructor has mapBindings
 * walk the tree into a nine-slot array, and the private constructor casts the slots into the
 * parent's fields and keeps slot 0, the root RelativeLayout. Pending work is a single long guarded
 * by the object's lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it.
 */
package com.pritetia.busven.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pritetia.busven.R;

public class FragmentSlideThreeBindingImpl extends FragmentSlideThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layout is included, so only the ids below need slots.
        sIncludes = null;
        // Numbering starts at 1 because mapBindings keeps slot 0 for the root view. The root plus
        // these eight ids give the array size of 9 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_skip, 1);
        sViewsWithIds.put(R.id.tv_intro_header_one, 2);
        sViewsWithIds.put(R.id.tv_intro_body_three, 3);
        sViewsWithIds.put(R.id.btn_enter_app, 4);
        sViewsWithIds.put(R.id.ll_terms, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.tv_terms, 7);
        sViewsWithIds.put(R.id.imageView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSlideThreeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSlideThreeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange has no cases. Slots are
        // read in the parent's parameter order; for example, btnEnterApp takes slot 4 because
        // btn_enter_app was put at 4 above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.pritetia.busven.fonts.TextViewGothamBook) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.pritetia.busven.fonts.TextViewGothamBook) bindings[3]
            , (com.pritetia.busven.fonts.TextViewGothamBook) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field and the root tag are set, so the rebind it schedules sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1. hasPendingBindings
                // treats any non-zero value as pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so an invalidateAll from another
            // thread is either taken here or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
