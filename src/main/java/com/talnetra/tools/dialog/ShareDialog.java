/*
 * Shows a full-width, centered share sheet. Its WeChat entry passes mShareBean to one of four
 * MobShare methods chosen by currentType, and its cancel button closes the sheet. The constructor
 * only stores its arguments; onCreate inflates dialog_share, wires the clicks and then sets the
 * window layout.
 */
package com.talnetra.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnetra.lms.R;
import com.talnetra.tools.share.MobShare;

/**
 * 分享弹框
 */


public class ShareDialog extends Dialog {
    private View mView;
    private LinearLayout dialog_share_wechat, dialog_share_pyq;
    private TextView tvCancel;
    private Context mContext;
    private MobShare.ShareBean mShareBean;
    /**
     * Values 1 to 4 select WechatShareTxt, WechatShareImg, WechatShareUrl or WechatShareFile; any
     * other value makes the WeChat button do nothing.
     */
    private int currentType;

    public ShareDialog(Context context, MobShare.ShareBean mShareBean, int currentType) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mShareBean = mShareBean;
        this.currentType = currentType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = getLayoutInflater().inflate(R.layout.dialog_share, null);
        dialog_share_wechat = mView.findViewById(R.id.dialog_share_wechat);
        dialog_share_pyq = mView.findViewById(R.id.dialog_share_pyq);
        tvCancel = mView.findViewById(R.id.share_cancle);
        SchemeUtil.setOnClick(dialog_share_wechat, v -> {
            // The dialog is not dismissed after sharing; it closes on cancel or a touch outside.
            switch (currentType) {
                case 1:
                    MobShare.WechatShareTxt(mContext, mShareBean);
                    break;
                case 2:
                    MobShare.WechatShareImg(mContext, mShareBean);
                    break;
                case 3:
                    MobShare.WechatShareUrl(mContext, mShareBean);
                    break;
                case 4:
                    MobShare.WechatShareFile(mContext, mShareBean);
                    break;
            }
        });
        SchemeUtil.setOnClick(tvCancel, v -> {
            dismiss();
        });
        setContentView(mView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Width is set to fill the screen before the window is centered; touching outside
        // dismisses this dialog.
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
    }

}
