/*
 * Shows one list of choices in a full-width sheet at the bottom of the screen, hands the tapped
 * item to the caller through a per-style callback interface, then closes. The caller picks a style
 * by passing a STYLE_ constant as currentType, using the constructor overload that supplies that
 * style's data and callback. onCreate switches on currentType, inflates one of three layouts, and
 * calls the matching setStyle method to wire the title, close icon, list size and adapter. The
 * string, person, company, AA and EE styles show lists the caller passes in. BB, CC, DD, FF, GG
 * and HH start with empty lists that a GetListValues response fills. Styles with a search box keep
 * a full Base list and a displayed list, and rebuild the displayed one on every text change.
 */
package com.talnetra.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnetra.adapter.DialogCustomerAdapter;
import com.talnetra.adapter.DialogTiHuoAdapter;
import com.talnetra.adapter.DialogTypeDriverAdapter;
import com.talnetra.adapter.DialogTypeProjectAdapter;
import com.talnetra.adapter.DialogTypeStatusAdapter;
import com.talnetra.adapter.DialogTypeWareHouseAdapter;
import com.talnetra.adapter.SelectQianShuCompanyAdapter;
import com.talnetra.adapter.SelectQianShuPersonAdapter;
import com.talnetra.adapter.SelectStringAdapter;
import com.talnetra.bean.CustomerBean;
import com.talnetra.bean.DialogTypeStatusBean;
import com.talnetra.bean.DriverListBean;
import com.talnetra.bean.ProjectListBean;
import com.talnetra.bean.QianShuCompanyBean;
import com.talnetra.bean.QianShuPersonBean;
import com.talnetra.bean.TiHuoBean;
import com.talnetra.bean.UserBean;
import com.talnetra.bean.WarehouseBean;
import com.talnetra.lms.R;
import com.talnetra.lms.htcustomer.ChengYunCompanyManageActivity;
import com.talnetra.lms.htcustomer.CreateCustomerActivity;
import com.talnetra.lms.htcustomer.diaobo.CreateXieYiActivity;
import com.talnetra.lms.htcustomer.ht.CreateHtActivity;
import com.talnetra.tools.GetListValues;
import com.talnetra.tools.MyTools;
import com.talnetra.tools.UserMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fields for every style at once, but only those filled by the chosen style's
 * constructor and setStyle method are non-null. A style must therefore read only its own lists,
 * adapter and callback.
 */
public class SelectValueDialog extends Dialog {
    /**
     * Used to inflate resources, convert dp values, look up the stored user and start activities
     * from the add buttons.
     */
    private Context mContext;
    /**
     * Root view inflated in onCreate. Each setStyle method looks up its children in it before
     * setContentView attaches it, so it must be set before those methods run.
     */
    private View mView;
    /**
     * One of the STYLE_ constants. onCreate reads it to choose the layout and setup, and
     * setStyleAAView reads it again to tell STYLE_EE apart from STYLE_AA.
     */
    private int currentType;

    /**
     * Pixel width given to the list. The search-box layouts take 30dp off it and add a 15dp left
     * margin, which leaves an equal gap on both sides.
     */
    private int width;
    private List<DialogTypeStatusBean> mListTypeAA;
    /**
     * BListTypeBase holds every project received and is the source for filtering. BListType is the
     * subset the adapter shows and is changed in place. Drivers, customers and TiHuoBean items use
     * the same Base/display pairing.
     */
    private List<ProjectListBean> BListType,BListTypeBase;
    private List<WarehouseBean> CListType;
    private List<DriverListBean> DListType,DListTypeBase;
    /**
     * Caller-supplied items for STYLE_String. Its size sets the list height and its indexes map
     * straight to tapped rows, so it must be non-null.
     */
    private List<String> mLisString;
    /**
     * Shared by STYLE_GG and STYLE_HH, which both build adapterTypeG over GListType.
     */
    private List<TiHuoBean> GListType,GListTypeBase;

    private ImageView ivClosed;
    private TextView tvName;
    private RecyclerView mRecyclerView;
    private DialogTypeStatusAdapter adapterTypeA;
    private DialogTypeProjectAdapter adapterTypeB;
    private DialogTypeWareHouseAdapter adapterTypeC;
    private DialogTypeDriverAdapter adapterTypeD;
    private DialogCustomerAdapter adapterTypeF;
    private DialogTiHuoAdapter adapterTypeG;
    private SelectStringAdapter adapterString;

    private SelectStatusCallback statusCallback;
    private SelectStatusBCallback statusBCallback;
    private SelectStatusCCallback selectStatusCCallback;
    private SelectStatusDCallback selectStatusDCallback;
    private SelectStatusFCallback statusFCallback;
    private SelectStatusGCallback statusGCallback;
    private SelectStringCallback selectStringCallback;

    /**
     * Add button of select_value_project_dialog. BB, FF and HH make it visible, label it and
     * attach a click listener only for admin users, so otherwise it keeps the layout's own
     * visibility.
     */
    private TextView select_project_dialog_add;

    /**
     * Cancel views that clear the search field. Clearing the text fires the watcher, which
     * restores the full list.
     */
    private TextView select_project_edtkey_cancel,select_customer_edtkey_cancel,select_tihuobumen_edtkey_cancel;
    private EditText edtProject,edtCustomer,edtTihuobumen;
    /**
     * Placeholders shown when a non-blank query matches nothing. In the driver style the
     * select_project_ fields hold the driver layout's own placeholder and cancel views.
     */
    private RelativeLayout select_project_null,select_customer_null,select_tihuobumen_null;
    /**
     * Passed unchanged to the project and customer requests made in onCreate.
     */
    private String scene;
    private String message;//搜索框提示
    /**
     * Read by the string, person, company, AA and HH styles. AA falls back to a resource string
     * when it is empty.
     */
    private String title;//自定义标题
    private List<QianShuPersonBean> mListQianShuPersonBean;
    private SelectQianShuPersonCallback selectQianShuPersonCallback;
    private SelectQianShuPersonAdapter adapterQianShuPerson;

