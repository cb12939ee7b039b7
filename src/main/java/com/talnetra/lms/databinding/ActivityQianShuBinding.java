/*
 * Holds fifty typed views of activity_qian_shu and the static ways to obtain a binding for that
 * layout. Overloads without a component take DataBindingUtil's default one and forward to the
 * deprecated Object-typed overloads, which pass R.layout.activity_qian_shu to ViewDataBinding.
 * That call picks the binding class for the layout, and the views reach the final fields only
 * through the protected constructor. Each field is assigned once there and never replaced.
 */
package com.talnetra.lms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnetra.lms.R;

@SuppressWarnings("unchecked")
public abstract class ActivityQianShuBinding extends ViewDataBinding {

    /**
     * The seven bf-prefixed Company and Edt fields have df-prefixed twins with the same suffixes
     * and types: LinearLayout for the Company ones and EditText for the Edt ones.
     */
    @NonNull
    public final LinearLayout bfCompanyJbr;

    @NonNull
    public final LinearLayout bfCompanyName;

    @NonNull
    public final EditText bfEdtJbrMobile;

    @NonNull
    public final EditText bfEdtJbrsfz;

    @NonNull
    public final EditText bfEdtMobile;

    @NonNull
    public final EditText bfEdtSfz;

    @NonNull
    public final EditText bfEdtShxym;

    /**
     * The two bf select-liner fields have no df-prefixed twins; the matching names on the other
     * side are selectLinerDfCompany and selectLinerDfPerson.
     */
    @NonNull
    public final LinearLayout bfSelectLinerCompany;

    @NonNull
    public final LinearLayout bfSelectLinerPerson;

    /**
     * The create-prefixed group mixes types: a LinearLayout, two ImageViews, two TextViews and one
     * EditText, createQianshuOrderid.
     */
    @NonNull
    public final LinearLayout createGetsaveNameLiner;

    @NonNull
    public final ImageView createQianshuBack;

    @NonNull
    public final ImageView createQianshuClosefile;

    @NonNull
    public final TextView createQianshuCreate;

    @NonNull
    public final TextView createQianshuFile;

    @NonNull
    public final EditText createQianshuOrderid;

    @NonNull
    public final LinearLayout dfCompanyJbr;

    @NonNull
    public final LinearLayout dfCompanyName;

    @NonNull
    public final EditText dfEdtJbrMobile;

    @NonNull
    public final EditText dfEdtJbrsfz;

    @NonNull
    public final EditText dfEdtMobile;

    @NonNull
    public final EditText dfEdtSfz;

    @NonNull
    public final EditText dfEdtShxym;

    /**
     * Six ImageViews follow. Four pair Bf and Df with Company and Person, while imgHt and imgOrder
     * stand alone beside the selectHt and selectOrder LinearLayouts.
     */
    @NonNull
    public final ImageView imgBfCompany;

    @NonNull
    public final ImageView imgBfPerson;

    @NonNull
    public final ImageView imgDfCompany;

    @NonNull
    public final ImageView imgDfPerson;

    @NonNull
    public final ImageView imgHt;

    @NonNull
    public final ImageView imgOrder;

    /**
     * The liner fields repeat the same Bf/Df by Company/Person split, and linerBfPersonName and
     * linerDfPersonName line up with tvBfPersonName and tvDfPersonName.
     */
    @NonNull
    public final LinearLayout linerBfCompany;

    @NonNull
    public final LinearLayout linerBfPerson;

    @NonNull
    public final LinearLayout linerBfPersonName;

    @NonNull
    public final LinearLayout linerDfCompany;

    @NonNull
    public final LinearLayout linerDfPerson;

    @NonNull
    public final LinearLayout linerDfPersonName;

    /**
     * The select group is mostly LinearLayouts; selectMessage is the one TextView in it.
     */
    @NonNull
    public final LinearLayout selectFile;

    @NonNull
    public final LinearLayout selectFileLiner;

    @NonNull
    public final LinearLayout selectHt;

    @NonNull
    public final LinearLayout selectImg;

    @NonNull
    public final LinearLayout selectLinerDfCompany;

    @NonNull
    public final LinearLayout selectLinerDfPerson;

    @NonNull
    public final TextView selectMessage;

    @NonNull
    public final LinearLayout selectOrder;

    @NonNull
    public final LinearLayout selectWechat;

    /**
     * Six of the seven tv fields are Bf/Df copies of CompanyJbr, CompanyName and PersonName, and
     * tvQuanxian has no twin.
     */
    @NonNull
    public final TextView tvBfCompanyJbr;

    @NonNull
    public final TextView tvBfCompanyName;

    @NonNull
    public final TextView tvBfPersonName;

    @NonNull
    public final TextView tvDfCompanyJbr;

    @NonNull
    public final TextView tvDfCompanyName;

    @NonNull
    public final TextView tvDfPersonName;

