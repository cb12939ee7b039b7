/*
 * Edits one SelectWuZiBean in a dialog: price, quantity per ton, and a default or custom
 * settlement mode with its coefficient and unit. The constructor only stores the bean and the
 * callback; onCreate inflates the layout, copies the bean's values into the fields and shows the
 * custom section only for custom mode. Pressing OK checks the required fields, writes the values
 * back into the same bean object and passes it to the callback before dismissing. Cancel dismisses
 * and leaves the bean untouched.
 */
package com.talnetra.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talnetra.bean.SelectWuZiBean;
import com.talnetra.lms.R;
import com.talnetra.tools.ToastUtil;

public class WuZiModifyDialog extends Dialog {
    /**
     * Kept for the validation toasts shown when OK is pressed.
     */
    private Context mContext;

    private View mView;
    private TextView tvName;
    private EditText edtPrice;
    private EditText edtNum;

    private TextView tvDw;
    // 结算方式
    private RadioGroup rgType;
    // 默认结算
    private RadioButton rbMoren;
    // 自定义结算
    private RadioButton rbZdy;
    private LinearLayout mLinerZdy;
    // 结算系数
    private EditText edtXishu;
    // 结算单位
    private EditText edtJieSuDw;


    private TextView tvCancel;
    private TextView tvOk;

    /**
     * Read in onCreate and changed in place only when OK passes its checks; this same instance is
     * what the callback receives.
     */
    private SelectWuZiBean mSelectWuZiBean;
    private SelectStatusCallback statusCallback;

    /**
     * The bean must be non-null, since onCreate reads its fields without a check.
     */
    public WuZiModifyDialog(Context context, SelectWuZiBean bean, SelectStatusCallback statusCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mSelectWuZiBean = bean;
        this.statusCallback = statusCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the window's width and gravity are set after setContentView
        // at the end of onCreate.
        mView = getLayoutInflater().inflate(R.layout.wuzi_modify_dialog, null);
        tvName = (TextView) mView.findViewById(R.id.wuzi_name);
        tvCancel = (TextView) mView.findViewById(R.id.wuzi_cancel);
        tvOk = (TextView) mView.findViewById(R.id.wuzi_ok);
        edtPrice = (EditText) mView.findViewById(R.id.wuzi_price);
        edtNum = (EditText) mView.findViewById(R.id.wuzi_num);

        tvDw = (TextView) mView.findViewById(R.id.wuzi_dw);
        edtXishu = (EditText) mView.findViewById(R.id.wuzi_xishu);
        edtJieSuDw = (EditText) mView.findViewById(R.id.wuzi_jiesuan_dw);
        rgType = (RadioGroup) mView.findViewById(R.id.wuzi_rg_type);
        mLinerZdy = (LinearLayout) mView.findViewById(R.id.wuzi_liner_zdy);
        rbMoren = (RadioButton) mView.findViewById(R.id.rb_moren);
        rbZdy = (RadioButton) mView.findViewById(R.id.rb_zdy);
        tvName.setText(mSelectWuZiBean.categoryName);
        // The price field shows inputNum, the quantity field weightRatio and the unit label
        // accountFlag; OK writes the first two back.
        edtPrice.setText(mSelectWuZiBean.inputNum);
        edtNum.setText(mSelectWuZiBean.weightRatio);
        tvDw.setText(mSelectWuZiBean.accountFlag);

        // Only the exact string "0" selects default mode; any other value, including "", opens
        // custom mode. settlementModes must not be null here, as equals is called on it.
        if (mSelectWuZiBean.settlementModes.equals("0")) {
            mLinerZdy.setVisibility(View.GONE);
            rbMoren.setChecked(true);
        } else {
            mLinerZdy.setVisibility(View.VISIBLE);
            rbZdy.setChecked(true);
        }
        // Filled even in default mode, so switching to custom shows the values already stored.
        edtXishu.setText(mSelectWuZiBean.settleConvert);
        edtJieSuDw.setText(mSelectWuZiBean.settleUnit);

        // 结算方式是否为自定义
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each switch shows or hides the custom section; the typed values stay in the
                // fields either way.
                switch (i) {
                    case R.id.rb_moren:
                        mLinerZdy.setVisibility(View.GONE);
                        break;
                    case R.id.rb_zdy:
                        mLinerZdy.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so input made only of spaces counts as empty and is rejected.
                String strPrice = edtPrice.getText().toString().trim();
                String strNum = edtNum.getText().toString().trim();
                if (TextUtils.isEmpty(strPrice)) {
                    ToastUtil.toastShow(mContext, "请输入日租金/单价");
                    return;
                }
                if (TextUtils.isEmpty(strNum)) {
                    ToastUtil.toastShow(mContext, "请输入每吨数量");
                    return;
                }
                String strJiesuanXishu = edtXishu.getText().toString().trim();
                String strJiesuanDw = edtJieSuDw.getText().toString().trim();
                // The coefficient and unit are checked only in custom mode; in default mode
                // whatever is typed there is ignored.
                if (rbZdy.isChecked()) {
                    if (TextUtils.isEmpty(strJiesuanXishu)) {
                        ToastUtil.toastShow(mContext, "请输入结算系数");
                        return;
                    }
                    if (TextUtils.isEmpty(strJiesuanDw)) {
                        ToastUtil.toastShow(mContext, "请输入结算单位");
                        return;
                    }
                }
                // Price and quantity are stored as the trimmed text without checking that they are
                // numbers.
                mSelectWuZiBean.inputNum = strPrice;
                mSelectWuZiBean.weightRatio = strNum;
                // Settlement fields are reset to default first, so switching to default clears old
                // custom values: a bean holding coefficient "2" and mode "1" leaves with "", ""
                // and "0".
                mSelectWuZiBean.settleConvert = "";
                mSelectWuZiBean.settleUnit = "";
                mSelectWuZiBean.settlementModes = "0";
                // Custom mode stores the coefficient and unit checked above and sets the mode to
                // "1".
                if (rbZdy.isChecked()) {
                    mSelectWuZiBean.settleConvert = strJiesuanXishu;
                    mSelectWuZiBean.settleUnit = strJiesuanDw;

                    mSelectWuZiBean.settlementModes = "1";
                }
                // The callback runs before dismiss, and its data argument is the same object the
                // caller passed in.
                statusCallback.finish(mSelectWuZiBean);
                dismiss();
            }
        });

        setContentView(mView);
        // getWindow is only used once setContentView has run; the width is set to MATCH_PARENT so
        // the dialog can span the screen width.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        // Only touches outside the dialog are blocked from closing it; cancelability by other
        // means is not changed here.
        setCanceledOnTouchOutside(false);
    }


    /**
     * Called only from a successful OK, once per press, with the updated bean.
     */
    public interface SelectStatusCallback {
        void finish(SelectWuZiBean data);
    }
}