    private List<CustomerBean> FListType,FListTypeBase;
    /**
     * Passed unchanged to the TiHuoBean request made by STYLE_GG and STYLE_HH.
     */
    private int tihuoType;
    private List<QianShuCompanyBean> mListQianShuCompanyBean;
    private SelectQianShuCompanyCallback selectQianShuCompanyCallback;
    private SelectQianShuCompanyAdapter adapterQianShuCompany;


    /**
     * Style codes compared with currentType in the onCreate switch, so each must be distinct.
     * STYLE_AA's value is also passed as the mode argument to the status and warehouse adapters.
     */
    public static final int STYLE_AA = 17;
    public static final int STYLE_BB = 34;
    public static final int STYLE_CC = 51;
    public static final int STYLE_DD = 68;
    public static final int STYLE_EE = 85;
    public static final int STYLE_FF = 102;
    public static final int STYLE_GG = 119;
    public static final int STYLE_HH = 136;
    /**
     * The three styles below show lists the caller passes in, using select_value_dialog.
     */
    public static final int STYLE_String = 1;
    public static final int STYLE_person = 2;
    public static final int STYLE_company = 3;


    /**
     * Pairs with STYLE_PERSON and supplies the title, the person list and its callback. Its
     * parameters differ from the company overload only in element and callback types. Because
     * generic list types are erased, the callback's interface type is what lets the compiler tell
     * the two apart.
     */
    public SelectValueDialog(Context context, int currentType,String title, List<QianShuPersonBean> mListQianShuPersonBean,int width, SelectQianShuPersonCallback selectQianShuPersonCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = currentType;
        this.title = title;
        this.mListQianShuPersonBean = mListQianShuPersonBean;
        this.width = width;
        this.selectQianShuPersonCallback = selectQianShuPersonCallback;
    }


    /**
     * Pairs with STYLE_COMPANY. setStyleCompany reads both the list and the callback, so neither
     * may be null.
     */
    public SelectValueDialog(Context context, int currentType, String title, List<QianShuCompanyBean> mListQianShuCompanyBean, int width, SelectQianShuCompanyCallback selectQianShuCompanyCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = currentType;
        this.title = title;
        this.mListQianShuCompanyBean = mListQianShuCompanyBean;
        this.width = width;
        this.selectQianShuCompanyCallback = selectQianShuCompanyCallback;
    }


    /**
     * Pairs with STYLE_CC. The warehouse list is fetched in onCreate, so only the callback is
     * needed. This overload and the next differ only in callback type.
     */
    public SelectValueDialog(Context context, int currentType, int width,
                             SelectStatusCCallback selectStatusCCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = currentType;
        this.width = width;
        this.selectStatusCCallback = selectStatusCCallback;
    }

    /**
     * Pairs with STYLE_DD. Drivers are fetched in onCreate and filtered by car number as the user
     * types.
     */
    public SelectValueDialog(Context context, int currentType, int width,
                             SelectStatusDCallback selectStatusDCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = currentType;
        this.width = width;
        this.selectStatusDCallback = selectStatusDCallback;
    }

    /**
     * Pairs with STYLE_BB, and scene is forwarded to the project request. The STYLE_FF overload
     * below has the same parameter shape, so the callback type selects between them.
     */
    public SelectValueDialog(Context context, String scene,int currentType, int width,
                             SelectStatusBCallback statusBCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.scene = scene;
        this.currentType = currentType;
        this.width = width;
        this.statusBCallback = statusBCallback;
    }

    /**
     * Pairs with STYLE_AA or STYLE_EE when no title is given. AA then shows the resource title,
     * and EE always uses its own fixed title.
     */
    public SelectValueDialog(Context context, int currentType, List<DialogTypeStatusBean> mListTypeAA, int width,
                             SelectStatusCallback statusCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = currentType;
        this.mListTypeAA = mListTypeAA;
        this.width = width;
        this.statusCallback = statusCallback;
    }

    /**
     * Same as the previous overload but with a title. An AA title that is null or empty still
     * falls back to the resource string, because TextUtils.isEmpty treats both alike.
     */
    public SelectValueDialog(Context context, int currentType, String title, List<DialogTypeStatusBean> mListTypeAA, int width,
                             SelectStatusCallback statusCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = currentType;
        this.mListTypeAA = mListTypeAA;
        this.title = title;
        this.width = width;
        this.statusCallback = statusCallback;
    }

    /**
     * Pairs with STYLE_FF, and scene is forwarded to the customer request.
     */
    public SelectValueDialog(Context context, String scene,int currentType, int width,
                             SelectStatusFCallback statusFCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = currentType;
        this.scene = scene;
        this.width = width;
        this.statusFCallback = statusFCallback;
    }


    /**
     * Pairs with STYLE_GG, which takes its title and hint from resources. tihuoType is forwarded
     * to the TiHuoBean request.
     */
    public SelectValueDialog(Context context, int currentType,int tihuoType,int width,
                             SelectStatusGCallback statusGCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = currentType;
        this.tihuoType = tihuoType;
        this.width = width;
        this.statusGCallback = statusGCallback;
    }


