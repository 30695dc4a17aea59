/*
 * Declares the typed title-bar views and the two bindable values. The setters stay abstract, so
 * the generated subclass stores each value, raises its dirty bit and schedules a rebind.
 */
package com.garraro.newlove22.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_title: the click listener goes on the back and right icons, titleStr is the
 * title text.
 */
public abstract class IncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Null is accepted and is passed unchanged to TextViewBindingAdapter.setText when the title is
   * bound.
   */
  @Bindable
  protected String mTitleStr;

  /**
   * Receives the views that the subclass has already cast from its bindings array, in back, right,
   * title order.
   */
  protected IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, ImageView ivTitleRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setTitleStr(@Nullable String titleStr);
}
