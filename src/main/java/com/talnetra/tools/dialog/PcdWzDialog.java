/*
 * Lets the user edit the quantity and price of one PcdWzHeDuiBean in a centred dialog. onCreate
 * fills the fields from the bean, and Cancel only closes the dialog. OK writes the trimmed text
 * back into the same bean object, then passes that bean to SelectStatusCallback. Because the bean
 * is changed in place, the caller's own reference holds the new values too.
 */
package com.talnetra.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.talnetra.bean.PcdWzHeDuiBean;
import com.talnetra.lms.R;

public class PcdWzDialog extends Dialog {

    private Context mContext;
    private PcdWzHeDuiBean mPcdBean;
    private View mView;
    private TextView tvName, tvCancel, tvOk;
    private EditText edtNum, edtPrice;
    private SelectStatusCallback statusCallback;

    public PcdWzDialog(Context context, PcdWzHeDuiBean bean, SelectStatusCallback statusCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mPcdBean = bean;
        this.statusCallback = statusCallback;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = this.getLayoutInflater().inflate(R.layout.dialog_pcd_wz_modify, null);
        tvName = mView.findViewById(R.id.dialog_pcd_name);
        edtNum = mView.findViewById(R.id.dialog_pcd_num);
        edtPrice = mView.findViewById(R.id.dialog_pcd_price);
        tvCancel = mView.findViewById(R.id.dialog_pcd_cancel);
        tvOk = mView.findViewById(R.id.dialog_pcd_ok);

        // materialName is shown as a label only, while totalS and price go into editable fields.
        tvName.setText(mPcdBean.materialName);
        edtNum.setText(mPcdBean.totalS);
        edtPrice.setText(mPcdBean.price);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are stored as trimmed text with no numeric check, so an empty or
                // non-numeric entry reaches the callback as typed. For example, " 12 " is stored
                // as "12".
                mPcdBean.totalS = edtNum.getText().toString().trim();
                mPcdBean.price = edtPrice.getText().toString().trim();
                statusCallback.finish(mPcdBean);
                dismiss();
            }
        });
        setContentView(mView);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(attributes);
        dialogWindow.setGravity(Gravity.CENTER);
        // A tap outside closes the dialog like Cancel and leaves the bean unchanged, because only
        // OK writes to it.
        this.setCanceledOnTouchOutside(true);
    }

    public interface SelectStatusCallback {
        void finish(PcdWzHeDuiBean mPcdBean);
    }
}