    /**
     * Pairs with STYLE_HH. title both names the dialog and decides whether an add button appears,
     * and message becomes the search hint. setStyleHHView switches on title, so it must be
     * non-null.
     */
    public SelectValueDialog(Context context, int currentType,int tihuoType,int width,
                             String title,String message,SelectStatusGCallback statusGCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = currentType;
        this.tihuoType = tihuoType;
        this.width = width;
        this.title = title;
        this.message = message;
        this.statusGCallback = statusGCallback;
    }

    /**
     * Pairs with STYLE_String. The callback gets the tapped text together with its index in
     * mLisString.
     */
    public SelectValueDialog(Context context, int currentType, String title, List<String> mLisString,
                             int width, SelectStringCallback selectStringCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.currentType = currentType;
        this.title = title;
        this.mLisString = mLisString;
        this.width = width;
        this.selectStringCallback = selectStringCallback;
    }

    /**
     * Builds the view for currentType before setContentView, because every setStyle method looks
     * up views inside mView. For the fetched styles, the setStyle call must also come before the
     * request, since it creates the lists and adapter that the response fills. A currentType with
     * no matching case leaves mView null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Three layouts are used. select_value_dialog serves the string, person, company, AA, CC
        // and EE styles; select_value_project_dialog serves BB, FF, GG and HH; and
        // select_value_driver_dialog serves DD.
        switch (currentType){
            case STYLE_String:
                mView = getLayoutInflater().inflate(R.layout.select_value_dialog, null);
                setStyleString(title);
                break;
            case STYLE_person:
                mView = getLayoutInflater().inflate(R.layout.select_value_dialog, null);
                setStylePerson(title);
                break;
            case STYLE_company:
                mView = getLayoutInflater().inflate(R.layout.select_value_dialog, null);
                setStyleCompany(title);
                break;
            case STYLE_AA:
                mView = getLayoutInflater().inflate(R.layout.select_value_dialog, null);
                // A null or empty title falls back to the resource title for STYLE_AA.
                if(TextUtils.isEmpty(title)){
                    String titleTemp = mContext.getResources().getString(R.string.jiaoyi_status);
                    setStyleAAView(titleTemp);
                }else{
                    setStyleAAView(title);
                }
                break;
            case STYLE_BB:
                mView = getLayoutInflater().inflate(R.layout.select_value_project_dialog, null);
                setStyleBBView();
                // Only a non-empty reply is added, so an empty reply leaves the list and its
                // placeholder as set up. Items are appended without applying the current search
                // text, so any typed query only narrows them on its next change.
                GetListValues.newInstance().getProject(mContext, scene, new GetListValues.ProjectListUtil() {
                    @Override
                    public void onResponse(List<ProjectListBean> list) {
                        if(list.size()>0){
                            // Base is filled first, so both lists hold the same items until the
                            // user types.
                            BListTypeBase.addAll(list);
                            BListType.addAll(list);
                            adapterTypeB.notifyDataSetChanged();
                        }
                    }
                });
                break;
            case STYLE_CC:
                mView = getLayoutInflater().inflate(R.layout.select_value_dialog, null);
                setStyleCCView();
                // The warehouse style has no search box, so only the displayed list is filled.
                GetListValues.newInstance().getWarehouse(mContext, new GetListValues.WarehouseListUtil() {
                    @Override
                    public void onResponse(List<WarehouseBean> list) {
                        if(list.size()>0){
                            CListType.addAll(list);
                            adapterTypeC.notifyDataSetChanged();
                        }
                    }
                });
                break;
            case STYLE_DD:
                mView = getLayoutInflater().inflate(R.layout.select_value_driver_dialog, null);
                setStyleDDView();
                // As with projects, the driver reply fills both the Base and displayed lists so
                // that later filtering can restore the full set.
                GetListValues.newInstance().getDriverList(mContext, new GetListValues.DriverListUtil() {
                    @Override
                    public void onResponse(List<DriverListBean> list) {
                        if(list.size()>0){
                            DListTypeBase.addAll(list);
                            DListType.addAll(list);
                            adapterTypeD.notifyDataSetChanged();
                        }
                    }
                });
                break;
            case STYLE_EE:
                // STYLE_EE reuses the AA setup with a fixed resource title and the constructor's
                // mListTypeAA. It differs only in highlighting the tapped row before closing.
                mView = getLayoutInflater().inflate(R.layout.select_value_dialog, null);
                setStyleAAView(mContext.getResources().getString(R.string.yunfeibiaozhun));
                break;
            case STYLE_FF:
                mView = getLayoutInflater().inflate(R.layout.select_value_project_dialog, null);
                setStyleFFView();
                // Customers are requested with the constructor's scene, and both customer lists
                // are filled as for projects.
                GetListValues.newInstance().getCustomer(mContext, scene, new GetListValues.CustomerListUtil() {
                    @Override
                    public void onResponse(List<CustomerBean> list) {
                        if(list.size()>0){
                            FListTypeBase.addAll(list);
                            FListType.addAll(list);
                            adapterTypeF.notifyDataSetChanged();
                        }
                    }
                });
                break;
            case STYLE_GG:
                mView = getLayoutInflater().inflate(R.layout.select_value_project_dialog, null);
                setStyleGGView();
                // STYLE_GG and STYLE_HH make the same TiHuoBean request and fill the same G lists.
                // They differ only in title, hint and add button.
                GetListValues.newInstance().getTiHuoBuMen(mContext, tihuoType, new GetListValues.TiHuoListUtil() {
                    @Override
                    public void onResponse(List<TiHuoBean> list) {
                        if(list.size()>0){
                            GListTypeBase.addAll(list);
                            GListType.addAll(list);
                            adapterTypeG.notifyDataSetChanged();
                        }
                    }
                });
                break;
            case STYLE_HH:
                mView = getLayoutInflater().inflate(R.layout.select_value_project_dialog, null);
                setStyleHHView(title,message);
                GetListValues.newInstance().getTiHuoBuMen(mContext, tihuoType, new GetListValues.TiHuoListUtil() {
                    @Override
                    public void onResponse(List<TiHuoBean> list) {
                        if(list.size()>0){
                            GListTypeBase.addAll(list);
                            GListType.addAll(list);
                            adapterTypeG.notifyDataSetChanged();
                        }
                    }
                });
                break;
        }


        // The style-specific setup above is complete at this point, so the finished view tree is
        // attached in one step.
        setContentView(mView);
        Window dialogWindow = getWindow();
        // The window's current attributes are read, only the width is changed, and they are
        // written back. Together with bottom gravity this makes a full-width sheet; the list width
        // set earlier is separate.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Touches outside the sheet do not close it, so closing comes from the close icon, from
        // choosing an item, or from an add button.
        setCanceledOnTouchOutside(false);
    }


    /**
     * Sets up the caller-supplied string list, whose height depends on the item count, and closes
     * after reporting the tapped text and index.
     */
    private void setStyleString(String title) {
        tvName = (TextView)mView.findViewById(R.id.select_value_dialog_title);
        ivClosed = (ImageView)mView.findViewById(R.id.select_value_dialog_closed);
        mRecyclerView = (RecyclerView)mView.findViewById(R.id.select_value_dialog_recycle);
        // The cast requires the RecyclerView's parent in select_value_dialog to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        layoutParams.width = width;
        // Up to five items get 40dp each, so 3 items give 120dp and an empty list gives 0. From 6
        // to 20 items the height is 240dp, and 21 or more items get 400dp, so longer lists scroll.
        if(mLisString.size()<6){
            layoutParams.height = MyTools.dip2px(mContext,mLisString.size()*40);
        }else if(mLisString.size()>20){
            layoutParams.height = MyTools.dip2px(mContext,400);
        }else{
            layoutParams.height = MyTools.dip2px(mContext,240);
        }
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapterString = new SelectStringAdapter(R.layout.item_dialog_string, mLisString,mContext);
        adapterString.setOnItemClickListener(new SelectStringAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes mLisString directly, because the adapter shows that same list
                // unfiltered.
                selectStringCallback.finish(mLisString.get(position),position);
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapterString);
        tvName.setText(title);
        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Same flow as setStyleString, but with two fixed heights: fewer than 6 people give 160dp and
     * 6 or more give 320dp. The callback gets the whole QianShuPersonBean rather than an index.
     */
    private void setStylePerson(String title) {
        tvName = (TextView)mView.findViewById(R.id.select_value_dialog_title);
        ivClosed = (ImageView)mView.findViewById(R.id.select_value_dialog_closed);
        mRecyclerView = (RecyclerView)mView.findViewById(R.id.select_value_dialog_recycle);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        layoutParams.width = width;
        // Unlike the string style, a 2-item list still gets the full 160dp, leaving empty space
        // below the rows.
        if(mListQianShuPersonBean.size()<6){
            layoutParams.height = MyTools.dip2px(mContext,160);
        }else{
            layoutParams.height = MyTools.dip2px(mContext,320);
        }
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapterQianShuPerson = new SelectQianShuPersonAdapter(R.layout.item_dialog_string, mListQianShuPersonBean,mContext);
        adapterQianShuPerson.setOnItemClickListener(new SelectQianShuPersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectQianShuPersonCallback.finish(mListQianShuPersonBean.get(position));
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapterQianShuPerson);
        tvName.setText(title);
        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Mirrors setStylePerson for QianShuCompanyBean items, with the same 160dp/320dp heights,
     * close icon behaviour and dismiss after the callback.
     */
    private void setStyleCompany(String title) {
        tvName = (TextView)mView.findViewById(R.id.select_value_dialog_title);
        ivClosed = (ImageView)mView.findViewById(R.id.select_value_dialog_closed);
        mRecyclerView = (RecyclerView)mView.findViewById(R.id.select_value_dialog_recycle);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        layoutParams.width = width;
        if(mListQianShuCompanyBean.size()<6){
            layoutParams.height = MyTools.dip2px(mContext,160);
        }else{
            layoutParams.height = MyTools.dip2px(mContext,320);
        }
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapterQianShuCompany = new SelectQianShuCompanyAdapter(R.layout.item_dialog_string, mListQianShuCompanyBean,mContext);
        adapterQianShuCompany.setOnItemClickListener(new SelectQianShuCompanyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectQianShuCompanyCallback.finish(mListQianShuCompanyBean.get(position));
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapterQianShuCompany);
        tvName.setText(title);
        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Serves both STYLE_AA and STYLE_EE, and the adapter always gets STYLE_AA as its mode.
     * mListTypeAA must be non-null because its size sets the height.
     */
    private void setStyleAAView(String title) {
        tvName = (TextView)mView.findViewById(R.id.select_value_dialog_title);
        ivClosed = (ImageView)mView.findViewById(R.id.select_value_dialog_closed);
        mRecyclerView = (RecyclerView)mView.findViewById(R.id.select_value_dialog_recycle);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        layoutParams.width = width;
        // The height is 40dp per status with no cap, so 4 statuses give 160dp and 12 give 480dp.
        layoutParams.height = MyTools.dip2px(mContext,mListTypeAA.size()*40);
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapterTypeA = new DialogTypeStatusAdapter(R.layout.item_dialog_1, mListTypeAA,mContext,STYLE_AA);
        adapterTypeA.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only STYLE_EE marks the tapped row, and it does so before the callback and
                // dismissal.
                if(currentType == STYLE_EE){
                    adapterTypeA.setPositions(position);
                    adapterTypeA.notifyDataSetChanged();
                }
                // The callback runs before dismiss, so the caller receives the choice while the
                // dialog is still showing.
                statusCallback.finish(mListTypeAA.get(position));
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapterTypeA);
        tvName.setText(title);
        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Project picker with search. The list sits at a fixed 240dp with equal side gaps, typing
     * filters BListTypeBase by project name into BListType, and admin users get an add button.
     */
    private void setStyleBBView() {
        select_project_dialog_add = (TextView)mView.findViewById(R.id.select_project_dialog_add);
        UserBean user = UserMessage.newInstance().getUser(mContext);
        // getIsAdmin() is compared with the literal "1" by calling equals on it, so the stored
        // user's flag must be non-null. Any other value leaves the button in its layout default
        // state.
        if(user.getIsAdmin().equals("1")){
            select_project_dialog_add.setVisibility(View.VISIBLE);
            select_project_dialog_add.setText("新建合同");
            select_project_dialog_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CreateHtActivity.class);
                    // The comeFlag extra carries the literal "SelectValueDialog" to the started
                    // activity. The dialog closes right after the activity is started.
                    intent.putExtra("comeFlag","SelectValueDialog");
                    mContext.startActivity(intent);
                    dismiss();
                }
            });
        }
        select_project_null = (RelativeLayout)mView.findViewById(R.id.select_project_null);
        select_project_edtkey_cancel = (TextView)mView.findViewById(R.id.select_project_edtkey_cancel);

