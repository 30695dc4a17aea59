/*
 * Small chooser dialog. The caller builds it, calls setupView, registers an OnResultListener and
 * shows it. Any click routed through the binding reports a choice (or none) and then closes the
 * dialog.
 */
package com.garraro.newlove22.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.siga.tookwldx.R;
import com.garraro.newlove22.databinding.DialogSetWallpaperBinding;

/**
 * Asks where to set the wallpaper: lock screen (1) or home screen (0); cancel only closes.
 */
public class SetWallpaperDialog extends AppCompatDialog {

    /**
     * Receives 1 for lock screen or 0 for home screen. It is never called for other views.
     */
    public interface OnResultListener {
        void onResult(int type);
    }

    private DialogSetWallpaperBinding binding;
    private OnResultListener listener;

    public SetWallpaperDialog(Context context) {
        super(context);
    }

    /**
     * The constructor sets no content, so this must run before show(). One handler serves every
     * clickable view that the layout binds to the listener.
     */
    public void setupView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_set_wallpaper, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onClickView);
    }

    public void setResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    /**
     * The dialog dismisses after every click, even when no listener was set or the view was
     * neither option.
     */
    private void onClickView(View v) {
        int id = v.getId();
        if (listener != null) {
            if (id == R.id.tv_lock) {
                listener.onResult(1);
            } else if (id == R.id.tv_home) {
                listener.onResult(0);
            }
        }
        dismiss();
    }
}
