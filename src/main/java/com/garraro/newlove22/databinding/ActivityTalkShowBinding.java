/*
 * Holds the included title bar, the talk list container, the content column and the title text,
 * plus a bindable click listener; the subclass finds these views and passes them in, and the
 * constructor only stores them.
 */
package com.garraro.newlove22.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_talk_show; the click listener goes to the title bar.
 */
public abstract class ActivityTalkShowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTalkList;

  @NonNull
  public final IncludeTitleBinding include;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setOnClickListener writes the listener here, and executeBindings hands it to
   * the title-bar binding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The argument order must match the slot casts made by ActivityTalkShowBindingImpl.
   */
  protected ActivityTalkShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTalkList, IncludeTitleBinding include, LinearLayout llContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTalkList = flTalkList;
    this.include = include;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
