package com.garraro.newlove22.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fra_main_03 (wallpapers page): tabs over a ViewPager2. The click listener
 * is stored but no view of the layout uses it.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  /**
   * Both views are only looked up by id; no expression binds them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpage;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpage = viewpage;
  }

  /**
   * Stores the listener and reports the change, but nothing is bound to it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
