/*
 * Connects a layout with a LinearLayout root and no variables to the binding runtime. The
 * constructor maps and marks the root, invalidateAll raises the one dirty bit and requests a
 * rebind, and executeBindings answers by clearing that bit.
 */
package com.garraro.newlove22.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemChatChildBindingImpl extends ItemChatChildBinding  {

    @NonNull
    private final LinearLayout mboundView0;

    public ItemChatChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root (slot 0) is bound: no includes, no views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    /**
     * The mDirtyFlags initializer runs after super returns, so the flags stay all ones until
     * invalidateAll sets them to 0x1.
     */
    private ItemChatChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings matched the root by; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * After construction this is true only between an invalidateAll and the next executeBindings,
     * since nothing else raises a bit.
     */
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; only the pending flags are cleared.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
