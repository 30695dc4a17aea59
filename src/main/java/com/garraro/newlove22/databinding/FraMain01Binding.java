/*
 * Holds the home page's views for code to reach directly, plus the click listener that the
 * subclass hands to the three text buttons. The RecyclerViews and the ad container are only
 * exposed here, and nothing in this binding fills or updates them.
 */
package com.garraro.newlove22.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fra_main_01 (home page): four tag lists, an ad container and three
 * buttons that take the click listener.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final TextView ivExpression;

  @NonNull
  public final TextView ivHeadicon;

  @NonNull
  public final TextView ivWord;

  @NonNull
  public final RecyclerView rv01;

  @NonNull
  public final RecyclerView rv02;

  @NonNull
  public final RecyclerView rv03;

  @NonNull
  public final RecyclerView rv04;

  /**
   * Kept so that executeBindings can read it after setOnClickListener stores it. Null is allowed
   * and is passed as-is to each button's setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 0 for _localFieldCount because this layout has no observed fields.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, TextView ivExpression, TextView ivHeadicon, TextView ivWord,
      RecyclerView rv01, RecyclerView rv02, RecyclerView rv03, RecyclerView rv04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ivExpression = ivExpression;
    this.ivHeadicon = ivHeadicon;
    this.ivWord = ivWord;
    this.rv01 = rv01;
    this.rv02 = rv02;
    this.rv03 = rv03;
    this.rv04 = rv04;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
