/*
 * Builds the slide-two binding from an inflated view tree. A static table assigns each of four
 * view ids a slot; mapBindings fills a five-slot array with slot 0 as the root RelativeLayout. The
 * private constructor casts those slots into the parent's fields. One long under the object's lock
 * records whether a rebind is pending: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings resets it.
 */
package com.pritetia.busven.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pritetia.busven.R;

public class FragmentSlideTwoBindingImpl extends FragmentSlideTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so four ids plus the root make the size 5 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_skip, 1);
        sViewsWithIds.put(R.id.tv_intro_header_one, 2);
        sViewsWithIds.put(R.id.textViewGothamBook3, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSlideTwoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSlideTwoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order; for example, imageView takes slot 4 from
        // the imageView entry above.
        super(bindingComponent, root, 0
            , (com.pritetia.busven.fonts.TextViewGothamBook) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.pritetia.busven.fonts.TextViewGothamBook) bindings[3]
            , (com.pritetia.busven.fonts.TextViewGothamBook) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only once the fields and root tag are set, so the scheduled rebind starts from a
        // finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves exactly bit 0x1 set, and hasPendingBindings reports true for any non-zero
                // value.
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
            // Taken and cleared together under the lock, so a concurrent invalidateAll cannot be
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
