/*
 * Exposes the views of the activity_danju_qianshu layout as typed, non-null fields, and offers
 * static factories that either inflate that layout or bind to a view tree already built from it.
 * Each inflate or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding, which
 * builds the concrete subclass that fills these fields through the protected constructor. The
 * fields form two parallel groups, one marked bf and one marked df, with back and confirm controls
 * beside them.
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

public abstract class ActivityDanjuQianshuBinding extends ViewDataBinding {
    /**
     * Fields for the bf side start here, and each has a df counterpart with the same suffix. The
     * selector rows are the exception: they are named bfSelectLinerCompany and bfSelectLinerPerson
     * here but selectLinerDfCompany and selectLinerDfPerson on the other side, so keep both
     * spellings in mind when pairing them.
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
    @NonNull
    public final LinearLayout bfSelectLinerCompany;
    @NonNull
    public final LinearLayout bfSelectLinerPerson;
    /**
     * The df counterparts begin here; the first seven follow the same suffixes in the same order
     * as the bf fields above, so an edit to one side is easy to mirror on the other.
     */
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
     * From here the fields are sorted by name rather than by side, so bf and df members
     * interleave: icons first, then containers, then labels.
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
     * orderQianshuOk is typed as TextView, not Button, so code that expects a Button in this place
     * will not compile against the field.
     */
    @NonNull
    public final ImageView orderQianshuBack;
    @NonNull
    public final TextView orderQianshuOk;
    @NonNull
    public final LinearLayout selectLinerDfCompany;
    @NonNull
    public final LinearLayout selectLinerDfPerson;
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

    /**
     * Takes every view already found and cast by the subclass. Parameters follow the alphabetical
     * order of the field names, so adding or renaming a view shifts the positions the subclass
     * must pass. Two views of the same type passed in swapped positions would still compile but
     * silently land in each other's fields.
     */
    protected ActivityDanjuQianshuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout bfCompanyJbr, LinearLayout bfCompanyName, EditText bfEdtJbrMobile,
                                          EditText bfEdtJbrsfz, EditText bfEdtMobile, EditText bfEdtSfz, EditText bfEdtShxym,
                                          LinearLayout bfSelectLinerCompany, LinearLayout bfSelectLinerPerson, LinearLayout dfCompanyJbr,
                                          LinearLayout dfCompanyName, EditText dfEdtJbrMobile, EditText dfEdtJbrsfz,
                                          EditText dfEdtMobile, EditText dfEdtSfz, EditText dfEdtShxym, ImageView imgBfCompany,
                                          ImageView imgBfPerson, ImageView imgDfCompany, ImageView imgDfPerson,
                                          LinearLayout linerBfCompany, LinearLayout linerBfPerson, LinearLayout linerBfPersonName,
                                          LinearLayout linerDfCompany, LinearLayout linerDfPerson, LinearLayout linerDfPersonName,
                                          ImageView orderQianshuBack, TextView orderQianshuOk, LinearLayout selectLinerDfCompany,
                                          LinearLayout selectLinerDfPerson, TextView tvBfCompanyJbr, TextView tvBfCompanyName,
                                          TextView tvBfPersonName, TextView tvDfCompanyJbr, TextView tvDfCompanyName,
                                          TextView tvDfPersonName) {
        // The base class gets the binding component, the root view and the number of observable
        // fields to track; the subclass passes zero.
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
        this.linerBfCompany = linerBfCompany;
        this.linerBfPerson = linerBfPerson;
        this.linerBfPersonName = linerBfPersonName;
        this.linerDfCompany = linerDfCompany;
        this.linerDfPerson = linerDfPerson;
        this.linerDfPersonName = linerDfPersonName;
        this.orderQianshuBack = orderQianshuBack;
        this.orderQianshuOk = orderQianshuOk;
        this.selectLinerDfCompany = selectLinerDfCompany;
        this.selectLinerDfPerson = selectLinerDfPerson;
        this.tvBfCompanyJbr = tvBfCompanyJbr;
        this.tvBfCompanyName = tvBfCompanyName;
        this.tvBfPersonName = tvBfPersonName;
        this.tvDfCompanyJbr = tvDfCompanyJbr;
        this.tvDfCompanyName = tvDfCompanyName;
        this.tvDfPersonName = tvDfPersonName;
    }

    /**
     * With attachToRoot false, root only supplies layout params, and the caller adds the returned
     * binding's root itself.
     */
    @NonNull
    public static ActivityDanjuQianshuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the actual inflation through ViewDataBinding.inflateInternal with this layout's id;
     * component may be null and is passed on unchanged.
     */
    @Deprecated
    @NonNull
    public static ActivityDanjuQianshuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDanjuQianshuBinding>inflateInternal(inflater, R.layout.activity_danju_qianshu, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, for example for use with
     * Activity.setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityDanjuQianshuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false, so the result has no
     * layout params from a parent.
     */
    @Deprecated
    @NonNull
    public static ActivityDanjuQianshuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDanjuQianshuBinding>inflateInternal(inflater, R.layout.activity_danju_qianshu, null, false, component);
    }

    /**
     * Binds to a view that already holds this layout, such as one set by setContentView, instead
     * of inflating a new one.
     */
    public static ActivityDanjuQianshuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view's tree was built from activity_danju_qianshu, because the lookup
     * is keyed by that layout id.
     */
    @Deprecated
    public static ActivityDanjuQianshuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDanjuQianshuBinding) bind(component, view, R.layout.activity_danju_qianshu);
    }
}
