/*
 * Shows a year-month or year-month-day picker in a plain dialog and reports the choice as a
 * formatted string. The constructor builds the DatePicker, hides its day column when asked, and
 * adds cancel and confirm buttons below it. Confirm formats the picker's current value with
 * getTime, hands it to the CallBack, then dismisses. The nested interfaces extend CallBack and
 * forward onTime to their own differently named method, so a caller implements only that one
 * method.
 */
package com.talnetra.timeselect;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Locale;

public class TimePickerDialog extends Dialog {
    private final DatePicker mDatePicker;
    /**
     * Controls two things together: whether the day column is hidden and whether getTime includes
     * the day.
     */
    private final boolean mShowDay;
    private final int mType;
    private final CallBack mCallBack;

    public TimePickerDialog(Context context, boolean showDay, CallBack callBack) {
        this(context, showDay, 0, callBack);
    }

    public TimePickerDialog(Context context, boolean showDay, int type, CallBack callBack) {
        super(context);
        mShowDay = showDay;
        mType = type;
        mCallBack = callBack;
        mDatePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        if (!showDay) {
            // The day column is looked up by the platform's internal "day" view id. If the lookup
            // finds nothing, the day stays visible while getTime still leaves it out.
            View day = mDatePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
        Button cancel = new Button(context);
        cancel.setText("取消");
        // Cancel dismisses without calling back.
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            // The callback is called without a null check, so it must be non-null by the time
            // confirm is tapped.
            mCallBack.onTime(getTime());
            dismiss();
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(mDatePicker);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private String getTime() {
        if (mShowDay) {
            // DatePicker months run from 0 to 11, hence the +1, so month index 2 prints as "03".
            // The fixed locale keeps the number formatting independent of the device locale.
            return String.format(Locale.CHINA, "%04d-%02d-%02d", mDatePicker.getYear(), mDatePicker.getMonth() + 1,
                    mDatePicker.getDayOfMonth());
        }
        return String.format(Locale.CHINA, "%04d-%02d", mDatePicker.getYear(), mDatePicker.getMonth() + 1);
    }

    /**
     * Receives the chosen string: yyyy-MM-dd when the day is shown, yyyy-MM when it is not.
     */
    public interface CallBack {
        void onTime(String time);
    }

    public interface BackTimes extends CallBack {
        void SelectTime(String time);

        @Override
        default void onTime(String time) {
            SelectTime(time);
        }
    }

    public interface TimePickerCallBack extends CallBack {
        void timePickerCallback(String time);

        @Override
        default void onTime(String time) {
            timePickerCallback(time);
        }
    }

    public interface DatapickHener extends CallBack {
        void DataPicher(String time);

        @Override
        default void onTime(String time) {
            DataPicher(time);
        }
    }

    public interface TimePickerDialogInterfaceBCallback extends CallBack {
        void onBack(String time);

        @Override
        default void onTime(String time) {
            onBack(time);
        }
    }
}
