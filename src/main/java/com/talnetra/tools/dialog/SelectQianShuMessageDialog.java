/*
 * Shows a bottom sheet in which the user searches for and picks a person, a company or a 经办人, and
 * hands the result to a callback. The style given to a constructor makes onCreate run one of three
 * setup methods on the same layout. Each setup method wires a text watcher whose 500 ms Timer
 * posts the typed text to handler. The handler clears that mode's list and calls the matching
 * fetch method, which parses the server's "data" array into the list and refreshes its adapter.
 * Tapping a row returns that row; the confirm button returns the held bean, or one built from the
 * typed text and marked isInput. Either way the dialog is then dismissed.
 */
package com.talnetra.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.talnetra.adapter.SelectQianShuCompanyAdapter;
import com.talnetra.adapter.SelectQianShuPersonAdapter;
import com.talnetra.bean.QianShuCompanyBean;
import com.talnetra.bean.QianShuPersonBean;
import com.talnetra.body.GetPersonBody;
import com.talnetra.lms.R;
import com.talnetra.okhttp.NetWorkNoDialog;
import com.talnetra.tools.KeyboardUtils;
import com.talnetra.tools.MyTools;
import com.talnetra.tools.ToastUtil;
import com.talnetra.url.HttpBaseList;
import com.talnetra.url.Url;
import com.talnetra.url.gsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectQianShuMessageDialog extends Dialog {
    /**
     * Values for the style argument; each picks one setup method in onCreate and one message.what
     * code (1, 2 or 3) in handler. Any other value matches no case in onCreate.
     */
    public static final int STYLE_PERSON = 1;
    public static final int STYLE_COMPANY = 2;
    public static final int STYLE_JINBANREN = 3;
    /**
     * width is applied in pixels as the result list's width; currentType holds the style passed to
     * the constructor.
     */
    private int width, currentType;
    private String title;
    private Context mContext;
    /**
     * Layout inflated in onCreate; every setup method looks its views up here before
     * setContentView is called.
     */
    private View mView;
    /**
     * Search field shared by all modes, assigned by whichever setup method runs; each fetch
     * callback shows the keyboard on it again.
     */
    EditText edtKey;
    // Pending delayed search; replaced on every keystroke so only the last input is searched
    private Timer searchTimer;
    private List<QianShuPersonBean> mListPerson = new ArrayList<>();
    /**
     * Bean the person confirm button returns; while null, confirm builds one from the typed text.
     * It is reset to null when the text is emptied, cleared or a search returns nothing.
     */
    private QianShuPersonBean mQianShuPersonBean = null;
    private SelectQianShuPersonAdapter selectQianShuPersonAdapter;

    private List<QianShuCompanyBean> mListCompany = new ArrayList<>();
    /**
     * Company counterpart of mQianShuPersonBean, reset under the same three conditions.
     */
    private QianShuCompanyBean qianShuCompanyBean = null;
    private SelectQianShuCompanyAdapter selectCompanyAdapter;

    /**
     * Each constructor sets exactly one of these callbacks and leaves the other two null, so the
     * style passed must match the constructor used: STYLE_PERSON calls selectPersonCallback,
     * STYLE_COMPANY selectCompanyCallback, STYLE_JINBANREN selectJinBanRenCallback.
     */
    private SelectPersonCallback selectPersonCallback;
    private SelectCompanyCallback selectCompanyCallback;
    private SelectPersonCallback selectJinBanRenCallback;


    /**
     * Used only in 经办人 mode. When false, the full list for orgId is loaded on open and again
     * whenever the field is emptied, and typed text is searched. When true, typing starts no
     * request.
     */
    private boolean isNeedSearch = false;
    /**
     * Sent as body.orgId with every 经办人 request; stays "" unless the third constructor is used.
     */
    private String orgId = "";
    private List<QianShuPersonBean> mListJinBanRen = new ArrayList<>();
    private QianShuPersonBean mJinBanRenBean = null;
    private SelectQianShuPersonAdapter selectJinBanRenAdapter;

    /**
     * For STYLE_COMPANY; only the company callback is stored.
     */
    public SelectQianShuMessageDialog(Context context, int style,
                                      String title, int width, SelectCompanyCallback selectCompanyCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = style;
        this.title = title;
        this.width = width;
        this.selectCompanyCallback = selectCompanyCallback;
    }

    /**
     * For STYLE_PERSON; this callback lands in selectPersonCallback, which only person mode calls.
     */
    public SelectQianShuMessageDialog(Context context, int style,
                                      String title, int width, SelectPersonCallback selectPersonCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = style;
        this.title = title;
        this.width = width;
        this.selectPersonCallback = selectPersonCallback;
    }

    /**
     * For STYLE_JINBANREN; although the type is SelectPersonCallback, it is stored in
     * selectJinBanRenCallback, not selectPersonCallback.
     */
    public SelectQianShuMessageDialog(Context context, int style,
                                      String title, int width, String orgId, boolean isNeedSearch, SelectPersonCallback selectJinBanRenCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = style;
        this.title = title;
        this.width = width;
        this.orgId = orgId;
        this.isNeedSearch = isNeedSearch;
        this.selectJinBanRenCallback = selectJinBanRenCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switch (currentType) {
            case STYLE_PERSON:
                mView = getLayoutInflater().inflate(R.layout.select_qianshu_dialog, null);
                setStylePerson(title);
                break;
            case STYLE_JINBANREN:
                mView = getLayoutInflater().inflate(R.layout.select_qianshu_dialog, null);
                setStyleJinBanRen(title);
                // With isNeedSearch false, the dialog opens on the full 经办人 list for orgId,
                // requested with an empty name.
                if (!isNeedSearch) {
                    GetPersonBody body = new GetPersonBody();
                    body.name = "";
                    body.orgId = orgId;
                    getJinBanRenData(body);
                }
                break;
            case STYLE_COMPANY:
                mView = getLayoutInflater().inflate(R.layout.select_qianshu_dialog, null);
                setStyleCompany(title);
                break;
        }
        setContentView(mView);
        Window dialogWindow = getWindow();
        // Stretches the window to full screen width and anchors it to the bottom. A touch outside
        // does not close it, so the user leaves with the close button or a choice.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        setCanceledOnTouchOutside(false);
    }


    /**
     * Person mode: shows liner_person, searches with what = 1 against mListPerson, and returns
     * results through selectPersonCallback.
     */
    private void setStylePerson(String title) {
        LinearLayout liner_person = mView.findViewById(R.id.liner_person);
        liner_person.setVisibility(View.VISIBLE);
        TextView dialog_title = mView.findViewById(R.id.dialog_title);
        ImageView dialog_closed = mView.findViewById(R.id.dialog_closed);
        ImageView dialog_edt_clear = mView.findViewById(R.id.dialog_edt_clear);
        TextView dialog_edtkey_ok = mView.findViewById(R.id.dialog_edtkey_ok);
        edtKey = mView.findViewById(R.id.dialog_edt_key);
        dialog_title.setText(title);
        dialog_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        edtKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int i, int i1, int i2) {
                // Each keystroke cancels the pending Timer and starts a new one, so only text left
                // unchanged for 500 ms is searched. For example, typing a, b, c within that time
                // sends one request, for "abc".
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own thread, so the text is passed to handler rather
                        // than touching the list or adapter here. Empty text sends nothing;
                        // afterTextChanged handles that case.
                        if (!TextUtils.isEmpty(s.toString())) {
                            Message message = new Message();
                            message.what = 1;
                            message.obj = s.toString();
                            handler.sendMessage(message);
                        }
                    }
                }, 500);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field drops old results and any held bean, so a later confirm builds
                // from the new text.
                if (TextUtils.isEmpty(editable.toString())) {
                    mListPerson.clear();
                    if (selectQianShuPersonAdapter != null) {
                        selectQianShuPersonAdapter.notifyDataSetChanged();
                    }
                    mQianShuPersonBean = null;
                }
            }
        });
        // setText("") also fires the watcher, so afterTextChanged runs before the explicit
        // clearing below.
        SchemeUtil.setOnClick(dialog_edt_clear, view -> {
            edtKey.setText("");
            mListPerson.clear();
            if (selectQianShuPersonAdapter != null) {
                selectQianShuPersonAdapter.notifyDataSetChanged();
            }
            mQianShuPersonBean = null;
        });
        SchemeUtil.setOnClick(dialog_edtkey_ok, view -> {
            String name = edtKey.getText().toString();
            // Confirm with an empty field only shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toastShow(mContext, "请输入名字");
                return;
            }
            // With no held bean, the typed name is returned with empty idcardNo and mobile and
            // isInput set to true. isInput distinguishes a typed entry from one picked in the
            // list.
            if (mQianShuPersonBean == null) {
                mQianShuPersonBean = new QianShuPersonBean();
                mQianShuPersonBean.idcardName = name;
                mQianShuPersonBean.idcardNo = "";
                mQianShuPersonBean.mobile = "";
                mQianShuPersonBean.isInput = true;
            }
            selectPersonCallback.finish(mQianShuPersonBean);
            dismiss();
        });
        RecyclerView dialog_recycle = mView.findViewById(R.id.dialog_recycle);
        // The cast requires dialog_recycle to sit in a RelativeLayout. The list is width pixels
        // wide and 240 dp tall, converted to pixels by dip2px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialog_recycle.getLayoutParams();
        params.width = width;
        params.height = MyTools.dip2px(mContext, 240);
        dialog_recycle.setLayoutParams(params);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        dialog_recycle.setLayoutManager(mLayoutManager);
        selectQianShuPersonAdapter = new SelectQianShuPersonAdapter(R.layout.item_dialog_person, mListPerson, mContext);
        selectQianShuPersonAdapter.setOnItemClickListener(position -> {
            // Ignores a click whose position is past the current list, which handler or
            // afterTextChanged may have just cleared.
            if (mListPerson.size() > position) {
                selectPersonCallback.finish(mListPerson.get(position));
                dismiss();
            }
        });
        dialog_recycle.setAdapter(selectQianShuPersonAdapter);
    }

    /**
     * Company mode: hides liner_person, searches with what = 2 against mListCompany, and uses
     * item_dialog_string rows. The typed bean has no mobile field set.
     */
    private void setStyleCompany(String title) {
        LinearLayout liner_person = mView.findViewById(R.id.liner_person);
        liner_person.setVisibility(View.GONE);
        TextView dialog_title = mView.findViewById(R.id.dialog_title);
        ImageView dialog_closed = mView.findViewById(R.id.dialog_closed);
        ImageView dialog_edt_clear = mView.findViewById(R.id.dialog_edt_clear);
        TextView dialog_edtkey_ok = mView.findViewById(R.id.dialog_edtkey_ok);
        edtKey = mView.findViewById(R.id.dialog_edt_key);
        dialog_title.setText(title);
        dialog_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        edtKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int i, int i1, int i2) {
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(s.toString())) {
                            Message message = new Message();
                            message.what = 2;
                            message.obj = s.toString();
                            handler.sendMessage(message);
                        }
                    }
                }, 500);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    mListCompany.clear();
                    if (selectCompanyAdapter != null) {
                        selectCompanyAdapter.notifyDataSetChanged();
                    }
                    qianShuCompanyBean = null;
                }
            }
        });
        SchemeUtil.setOnClick(dialog_edt_clear, view -> {
            edtKey.setText("");
            mListCompany.clear();
            if (selectCompanyAdapter != null) {
                selectCompanyAdapter.notifyDataSetChanged();
            }
            qianShuCompanyBean = null;
        });
        SchemeUtil.setOnClick(dialog_edtkey_ok, view -> {
            String name = edtKey.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toastShow(mContext, "请输入企业名字");
                return;
            }
            // Same fallback as person mode: the typed name becomes a company bean with empty
            // idcardNo and isInput true.
            if (qianShuCompanyBean == null) {
                qianShuCompanyBean = new QianShuCompanyBean();
                qianShuCompanyBean.idcardName = name;
                qianShuCompanyBean.idcardNo = "";
                qianShuCompanyBean.isInput = true;
            }
            selectCompanyCallback.finish(qianShuCompanyBean);
            dismiss();
        });
        RecyclerView dialog_recycle = mView.findViewById(R.id.dialog_recycle);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialog_recycle.getLayoutParams();
        params.width = width;
        params.height = MyTools.dip2px(mContext, 240);
        dialog_recycle.setLayoutParams(params);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        dialog_recycle.setLayoutManager(mLayoutManager);
        selectCompanyAdapter = new SelectQianShuCompanyAdapter(R.layout.item_dialog_string, mListCompany, mContext);
        selectCompanyAdapter.setOnItemClickListener(position -> {
            // Same bounds guard as person mode, against a list that a new search may have emptied.
            if (mListCompany.size() > position) {
                selectCompanyCallback.finish(mListCompany.get(position));
                dismiss();
            }
        });
        dialog_recycle.setAdapter(selectCompanyAdapter);
    }

    /**
     * 经办人 mode: shares the person row layout and bean type, but uses its own list, bean, adapter
     * and callback. Its search is governed by isNeedSearch and orgId.
     */
    private void setStyleJinBanRen(String title) {
        LinearLayout liner_person = mView.findViewById(R.id.liner_person);
        liner_person.setVisibility(View.VISIBLE);
        TextView dialog_title = mView.findViewById(R.id.dialog_title);
        ImageView dialog_closed = mView.findViewById(R.id.dialog_closed);
        ImageView dialog_edt_clear = mView.findViewById(R.id.dialog_edt_clear);
        TextView dialog_edtkey_ok = mView.findViewById(R.id.dialog_edtkey_ok);
        edtKey = mView.findViewById(R.id.dialog_edt_key);
        dialog_title.setText(title);
        dialog_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        edtKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int i, int i1, int i2) {
                // With isNeedSearch true, typing schedules nothing, and the text is used only by
                // the confirm button.
                if (isNeedSearch) {
                    return;
                }
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(s.toString())) {
                            Message message = new Message();
                            message.what = 3;
                            message.obj = s.toString();
                            handler.sendMessage(message);
                        }
                    }
                }, 500);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    mListJinBanRen.clear();
                    if (selectJinBanRenAdapter != null) {
                        selectJinBanRenAdapter.notifyDataSetChanged();
                    }
                    mJinBanRenBean = null;
                    // With isNeedSearch false, emptying the field reloads the full list for orgId
                    // instead of leaving it blank. Clearing by the button triggers this too,
                    // through setText("").
                    if (!isNeedSearch) {
                        GetPersonBody body = new GetPersonBody();
                        body.name = "";
                        body.orgId = orgId;
                        getJinBanRenData(body);
                    }
                }
            }
        });
        SchemeUtil.setOnClick(dialog_edt_clear, view -> {
            edtKey.setText("");
            mListJinBanRen.clear();
            if (selectJinBanRenAdapter != null) {
                selectJinBanRenAdapter.notifyDataSetChanged();
            }
            mJinBanRenBean = null;
        });
        SchemeUtil.setOnClick(dialog_edtkey_ok, view -> {
            String name = edtKey.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toastShow(mContext, "请输入经办人名字");
                return;
            }
            // Typed fallback for 经办人, built like the person one, with empty idcardNo and mobile
            // and isInput true.
            if (mJinBanRenBean == null) {
                mJinBanRenBean = new QianShuPersonBean();
                mJinBanRenBean.idcardName = name;
                mJinBanRenBean.idcardNo = "";
                mJinBanRenBean.mobile = "";
                mJinBanRenBean.isInput = true;
            }
            selectJinBanRenCallback.finish(mJinBanRenBean);
            dismiss();
        });
        RecyclerView dialog_recycle = mView.findViewById(R.id.dialog_recycle);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialog_recycle.getLayoutParams();
        params.width = width;
        params.height = MyTools.dip2px(mContext, 240);
        dialog_recycle.setLayoutParams(params);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        dialog_recycle.setLayoutManager(mLayoutManager);
        selectJinBanRenAdapter = new SelectQianShuPersonAdapter(R.layout.item_dialog_person, mListJinBanRen, mContext);
        selectJinBanRenAdapter.setOnItemClickListener(position -> {
            // Bounds guard as in the other modes; the list can be emptied by a reload or search
            // while it is shown.
            if (mListJinBanRen.size() > position) {
                selectJinBanRenCallback.finish(mListJinBanRen.get(position));
                dismiss();
            }
        });
        dialog_recycle.setAdapter(selectJinBanRenAdapter);
    }


    /**
     * Receives the debounced searches. Code 1 is person, 2 is company and 3 is 经办人, matching
     * message.what in each mode's watcher. Each clears its list, and tells its adapter, before the
     * request.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The what code says which mode posted. The case touches only that mode's list and
            // adapter, which its setup method created.
            switch (msg.what) {
                case 1:
                    mListPerson.clear();
                    selectQianShuPersonAdapter.notifyDataSetChanged();
                    GetPersonBody body = new GetPersonBody();
                    body.name = msg.obj.toString();
                    getPersonData(body);
                    break;
                case 2:
                    mListCompany.clear();
                    selectCompanyAdapter.notifyDataSetChanged();
                    GetPersonBody body1 = new GetPersonBody();
                    body1.name = msg.obj.toString();
                    getCompanyData(body1);
                    break;
                case 3:
                    mListJinBanRen.clear();
                    selectJinBanRenAdapter.notifyDataSetChanged();
                    GetPersonBody body3 = new GetPersonBody();
                    body3.name = msg.obj.toString();
                    // Only the 经办人 search adds orgId; person and company bodies carry just the
                    // typed name.
                    body3.orgId = orgId;
                    getJinBanRenData(body3);
                    break;
            }
        }
    };

    /**
     * Searches Url.getListSignerAccount by name through NetWorkNoDialog. The response replaces
     * mListPerson.
     */
    private void getPersonData(GetPersonBody body) {
        NetWorkNoDialog.setCon(mContext, Url.getListSignerAccount, body, new NetWorkNoDialog.DatabackUtil() {
            @Override
            public void onResponse(JSONObject myJSONObject) {
                try {
                    // The "data" value is wrapped as {"list": data} so gsonUtil can read it into
                    // HttpBaseList. For example, data [{...},{...}] becomes
                    // {"list":[{...},{...}]}, and its getList() holds the parsed beans.
                    String data = myJSONObject.getString("data");
                    String json = "{\"list\":" + data + "}";
                    HttpBaseList quotaList = (HttpBaseList) gsonUtil.getInstance().json2List(json, new TypeToken<HttpBaseList<QianShuPersonBean>>() {
                    }.getType());
                    // Cleared again here because the response replaces the list rather than
                    // appending to it.
                    mListPerson.clear();
                    if (quotaList.getList().size() > 0) {
                        mListPerson.addAll(quotaList.getList());
                        selectQianShuPersonAdapter.notifyDataSetChanged();
                    } else {
                        if (selectQianShuPersonAdapter != null) {
                            selectQianShuPersonAdapter.notifyDataSetChanged();
                        }
                        mQianShuPersonBean = null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the try, so the keyboard is also reshown after a JSONException.
                KeyboardUtils.showKeyboard(edtKey);
            }

            // On failure the list stays as the handler left it, that is, cleared.
            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
    }

    /**
     * Company search against Url.getListSignerOrg; the body carries only the name. Results replace
     * mListCompany.
     */
    private void getCompanyData(GetPersonBody body) {
        NetWorkNoDialog.setCon(mContext, Url.getListSignerOrg, body, new NetWorkNoDialog.DatabackUtil() {
            @Override
            public void onResponse(JSONObject myJSONObject) {
                try {
                    String data = myJSONObject.getString("data");
                    String json = "{\"list\":" + data + "}";
                    // Same wrapping as the person search, read as QianShuCompanyBean items.
                    HttpBaseList quotaList = (HttpBaseList) gsonUtil.getInstance().json2List(json, new TypeToken<HttpBaseList<QianShuCompanyBean>>() {
                    }.getType());
                    mListCompany.clear();
                    if (quotaList.getList().size() > 0) {
                        mListCompany.addAll(quotaList.getList());
                        selectCompanyAdapter.notifyDataSetChanged();
                    } else {
                        if (selectCompanyAdapter != null) {
                            selectCompanyAdapter.notifyDataSetChanged();
                        }
                        qianShuCompanyBean = null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                KeyboardUtils.showKeyboard(edtKey);
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
    }

    /**
     * 经办人 search against Url.getListSignerOrgHandler, called from onCreate, from afterTextChanged
     * (empty name) and from handler (typed name).
     */
    private void getJinBanRenData(GetPersonBody body) {
        NetWorkNoDialog.setCon(mContext, Url.getListSignerOrgHandler, body, new NetWorkNoDialog.DatabackUtil() {
            @Override
            public void onResponse(JSONObject myJSONObject) {

                try {
                    String data = myJSONObject.getString("data");
                    String json = "{\"list\":" + data + "}";
                    HttpBaseList quotaList = (HttpBaseList) gsonUtil.getInstance().json2List(json, new TypeToken<HttpBaseList<QianShuPersonBean>>() {
                    }.getType());
                    mListJinBanRen.clear();
                    if (quotaList.getList().size() > 0) {
                        mListJinBanRen.addAll(quotaList.getList());
                        selectJinBanRenAdapter.notifyDataSetChanged();
                    } else {
                        if (selectJinBanRenAdapter != null) {
                            selectJinBanRenAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the try, as in the other fetch methods.
                KeyboardUtils.showKeyboard(edtKey);
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
    }


    /**
     * Receives the picked or typed person, for both person mode and 经办人 mode.
     */
    public interface SelectPersonCallback {
        void finish(QianShuPersonBean person);
    }

    /**
     * Receives the picked company, or one built from the typed name with isInput true.
     */
    public interface SelectCompanyCallback {
        void finish(QianShuCompanyBean company);
    }
}
