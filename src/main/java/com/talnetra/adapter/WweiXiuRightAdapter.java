/*
 * Lists WeiXiuRightBean rows, each showing repairName and a number field, and writes the typed
 * number back into the bean's inputNum in the adapter's own list. It reuses the item_wuzi_right
 * layout and its view ids. setmListdata copies the beans in and redraws. getmListdata returns the
 * same list the watchers write into, so a caller reads the entered numbers from the beans after
 * editing.
 */
package com.talnetra.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.bean.WeiXiuRightBean;
import com.talnetra.lms.R;

import java.util.ArrayList;
import java.util.List;

public class WweiXiuRightAdapter extends RecyclerView.Adapter<WweiXiuRightAdapter.RightHolder> {
    /**
     * The adapter owns this list and never replaces it, only clears and refills it. A reference
     * taken through getmListdata keeps showing the current beans.
     */
    private List<WeiXiuRightBean> mListdata = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    public WweiXiuRightAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public List<WeiXiuRightBean> getmListdata() {
        return mListdata;
    }

    /**
     * Copying with addAll decouples the rows from later changes to the caller's list. Passing null
     * is not allowed.
     */
    public void setmListdata(List<WeiXiuRightBean> list) {
        mListdata.clear();
        mListdata.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the material list, which is why RightHolder looks up the
        // item_wuzi_right ids.
        View view = mInflater.inflate(R.layout.item_wuzi_right, parent, false);
        return new RightHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RightHolder holder, int position) {
        // Keeping the holder out of the recycle pool stops this row's field from being rebound to
        // another position along with its earlier watcher.
        holder.setIsRecyclable(false);
        WeiXiuRightBean bean = mListdata.get(position);
        holder.tvName.setText(bean.repairName);
        // A value of 7 shows "7". A value of 0 or below shows blank, matching how blank text is
        // stored back as 0.
        if (bean.inputNum > 0) {
            holder.etNum.setText("" + bean.inputNum);
        } else {
            holder.etNum.setText("");
        }
        // The watcher is added only after setText, so the initial value is not reported by this
        // watcher. It captures the current position.
        holder.etNum.addTextChangedListener(new TextSwitcher(position));
        holder.etNum.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mListdata.size();
    }

    public static class RightHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private EditText etNum;

        public RightHolder(@NonNull View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.item_wuzi_right_name);
            this.etNum = itemView.findViewById(R.id.item_wuzi_right_input);
        }
    }

    /**
     * Each watcher updates the bean at the index its row had when it was bound.
     */
    class TextSwitcher implements TextWatcher {
        private int index;

        public TextSwitcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Empty text stores 0. Otherwise Integer.parseInt applies, so "7" stores 7; the layout
         * takes digits only, at most nine, so the text always fits an int.
         */
        @Override
        public void afterTextChanged(Editable s) {

            mListdata.get(index).inputNum = TextUtils.isEmpty(s.toString()) ? 0 : Integer.parseInt(s.toString());

        }
    }
}
