/*
 * Shows a full-screen dialog and, in onCreate, makes some of its layout's sections visible
 * according to the style code given to the constructor. Codes 17 to 20 combine the cc, dh and
 * shebei sections, and 81 shows the cunchu and camera sections. Any other value leaves every
 * section as the layout declares it.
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

public class HideDialog extends Dialog {
    private LinearLayout linerCC, linerDH, linerCamera, linerSheBei, linerCunChu;
    private TextView tvSb, tvCc;

    /**
     * These codes are the values onCreate's switch recognises; for example STYLE_CCSB (20) reveals
     * liner_cc and liner_shebei.
     */
    public static final int STYLE_CC = 17;//仅出现
    public static final int STYLE_DH = 18;//仅点击
    public static final int STYLE_CCDH = 19;//出现点击
    public static final int STYLE_CCSB = 20;//出现 设备
    public static final int STYLE_CUNCHU_CAMERA = 81;

    private Context mContext;
    private int currentType;
    private View mView;
    private int width;


    /**
     * currentType is read once in onCreate, so changing the style requires a new dialog.
     */
    public HideDialog(Context context, int currentType, int width) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = currentType;
        this.width = width;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = this.getLayoutInflater().inflate(R.layout.select_quanxian_dialog, null);
        linerCC = mView.findViewById(R.id.liner_cc);
        linerDH = mView.findViewById(R.id.liner_dh);
        linerSheBei = mView.findViewById(R.id.liner_shebei);
        linerCunChu = mView.findViewById(R.id.liner_cunchu);
        linerCamera = mView.findViewById(R.id.liner_camera);
        tvCc = mView.findViewById(R.id.tv_cc);
        tvSb = mView.findViewById(R.id.tv_sb);

        // Views are only ever set VISIBLE here and never hidden. Each style therefore shows just
        // its own sections only if the layout starts with them hidden.
        switch (currentType) {
            case STYLE_CC://仅出现
                linerCC.setVisibility(View.VISIBLE);
                break;
            case STYLE_DH://仅点击
                linerDH.setVisibility(View.VISIBLE);
                break;
            case STYLE_CCDH://出现点击
                linerCC.setVisibility(View.VISIBLE);
                linerDH.setVisibility(View.VISIBLE);
                break;
            case STYLE_CCSB:// 出现 设备
                linerCC.setVisibility(View.VISIBLE);
                linerSheBei.setVisibility(View.VISIBLE);
                break;
            case STYLE_CUNCHU_CAMERA:
                linerCunChu.setVisibility(View.VISIBLE);
                linerCamera.setVisibility(View.VISIBLE);
                break;
            // Unrecognised codes fall through to here and change nothing.
            default:
        }
        setContentView(mView);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height as well as width is MATCH_PARENT, so this dialog covers the whole window rather
        // than only its content height.
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(attributes);
        dialogWindow.setGravity(Gravity.CENTER);
        // A tap outside does not close the dialog.
        this.setCanceledOnTouchOutside(false);
    }

}
