/*
 * Builds the main screen binding by collecting its eight views into an array in one pass over the
 * tree, keyed by view id. It then passes them to the parent in its constructor order. A dirty-flag
 * word tracks pending binds, but with no variables or observed fields the bind step only clears
 * that word.
 */
package com.pritetia.busven.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritetia.busven.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_tab_container, 1);
        sViewsWithIds.put(R.id.iv_favourites, 2);
        sViewsWithIds.put(R.id.iv_map, 3);
        sViewsWithIds.put(R.id.rl_list_container, 4);
        sViewsWithIds.put(R.id.lv_favorite_stops, 5);
        sViewsWithIds.put(R.id.tv_no_favourites, 6);
        sViewsWithIds.put(R.id.container_fragment_map, 7);
    }

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots equal the root plus the seven mapped ids, and this count must grow with the
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, passed in as rlContainer, so that field and the root
        // view are the same object.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ListView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.pritetia.busven.fonts.TextViewGothamBook) bindings[6]
            );
        // The root's tag is cleared through the rlContainer field, because here the root is a
        // public field and not a private one.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a pending bind; requestRebind then defers executeBindings
                // instead of running it on this call.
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
        // Declares no variables, so it reports success for any id while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step so that an invalidation arriving
            // meanwhile is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
