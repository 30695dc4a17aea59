package com.garraro.newlove22.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout without variables; code reads its views by id, so it has no fields.
 */
public abstract class ItemHeadBinding extends ViewDataBinding {
  /**
   * Subclasses pass 0 local fields, since nothing observable is bound.
   */
  protected ItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
