package com.garraro.newlove22.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fra_main_02 (talks page): search box, grid, the included empty view and an
 * ad container. The click listener is stored but no view of the layout uses it.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etInput;

  /**
   * The included layout's own binding. Its views are reached through it, not through this class.
   */
  @NonNull
  public final LayoutEmptyBinding includeEmpty;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stored and reported as a property change, but no view is given it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, EditText etInput, LayoutEmptyBinding includeEmpty, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etInput = etInput;
    this.includeEmpty = includeEmpty;
    this.rv = rv;
  }

  /**
   * Setting it still schedules a pass, which only rebinds the include.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
