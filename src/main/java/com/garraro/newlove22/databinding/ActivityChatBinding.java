/*
 * Typed handle over the inflated activity_chat layout that exposes its views as final fields and
 * holds one bindable click listener. Instances come only from the static inflate and bind
 * factories, which pass the activity_chat layout id to ViewDataBinding and get back the concrete
 * binding registered for it. The concrete class supplies setOnClickListener and decides how the
 * listener reaches the views.
 */
package com.garraro.newlove22.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.siga.tookwldx.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This is the binding of the included title layout, not a plain view, so that layout's own
   * variables can be set through this field.
   */
  @NonNull
  public final IncludeTitleBinding include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusBarView statusBarView2;

  /**
   * The subclass setter writes this field, and it is read back by getOnClickListener and whenever
   * bindings execute.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks, and the
   * view arguments arrive already resolved from the inflated tree.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, IncludeTitleBinding include, RecyclerView recycler,
      StatusBarView statusBarView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.recycler = recycler;
    this.statusBarView2 = statusBarView2;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot follows LayoutInflater rules, so true adds the new tree under root and false only
   * uses root to build the root view's layout params.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into layout params.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * The view must come from activity_chat, because the base class resolves the binding from that
   * layout id.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
