/*
 * Declares the view handles and the stored click listener for this dialog layout.
 * DialogSetWallpaperBindingImpl fills the handles from the inflated views and pushes the listener
 * to them on each rebind.
 */
package com.garraro.newlove22.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_set_wallpaper; the click listener goes on all three choices.
 */
public abstract class DialogSetWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLock;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogSetWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvHome, TextView tvLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvHome = tvHome;
    this.tvLock = tvLock;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
