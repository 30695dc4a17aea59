/*
 * Holds this layout's single RecyclerView as listRecycle. The subclass fills it from mapped slot 1
 * and binds nothing to it.
 */
package com.garraro.newlove22.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHeadIconListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecycle;

  protected FragmentHeadIconListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecycle = listRecycle;
  }
}
