/*
 * Holds the image, the included title bar and the download and set-wallpaper texts, plus a
 * bindable click listener; ActivityWallpaperShowBindingImpl finds the views and passes them to the
 * constructor, which only stores them.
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
 * Binding for R.layout.activity_wallpaper_show; the click listener goes on the title bar's icons, tvDown and tvSetWallpaper.
 */
public abstract class ActivityWallpaperShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final IncludeTitleBinding included;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvSetWallpaper;

  /**
   * The subclass stores the listener here, and executeBindings reads it back when it applies it to
   * the three targets.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The argument order must match the slot casts in the subclass.
   */
  protected ActivityWallpaperShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, IncludeTitleBinding included, TextView tvDown, TextView tvSetWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.included = included;
    this.tvDown = tvDown;
    this.tvSetWallpaper = tvSetWallpaper;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
