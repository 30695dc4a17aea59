/*
 * Holds the image, the included title bar and the two action texts, plus a bindable click
 * listener; ActivityHeadIconShowBindingImpl finds the views and passes them to the constructor,
 * which only stores them.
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
 * Binding for R.layout.activity_head_icon_show; the click listener goes on the title bar's icons, tvDown and tvShare.
 */
public abstract class ActivityHeadIconShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final IncludeTitleBinding included;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvShare;

  /**
   * setOnClickListener in the subclass stores the listener here, and executeBindings reads it back
   * when it applies it to the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityHeadIconShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, IncludeTitleBinding included, TextView tvDown, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.included = included;
    this.tvDown = tvDown;
    this.tvShare = tvShare;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
