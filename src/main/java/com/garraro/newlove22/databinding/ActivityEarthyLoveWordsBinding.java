/*
 * Typed handle over the activity_earthy_love_words layout, exposing its container, list, toolbar
 * and included title bar as final fields together with one bindable click listener. The static
 * inflate and bind factories pass this layout id to ViewDataBinding, which returns the concrete
 * binding for it. The concrete class implements setOnClickListener and forwards the listener into
 * the included title bar.
 */
package com.garraro.newlove22.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.siga.tookwldx.R;

public abstract class ActivityEarthyLoveWordsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Holds the binding of the included title bar layout, so its variables are reached through this
   * object rather than through a view.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The abstract setter in the subclass writes this field, and it is read by the getter and during
   * binding execution.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view and include arguments are already cast by the subclass from its mapped array, and
   * _localFieldCount is the number of fields it observes.
   */
  protected ActivityEarthyLoveWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, LayoutTitleBarBinding include,
      RecyclerView recycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component, and attachToRoot decides whether the new tree is added to
   * root or root only shapes the layout params.
   */
  @NonNull
  public static ActivityEarthyLoveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEarthyLoveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarthyLoveWordsBinding>inflateInternal(inflater, R.layout.activity_earthy_love_words, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from its layout_ attributes.
   */
  @NonNull
  public static ActivityEarthyLoveWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEarthyLoveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEarthyLoveWordsBinding>inflateInternal(inflater, R.layout.activity_earthy_love_words, null, false, component);
  }

  /**
   * Expects a view inflated from activity_earthy_love_words, since the binding is looked up by
   * that layout id.
   */
  public static ActivityEarthyLoveWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarthyLoveWordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEarthyLoveWordsBinding)bind(component, view, R.layout.activity_earthy_love_words);
  }
}
