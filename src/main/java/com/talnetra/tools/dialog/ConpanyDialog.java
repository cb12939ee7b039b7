/*
 * Lists the given UserMchBean entries in a vertical RecyclerView inside a centred, full-width
 * dialog. The entry the user taps is reported through SelectStatusCallback, and then the dialog
 * closes. The list from the constructor replaces the empty default and is passed to CompanyAdapter
 * only in onCreate.
 */
package com.talnetra.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.adapter.CompanyAdapter;
import com.talnetra.bean.UserMchBean;
import com.talnetra.lms.R;

import java.util.ArrayList;
import java.util.List;

public class ConpanyDialog extends Dialog {

    private Context mContext;
    private View mView;
    private CompanyAdapter companyAdapter;
    private RecyclerView recyclerView;
    /**
     * This empty default is always overwritten by the constructor argument, even when that
     * argument is null.
     */
    private List<UserMchBean> mListData = new ArrayList<>();
    private SelectStatusCallback statusCallback;

    public ConpanyDialog(Context context, List<UserMchBean> listData, SelectStatusCallback statusCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mListData = listData;
        this.statusCallback = statusCallback;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = this.getLayoutInflater().inflate(R.layout.select_company_dialog, null);
        recyclerView = mView.findViewById(R.id.company_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);

        recyclerView.setLayoutManager(manager);
        companyAdapter = new CompanyAdapter(R.layout.item_company_list, mListData, mContext);
        // A tap delivers the chosen item to the caller first and only then dismisses the dialog.
        companyAdapter.setOnItemClickListener(userMchBean -> {
            statusCallback.finish(userMchBean);
            dismiss();
        });
        recyclerView.setAdapter(companyAdapter);

        setContentView(mView);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(attributes);
        dialogWindow.setGravity(Gravity.CENTER);
        // A tap outside the dialog closes it without calling the callback, so the caller gets no
        // selection in that case.
        this.setCanceledOnTouchOutside(true);
    }

    public interface SelectStatusCallback {
        void finish(UserMchBean item);
    }
}