        ivClosed = (ImageView)mView.findViewById(R.id.select_project_dialog_closed);
        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mRecyclerView = (RecyclerView)mView.findViewById(R.id.select_project_dialog_recycle);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        // Taking 30dp off width and adding a 15dp left margin leaves 15dp on each side. For
        // example, a width equal to 360dp gives a 330dp list starting 15dp in.
        layoutParams.width = width-MyTools.dip2px(mContext,30);
        layoutParams.height = MyTools.dip2px(mContext,240);
        layoutParams.leftMargin = MyTools.dip2px(mContext,15);
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Both lists start empty until the response in onCreate fills them. The adapter holds
        // BListType itself, which is why the filter clears and refills it instead of replacing it.
        BListTypeBase = new ArrayList<>();
        BListType = new ArrayList<>();
        adapterTypeB = new DialogTypeProjectAdapter(R.layout.item_dialog_1, BListType,mContext,19);
        adapterTypeB.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // BListType.get(position) returns the tapped item whether or not a filter is
                // active, because the adapter displays BListType itself.
                adapterTypeB.setPositions(position);
                adapterTypeB.notifyDataSetChanged();
                statusBCallback.finish(BListType.get(position));
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapterTypeB);
        // The listener reads edtProject only when clicked, after the assignment below has run.
        // Setting text to "" fires the watcher, which restores the full list.
        select_project_edtkey_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtProject.setText("");
            }
        });
        edtProject = (EditText)mView.findViewById(R.id.select_project_edtkey);
        edtProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank or whitespace-only query restores every item from the Base list, clears
                // the highlight and hides the placeholder.
                if(s.toString().trim().equals("")){
                    BListType.clear();
                    BListType.addAll(BListTypeBase);
                    adapterTypeB.setPositions(-1);
                    adapterTypeB.notifyDataSetChanged();
                    select_project_null.setVisibility(View.GONE);
                }else{
                    // Notifying right after the clear keeps the adapter in step with the emptied
                    // list before matches are added back.
                    BListType.clear();
                    if(adapterTypeB!=null){
                        adapterTypeB.notifyDataSetChanged();
                    }
                    for(int i = 0;i<BListTypeBase.size();i++){
                        // Matching is a case-sensitive substring test on the trimmed query and
                        // keeps Base order. With projects "North Yard", "South Yard" and "Depot",
                        // the query " Yard " keeps the first two, while "yard" keeps none and
                        // shows the placeholder.
                        if(BListTypeBase.get(i).getProjectName().contains(s.toString().trim())){
                            BListType.add(BListTypeBase.get(i));
                        }
                    }
                    if(BListType.size()>0){
                        select_project_null.setVisibility(View.GONE);
                    }else{
                        select_project_null.setVisibility(View.VISIBLE);
                    }
                    // The highlight is reset because positions in the rebuilt list no longer match
                    // the old ones.
                    adapterTypeB.setPositions(-1);
                    adapterTypeB.notifyDataSetChanged();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Warehouse picker without search. It has a fixed 240dp list, a resource title, and CListType
     * filled by the warehouse request in onCreate.
     */
    private void setStyleCCView() {
        tvName = (TextView)mView.findViewById(R.id.select_value_dialog_title);
        ivClosed = (ImageView)mView.findViewById(R.id.select_value_dialog_closed);
        mRecyclerView = (RecyclerView)mView.findViewById(R.id.select_value_dialog_recycle);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = MyTools.dip2px(mContext,240);
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CListType = new ArrayList<>();
        // The adapter gets STYLE_AA as its mode, the same value the status list passes.
        adapterTypeC = new DialogTypeWareHouseAdapter(R.layout.item_dialog_1, CListType,mContext,STYLE_AA);
        adapterTypeC.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapterTypeC.setPositions(position);
                adapterTypeC.notifyDataSetChanged();
                // CListType is never filtered, so position maps straight to the fetched order.
                selectStatusCCallback.finish(CListType.get(position));
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapterTypeC);
        String cangkuStr = mContext.getResources().getString(R.string.choose_cangku);
        tvName.setText(cangkuStr);
        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Driver picker on its own layout, with the select_project_ and edtProject fields reused for
     * this layout's views. No size is set on the list, so it keeps the layout's dimensions. The
     * admin-only add view opens ChengYunCompanyManageActivity without extras.
     */
    private void setStyleDDView() {
        select_project_null = (RelativeLayout)mView.findViewById(R.id.select_driver_null);
        select_project_edtkey_cancel = (TextView)mView.findViewById(R.id.select_driver_edtkey_cancel);
        ivClosed = (ImageView)mView.findViewById(R.id.select_driver_dialog_closed);
        edtProject = (EditText)mView.findViewById(R.id.select_driver_edtkey);
        mRecyclerView = (RecyclerView)mView.findViewById(R.id.select_driver_dialog_recycle);
        UserBean user = UserMessage.newInstance().getUser(mContext);
        TextView select_driveradd= (TextView)mView.findViewById(R.id.select_drive_dialog_add);
        // The add view is made visible only for admin users; otherwise it keeps its layout
        // default.
        if(user.getIsAdmin().equals("1")){
            select_driveradd.setVisibility(View.VISIBLE);
            select_driveradd.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ChengYunCompanyManageActivity.class);
                    mContext.startActivity(intent);
                    dismiss();
                }
            });
        }
        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DListTypeBase = new ArrayList<>();
        DListType = new ArrayList<>();
        adapterTypeD = new DialogTypeDriverAdapter(R.layout.item_dialog_2, DListType,mContext);
        adapterTypeD.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                adapterTypeD.setPositions(position);
                adapterTypeD.notifyDataSetChanged();
                // The item comes from the filtered DListType, so after a search position refers to
                // the narrowed list.
                selectStatusDCallback.finish(DListType.get(position));
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapterTypeD);
        select_project_edtkey_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtProject.setText("");
            }
        });

        // Clearing through the cancel view reaches this watcher with an empty string, which
        // restores DListTypeBase.
        edtProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().equals("")){
                    DListType.clear();
                    DListType.addAll(DListTypeBase);
                    adapterTypeD.setPositions(-1);
                    adapterTypeD.notifyDataSetChanged();
                    select_project_null.setVisibility(View.GONE);
                }else{
                    DListType.clear();
                    if(adapterTypeD!=null){
                        adapterTypeD.notifyDataSetChanged();
                    }
                    for(int i = 0;i<DListTypeBase.size();i++){
                        // Drivers are matched only on car number, as a case-sensitive substring of
                        // the trimmed query. For example, "A12" matches "XA123" but not "xa123".
                        if(DListTypeBase.get(i).getCarNo().contains(s.toString().trim())){
                            DListType.add(DListTypeBase.get(i));
                        }
                    }
                    if(DListType.size()>0){
                        select_project_null.setVisibility(View.GONE);
                    }else{
                        select_project_null.setVisibility(View.VISIBLE);
                    }
                    // The highlight resets because earlier positions no longer match the rebuilt
                    // list.
                    adapterTypeD.setPositions(-1);
                    adapterTypeD.notifyDataSetChanged();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    //客户列表
    private void setStyleFFView() {
        // Customer picker with the same layout, sizing and filtering as the project picker. The
        // admin button opens CreateXieYiActivity, and the title and search hint come from
        // resources.
        select_project_dialog_add = (TextView)mView.findViewById(R.id.select_project_dialog_add);
        tvName = (TextView)mView.findViewById(R.id.select_project_dialog_title);
        tvName.setText(mContext.getResources().getString(R.string.dialog_customer_list));
        UserBean user = UserMessage.newInstance().getUser(mContext);
        if(user.getIsAdmin().equals("1")){
            select_project_dialog_add.setVisibility(View.VISIBLE);
            select_project_dialog_add.setText("新增协议");
            select_project_dialog_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CreateXieYiActivity.class);
                    // The same comeFlag literal as the project style goes to the started activity
                    // before the dialog closes.
                    intent.putExtra("comeFlag","SelectValueDialog");
                    mContext.startActivity(intent);
                    dismiss();
                }
            });
        }
        // The customer style keeps its own placeholder, cancel and search field references, though
        // they use the same view ids as the project style in the shared layout.
        select_customer_null = (RelativeLayout)mView.findViewById(R.id.select_project_null);
        select_customer_edtkey_cancel = (TextView)mView.findViewById(R.id.select_project_edtkey_cancel);

        ivClosed = (ImageView)mView.findViewById(R.id.select_project_dialog_closed);
        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mRecyclerView = (RecyclerView)mView.findViewById(R.id.select_project_dialog_recycle);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        layoutParams.width = width-MyTools.dip2px(mContext,30);
        layoutParams.height = MyTools.dip2px(mContext,240);
        layoutParams.leftMargin = MyTools.dip2px(mContext,15);
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        FListTypeBase = new ArrayList<>();
        FListType = new ArrayList<>();
        adapterTypeF = new DialogCustomerAdapter(R.layout.item_dialog_1, FListType,mContext,19);
        adapterTypeF.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapterTypeF.setPositions(position);
                adapterTypeF.notifyDataSetChanged();
                statusFCallback.finish(FListType.get(position));
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapterTypeF);
        select_customer_edtkey_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // edtCustomer is read at click time, after the assignment below, and the empty
                // text restores FListTypeBase through the watcher.
                edtCustomer.setText("");
            }
        });
        edtCustomer = (EditText)mView.findViewById(R.id.select_project_edtkey);
        // The hint is set before the watcher is added, which does not change the text and so does
        // not run the filter.
        edtCustomer.setHint(mContext.getResources().getString(R.string.dialog_customer_list_hint));
        edtCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank query restores every customer and hides the placeholder.
                if(s.toString().trim().equals("")){
                    FListType.clear();
                    FListType.addAll(FListTypeBase);
                    adapterTypeF.setPositions(-1);
                    adapterTypeF.notifyDataSetChanged();
                    select_customer_null.setVisibility(View.GONE);
                }else{
                    FListType.clear();
                    if(adapterTypeF!=null){
                        adapterTypeF.notifyDataSetChanged();
                    }
                    for(int i = 0;i<FListTypeBase.size();i++){
                        // Customers are matched on getCustomerName by case-sensitive substring, so
                        // that value must be non-null for every fetched customer.
                        if(FListTypeBase.get(i).getCustomerName().contains(s.toString().trim())){
                            FListType.add(FListTypeBase.get(i));
                        }
                    }
                    if(FListType.size()>0){
                        select_customer_null.setVisibility(View.GONE);
                    }else{
                        select_customer_null.setVisibility(View.VISIBLE);
                    }
                    // The highlight resets after each filter pass because positions shift.
                    adapterTypeF.setPositions(-1);
                    adapterTypeF.notifyDataSetChanged();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
    //提货部门
    private void setStyleGGView() {
        // TiHuoBean picker with a resource title and hint and no add button. Typing filters
        // GListTypeBase by getCusName.
        tvName = (TextView)mView.findViewById(R.id.select_project_dialog_title);
        tvName.setText(mContext.getResources().getString(R.string.tihuobumen));
        select_tihuobumen_null = (RelativeLayout)mView.findViewById(R.id.select_project_null);
        select_tihuobumen_edtkey_cancel = (TextView)mView.findViewById(R.id.select_project_edtkey_cancel);
        ivClosed = (ImageView)mView.findViewById(R.id.select_project_dialog_closed);
        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRecyclerView = (RecyclerView)mView.findViewById(R.id.select_project_dialog_recycle);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        layoutParams.width = width-MyTools.dip2px(mContext,30);
        layoutParams.height = MyTools.dip2px(mContext,240);
        layoutParams.leftMargin = MyTools.dip2px(mContext,15);
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GListTypeBase = new ArrayList<>();
        GListType = new ArrayList<>();
        // GG and HH each create the G lists and adapterTypeG, and only one of them runs per
        // dialog. The response in onCreate therefore always fills the lists shown by that dialog.
        adapterTypeG = new DialogTiHuoAdapter(R.layout.item_dialog_1, GListType,mContext,19);
        adapterTypeG.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapterTypeG.setPositions(position);
                adapterTypeG.notifyDataSetChanged();
                // The item comes from the filtered GListType at the tapped position.
                statusGCallback.finish(GListType.get(position));
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapterTypeG);
        select_tihuobumen_edtkey_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtTihuobumen.setText("");
            }
        });
        edtTihuobumen = (EditText)mView.findViewById(R.id.select_project_edtkey);
        edtTihuobumen.setHint(mContext.getResources().getString(R.string.tihuobumen_hint));
        edtTihuobumen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank query restores every item from GListTypeBase and hides the placeholder.
                if(s.toString().trim().equals("")){
                    GListType.clear();
                    GListType.addAll(GListTypeBase);
                    adapterTypeG.setPositions(-1);
                    adapterTypeG.notifyDataSetChanged();
                    select_tihuobumen_null.setVisibility(View.GONE);
                }else{
                    GListType.clear();
                    if(adapterTypeG!=null){
                        adapterTypeG.notifyDataSetChanged();
                    }
                    for(int i = 0;i<GListTypeBase.size();i++){
                        // Matching is a case-sensitive substring of getCusName against the trimmed
                        // query; for example, "East" keeps "East Depot" but not "east depot".
                        if(GListTypeBase.get(i).getCusName().contains(s.toString().trim())){
                            GListType.add(GListTypeBase.get(i));
                        }
                    }
                    if(GListType.size()>0){
                        select_tihuobumen_null.setVisibility(View.GONE);
                    }else{
                        select_tihuobumen_null.setVisibility(View.VISIBLE);
                    }
                    // Resetting to -1 drops any highlight, since the rebuilt list's order may
                    // differ.
                    adapterTypeG.setPositions(-1);
                    adapterTypeG.notifyDataSetChanged();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //提货部门列表,自定义标题和搜索提示
    private void setStyleHHView(String title,String message) {
        // Variant of the GG picker whose title and search hint come from the caller. The title
        // also chooses the add button: two literal titles show it for admin users, each with its
        // own label, and both open CreateCustomerActivity with the comeFlag extra. Any other title
        // leaves the button in its layout default state.
        select_project_dialog_add = (TextView)mView.findViewById(R.id.select_project_dialog_add);
        UserBean user = UserMessage.newInstance().getUser(mContext);
        // A switch on a String throws on null, so title must be set. Matching is exact, so a title
        // with extra spaces gets no add button.
        switch (title){
            case "承租单位" :
                if(user.getIsAdmin().equals("1")){
                    select_project_dialog_add.setVisibility(View.VISIBLE);
                    select_project_dialog_add.setText("新增承租单位");
                    select_project_dialog_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, CreateCustomerActivity.class);
                            intent.putExtra("comeFlag","SelectValueDialog");
                            mContext.startActivity(intent);
                            dismiss();
                        }
                    });
                }
                break;
            case "调拨客户" :
                if(user.getIsAdmin().equals("1")){
                    select_project_dialog_add.setVisibility(View.VISIBLE);
                    select_project_dialog_add.setText("新增客户");
                    select_project_dialog_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, CreateCustomerActivity.class);
                            intent.putExtra("comeFlag","SelectValueDialog");
                            mContext.startActivity(intent);
                            dismiss();
                        }
                    });
                }
                break;
        }
        tvName = (TextView)mView.findViewById(R.id.select_project_dialog_title);
        // The caller's title is shown whether or not it matched one of the add-button cases.
        tvName.setText(title);
        select_tihuobumen_null = (RelativeLayout)mView.findViewById(R.id.select_project_null);
        select_tihuobumen_edtkey_cancel = (TextView)mView.findViewById(R.id.select_project_edtkey_cancel);
        ivClosed = (ImageView)mView.findViewById(R.id.select_project_dialog_closed);
        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRecyclerView = (RecyclerView)mView.findViewById(R.id.select_project_dialog_recycle);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        layoutParams.width = width-MyTools.dip2px(mContext,30);
        layoutParams.height = MyTools.dip2px(mContext,240);
        layoutParams.leftMargin = MyTools.dip2px(mContext,15);
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GListTypeBase = new ArrayList<>();
        GListType = new ArrayList<>();
        // Same adapter and lists as the GG style, so the onCreate response code is shared between
        // the two.
        adapterTypeG = new DialogTiHuoAdapter(R.layout.item_dialog_1, GListType,mContext,19);
        adapterTypeG.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapterTypeG.setPositions(position);
                adapterTypeG.notifyDataSetChanged();
                statusGCallback.finish(GListType.get(position));
                dismiss();
            }
        });
        mRecyclerView.setAdapter(adapterTypeG);
        select_tihuobumen_edtkey_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtTihuobumen.setText("");
            }
        });
        edtTihuobumen = (EditText)mView.findViewById(R.id.select_project_edtkey);
        // The hint is the caller's message rather than a resource string.
        edtTihuobumen.setHint(message);
        edtTihuobumen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank query restores every item and hides the placeholder, as in the GG style.
                if(s.toString().trim().equals("")){
                    GListType.clear();
                    GListType.addAll(GListTypeBase);
                    adapterTypeG.setPositions(-1);
                    adapterTypeG.notifyDataSetChanged();
                    select_tihuobumen_null.setVisibility(View.GONE);
                }else{
                    GListType.clear();
                    if(adapterTypeG!=null){
                        adapterTypeG.notifyDataSetChanged();
                    }
                    for(int i = 0;i<GListTypeBase.size();i++){
                        // Filtering is by getCusName, the same case-sensitive substring test as
                        // the GG style.
                        if(GListTypeBase.get(i).getCusName().contains(s.toString().trim())){
                            GListType.add(GListTypeBase.get(i));
                        }
                    }
                    if(GListType.size()>0){
                        select_tihuobumen_null.setVisibility(View.GONE);
                    }else{
                        select_tihuobumen_null.setVisibility(View.VISIBLE);
                    }
                    // The highlight is cleared after each rebuild because old positions no longer
                    // apply.
                    adapterTypeG.setPositions(-1);
                    adapterTypeG.notifyDataSetChanged();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Receives the tapped DialogTypeStatusBean for STYLE_AA and STYLE_EE.
     */
    public interface SelectStatusCallback{
        void finish(DialogTypeStatusBean ktStatusBean);
    }

    /**
     * Receives the tapped warehouse for STYLE_CC.
     */
    public interface SelectStatusCCallback{
        void finish(WarehouseBean warehouseBean);
    }

    /**
     * Receives the tapped company for STYLE_company.
     */
    public interface SelectQianShuCompanyCallback{
        void finish(QianShuCompanyBean qianShuCompanyBean);
    }

    /**
     * Receives the tapped person for STYLE_person.
     */
    public interface SelectQianShuPersonCallback{
        void finish(QianShuPersonBean qianShuPersonBean);
    }

    /**
     * Receives the tapped project for STYLE_BB, taken from the possibly filtered list.
     */
    public interface SelectStatusBCallback{
        void finish(ProjectListBean ktStatusBean);
    }
    /**
     * Receives the tapped driver for STYLE_DD, taken from the possibly filtered list.
     */
    public interface SelectStatusDCallback{
        void finish(DriverListBean driverListBean);
    }

    /**
     * Receives the tapped customer for STYLE_FF, taken from the possibly filtered list.
     */
    public interface SelectStatusFCallback{
        void finish(CustomerBean customerBean);
    }

    /**
     * Receives the tapped TiHuoBean for both STYLE_GG and STYLE_HH.
     */
    public interface SelectStatusGCallback{
        void finish(TiHuoBean tiHuoBean);
    }
    /**
     * Receives the tapped text and its index in the caller's list for STYLE_String.
     */
    public interface SelectStringCallback{
        void finish(String string,int position);
    }


}
