/*
 * Builds and shows the app's dialogs through BasicDialog. showConfirm and showConfirm2 each fill a
 * DialogConfig (centered, 80% of screen width, cancelable set to false, a confirm layout) and hand
 * showDialog an OnInitViewListener. showDialog creates the BasicDialog from that config, attaches
 * the listener and shows it on the activity's fragment manager. The listener receives the dialog
 * and its content view, sets the title and button labels, and wires each button to run the
 * caller's listener and then dismiss the dialog.
 */
package com.talnetra.tools.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnetra.event.OnInitViewListener;
import com.talnetra.lms.R;

public class ViewUtil {

    public static BasicDialog showConfirm(Activity context, final String title, final String btncancel,
                                          final String sure, final OnClickListener cancel, final OnClickListener confirm) {
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.gravity = Gravity.CENTER;
        // The cast truncates the fraction, so a 1080-pixel-wide screen gives 864 and a 1079-pixel
        // one gives 863 (863.2 truncated).
        dialogConfig.width = (int) (DensityUtil.getScreenWidth() * 0.8);
        dialogConfig.layout = R.layout.dialog_confirm;
        dialogConfig.cancelable = false;
        return showDialog(context, new OnInitViewListener() {

            @Override
            public void initView(final BasicDialog dialog, View contentView) {
                TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
                TextView btnCancel = (TextView) contentView.findViewById(R.id.btn_cancel);
                TextView btnSure = (TextView) contentView.findViewById(R.id.btn_sure);
                tvTitle.setText(title);
                // TextUtils.isEmpty treats null and "" alike, so a missing label hides the button;
                // setText still runs on the hidden button.
                if (TextUtils.isEmpty(btncancel)) {
                    btnCancel.setVisibility(View.GONE);
                } else {
                    btnCancel.setVisibility(View.VISIBLE);
                }
                btnCancel.setText(btncancel);
                if (TextUtils.isEmpty(sure)) {
                    btnSure.setVisibility(View.GONE);
                } else {
                    btnSure.setVisibility(View.VISIBLE);
                }
                btnSure.setText(sure);
                btnCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The caller's listener runs first and gets the clicked button as its
                        // view, then the dialog closes whatever that listener did.
                        cancel.onClick(v);
                        dialog.dismiss();
                    }
                });
                btnSure.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirm.onClick(v);
                        dialog.dismiss();
                    }
                });

            }
        }, dialogConfig);
    }

    /**
     * Same flow as showConfirm but with the dialog_confirm_2 layout, which also holds a close
     * icon.
     */
    public static BasicDialog showConfirm2(Activity context, final String title, final String btncancel,
                                          final String sure, final OnClickListener cancel, final OnClickListener confirm) {
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.gravity = Gravity.CENTER;
        dialogConfig.width = (int) (DensityUtil.getScreenWidth() * 0.8);
        dialogConfig.layout = R.layout.dialog_confirm_2;
        dialogConfig.cancelable = false;
        return showDialog(context, new OnInitViewListener() {

            @Override
            public void initView(final BasicDialog dialog, View contentView) {
                TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
                TextView btnCancel = (TextView) contentView.findViewById(R.id.btn_cancel);
                TextView btnSure = (TextView) contentView.findViewById(R.id.btn_sure);
                ImageView closed = (ImageView) contentView.findViewById(R.id.closed);
                tvTitle.setText(title);
                if (TextUtils.isEmpty(btncancel)) {
                    btnCancel.setVisibility(View.GONE);
                } else {
                    btnCancel.setVisibility(View.VISIBLE);
                }
                btnCancel.setText(btncancel);
                if (TextUtils.isEmpty(sure)) {
                    btnSure.setVisibility(View.GONE);
                } else {
                    btnSure.setVisibility(View.VISIBLE);
                }
                btnSure.setText(sure);
                // The close icon only dismisses, so neither the cancel nor the confirm listener is
                // called on this path.
                closed.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btnCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel.onClick(v);
                        dialog.dismiss();
                    }
                });
                btnSure.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirm.onClick(v);
                        dialog.dismiss();
                    }
                });

            }
        }, dialogConfig);
    }

    /**
     * Returns the dialog in every case, but shows it only when the activity and its fragment
     * manager are non-null; with a null context the caller gets an unshown dialog. A null listener
     * simply leaves no initializer set.
     */
    public static BasicDialog showDialog(Activity context, OnInitViewListener listener, DialogConfig dialogConfig) {
        final BasicDialog dialog = BasicDialog.newInstance(dialogConfig);
        if (listener != null) {
            dialog.setOnInitViewListener(listener);
        }
        if (context != null && context.getFragmentManager() != null) {
            // dialogConfig.tag becomes the fragment tag; the configs built above never set it.
            dialog.showAllowingStateLoss(context.getFragmentManager(), dialogConfig.tag);
        }
        return dialog;
    }

}
