/*
 * Shows a dialog fragment whose layout, gravity, width and cancelability come from a DialogConfig,
 * with its views wired by a listener. newInstance copies those values into the fragment arguments,
 * which the lifecycle methods read back. onCreate sets the cancel flag, onCreateView inflates the
 * layout and hands it to the listener, and onStart sizes and places the window. The config and
 * listener live only in fields, so the listener must be set before the view is created.
 */
package com.talnetra.tools.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.talnetra.event.OnInitViewListener;

public class BasicDialog extends DialogFragment {
    private DialogConfig mConfig;
    private OnInitViewListener mListener;

    public static BasicDialog newInstance(DialogConfig config) {
        BasicDialog dialog = new BasicDialog();
        // Kept in a field as well as in the arguments; onCreate uses its absence to detect a
        // re-creation by the system.
        dialog.mConfig = config;
        Bundle args = new Bundle();
        args.putBoolean("cancelable", config.cancelable);
        args.putInt("layout", config.layout);
        args.putInt("gravity", config.gravity);
        args.putInt("width", config.width);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnInitViewListener(OnInitViewListener listener) {
        mListener = listener;
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Commits even after the host has saved its state, where a normal show would throw; such a
        // transaction can be lost if that state is restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        setCancelable(getArguments().getBoolean("cancelable"));
        if (mConfig == null) {
            // Re-created by the system without its listener, so its buttons would do nothing;
            // the screen that showed it shows a new one when needed.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getArguments().getInt("layout"), container, false);
        if (mListener != null) {
            // The listener receives both the dialog and the inflated view.
            mListener.initView(this, view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Clears the default window background, so only the inflated layout draws.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(getArguments().getInt("gravity"));
        // The width is the configured value, either pixels or a LayoutParams constant; the height
        // always wraps the content.
        window.setLayout(getArguments().getInt("width"), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
