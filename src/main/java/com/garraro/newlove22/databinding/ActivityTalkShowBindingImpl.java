/*
 * Binds the talk display layout and passes one click listener to the included title bar; the other
 * views are only found and exposed. setOnClickListener stores the listener, marks bit 0x2 and
 * schedules a rebind. executeBindings reads and clears the bits under the object's lock, applies
 * the listener when bit 0x2 or 0x4 is set, then runs the child binding. The constructor ends with
 * invalidateAll, so the first pass always applies it.
 */
package com.garraro.newlove22.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.siga.tookwldx.R;

public class ActivityTalkShowBindingImpl extends ActivityTalkShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 the include, 2 to 4 found by id. The include's own tv_title is not
        // searched, so slot 2 is the talk title inside the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.fl_talk_list, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTalkShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array; the private constructor's casts rely on the slot
        // numbers in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTalkShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the one observed slot that onFieldChange handles as case 0; slot
        // 4 is passed first because the superclass takes the list container first.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (IncludeTitleBinding) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id.
        this.mboundView0.setTag(null);
        // Registers the title-bar binding as the child of this one.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, and 0x4 & 0x6 is nonzero, so the next pass re-applies the listener; the child
     * is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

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
        // 1 is the id of the onClickListener variable
        if (1 == variableId) {
            // A value that is not a View.OnClickListener fails this cast with ClassCastException.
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
            // The bit stays set until the next pass, so repeated calls before it cost one pass and
            // the last listener wins.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(IncludeTitleBinding Include, int fieldId) {
        // Bit 0x1 falls outside the 0x6 mask, so this change only keeps hasPendingBindings true.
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
        // The child gets the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a listener set during the view updates
            // raise a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // Example: 0x2 or 0x4 passes the 0x6 mask, while 0x1 alone does not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setOnClickListener(onClickListener);
        }
        // Runs the child's pending work after it has received the listener.
        executeBindingsOn(include);
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x4; the initializer runs after super()
     * and before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
