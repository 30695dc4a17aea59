/*
 * Typed handle over the activity_emoticons layout, which pairs a TabLayout with a ViewPager2 under
 * a toolbar holding the included title bar and adds a container and one bindable click listener.
 * Callers obtain it only through the static inflate and bind factories, which resolve the concrete
 * binding from the activity_emoticons layout id. Setting the listener is left to the concrete
 * class.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.siga.tookwldx.R;

public abstract class ActivityEmoticonsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The binding of the included title bar layout, so its listener and other variables are set
   * through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * The subclass setter stores the listener here, and the getter and binding pass read it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes views already cast from its mapped array, and _localFieldCount counts the
   * fields it observes.
   */
  protected ActivityEmoticonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutTitleBarBinding include, TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpage = viewpage;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root, and with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityEmoticonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmoticonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmoticonsBinding>inflateInternal(inflater, R.layout.activity_emoticons, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflater creates no layout params for the root view.
   */
  @NonNull
  public static ActivityEmoticonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmoticonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmoticonsBinding>inflateInternal(inflater, R.layout.activity_emoticons, null, false, component);
  }

  /**
   * The view must have been inflated from activity_emoticons, since the binding is resolved from
   * that layout id.
   */
  public static ActivityEmoticonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmoticonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmoticonsBinding)bind(component, view, R.layout.activity_emoticons);
  }
}
