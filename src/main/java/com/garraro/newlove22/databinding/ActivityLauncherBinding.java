package com.garraro.newlove22.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_launcher, which has no variables and no views the code reaches.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  /**
   * Takes no views. The Impl passes a local field count of 0.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