    @NonNull
    public final TextView tvQuanxian;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout's order, and
     * long runs share a type, such as the five df Edt EditTexts. Two such arguments swapped would
     * still compile but bind each view to the other's field, so a caller must match the views by
     * name.
     */
    protected ActivityQianShuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bfCompanyJbr, LinearLayout bfCompanyName, EditText bfEdtJbrMobile,
        EditText bfEdtJbrsfz, EditText bfEdtMobile, EditText bfEdtSfz, EditText bfEdtShxym,
        LinearLayout bfSelectLinerCompany, LinearLayout bfSelectLinerPerson,
        LinearLayout createGetsaveNameLiner, ImageView createQianshuBack,
        ImageView createQianshuClosefile, TextView createQianshuCreate, TextView createQianshuFile,
        EditText createQianshuOrderid, LinearLayout dfCompanyJbr, LinearLayout dfCompanyName,
        EditText dfEdtJbrMobile, EditText dfEdtJbrsfz, EditText dfEdtMobile, EditText dfEdtSfz,
        EditText dfEdtShxym, ImageView imgBfCompany, ImageView imgBfPerson, ImageView imgDfCompany,
        ImageView imgDfPerson, ImageView imgHt, ImageView imgOrder, LinearLayout linerBfCompany,
        LinearLayout linerBfPerson, LinearLayout linerBfPersonName, LinearLayout linerDfCompany,
        LinearLayout linerDfPerson, LinearLayout linerDfPersonName, LinearLayout selectFile,
        LinearLayout selectFileLiner, LinearLayout selectHt, LinearLayout selectImg,
        LinearLayout selectLinerDfCompany, LinearLayout selectLinerDfPerson, TextView selectMessage,
        LinearLayout selectOrder, LinearLayout selectWechat, TextView tvBfCompanyJbr,
        TextView tvBfCompanyName, TextView tvBfPersonName, TextView tvDfCompanyJbr,
        TextView tvDfCompanyName, TextView tvDfPersonName, TextView tvQuanxian) {
        // The base constructor runs before any field below is assigned, and each assignment then
        // copies its argument without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bfCompanyJbr = bfCompanyJbr;
        this.bfCompanyName = bfCompanyName;
        this.bfEdtJbrMobile = bfEdtJbrMobile;
        this.bfEdtJbrsfz = bfEdtJbrsfz;
        this.bfEdtMobile = bfEdtMobile;
        this.bfEdtSfz = bfEdtSfz;
        this.bfEdtShxym = bfEdtShxym;
        this.bfSelectLinerCompany = bfSelectLinerCompany;
        this.bfSelectLinerPerson = bfSelectLinerPerson;
        this.createGetsaveNameLiner = createGetsaveNameLiner;
        this.createQianshuBack = createQianshuBack;
        this.createQianshuClosefile = createQianshuClosefile;
        this.createQianshuCreate = createQianshuCreate;
        this.createQianshuFile = createQianshuFile;
        this.createQianshuOrderid = createQianshuOrderid;
        this.dfCompanyJbr = dfCompanyJbr;
        this.dfCompanyName = dfCompanyName;
        this.dfEdtJbrMobile = dfEdtJbrMobile;
        this.dfEdtJbrsfz = dfEdtJbrsfz;
        this.dfEdtMobile = dfEdtMobile;
        this.dfEdtSfz = dfEdtSfz;
        this.dfEdtShxym = dfEdtShxym;
        this.imgBfCompany = imgBfCompany;
        this.imgBfPerson = imgBfPerson;
        this.imgDfCompany = imgDfCompany;
        this.imgDfPerson = imgDfPerson;
        this.imgHt = imgHt;
        this.imgOrder = imgOrder;
        this.linerBfCompany = linerBfCompany;
        this.linerBfPerson = linerBfPerson;
        this.linerBfPersonName = linerBfPersonName;
        this.linerDfCompany = linerDfCompany;
        this.linerDfPerson = linerDfPerson;
        this.linerDfPersonName = linerDfPersonName;
        this.selectFile = selectFile;
        this.selectFileLiner = selectFileLiner;
        this.selectHt = selectHt;
        this.selectImg = selectImg;
        this.selectLinerDfCompany = selectLinerDfCompany;
        this.selectLinerDfPerson = selectLinerDfPerson;
        this.selectMessage = selectMessage;
        this.selectOrder = selectOrder;
        this.selectWechat = selectWechat;
        this.tvBfCompanyJbr = tvBfCompanyJbr;
        this.tvBfCompanyName = tvBfCompanyName;
        this.tvBfPersonName = tvBfPersonName;
        this.tvDfCompanyJbr = tvDfCompanyJbr;
        this.tvDfCompanyName = tvDfCompanyName;
        this.tvDfPersonName = tvDfPersonName;
        this.tvQuanxian = tvQuanxian;
    }

    @NonNull
    public static ActivityQianShuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters and, only when attachToRoot is true, becomes the parent of
        // the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component typed as Object.
     */
    @NonNull
    @Deprecated
    public static ActivityQianShuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_qian_shu through the data binding library,
        // which returns the binding registered for that layout, and the result is returned as this
        // type without an explicit cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qian_shu, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQianShuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component typed as Object.
     */
    @NonNull
    @Deprecated
    public static ActivityQianShuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller adds the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<ActivityQianShuBinding>inflateInternal(inflater, R.layout.activity_qian_shu, null, false, component);
    }

    public static ActivityQianShuBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component typed as Object.
     */
    @Deprecated
    public static ActivityQianShuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_qian_shu layout.
        return (ActivityQianShuBinding)bind(component, view, R.layout.activity_qian_shu);
    }
}
