/*
 * Binds the head-icon list layout: it finds the toolbar, the included title bar, the tab strip,
 * the container and the pager, and hands one click listener down to the included title-bar
 * binding. Setting the listener marks a dirty bit and schedules a rebind. executeBindings later
 * reads and clears the bits under the object's lock, applies the listener, then runs the child
 * binding's own pending work. The constructor ends with invalidateAll, so the first pass always
 * runs.
 */
package com.garraro.newlove22.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.siga.tookwldx.R;

public class ActivityHeadIconListBindingImpl extends ActivityHeadIconListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the tagged toolbar, 2 the title-bar include nested inside slot
        // 1, and 3 to 5 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.viewpage, 5);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityHeadIconListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the six-slot array that the private constructor
        // casts; the slot numbers here must agree with sIncludes and sViewsWithIds or a cast
        // fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHeadIconListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observed slot whose changes onFieldChange handles as
        // case 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (LayoutTitleBarBinding) bindings[2]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (ViewPager2) bindings[5]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tags the mapping step used to find the root and the toolbar.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Registers the title-bar binding as the child of this one.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x4, and 0x4 & 0x6 is nonzero, so the next pass re-applies the
     * listener; the child is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own bit is set or while the child still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setOnClickListener and any other id returns false; a value that is
        // not a listener fails the cast with ClassCastException.
        if (1 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 stays set until executeBindings clears it, so two calls before a pass cost
            // one pass and the last listener wins.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(LayoutTitleBarBinding Include, int fieldId) {
        // Bit 0x1 lies outside the 0x6 mask, so it only keeps hasPendingBindings true; the
        // listener is not re-applied for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a listener set while views are being
            // updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // Example: flags are 0x4 after invalidateAll and 0x2 after setOnClickListener, and both
        // hit the 0x6 mask.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setOnClickListener(onClickListener);
        }
        // The child runs its pending bindings only after it has received the listener.
        executeBindingsOn(include);
    }
    /**
     * All ones only until the constructor's invalidateAll sets 0x4, since field initializers run
     * after super() and before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
