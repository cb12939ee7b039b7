/*
 * Lists WuZiBean rows, each with a name and a number field, and writes every typed number back
 * into the bean's inputNum in the adapter's own list. setmListdata copies the beans in and redraws
 * the list. getmListdata returns that same list, so after editing a caller reads the entered
 * quantities straight from the beans. No listener is involved; the beans themselves carry the
 * result.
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

import com.talnetra.bean.WuZiBean;
import com.talnetra.lms.R;

import java.util.ArrayList;
import java.util.List;

public class WuZiRightAdapter extends RecyclerView.Adapter<WuZiRightAdapter.RightHolder> {
    /**
     * The adapter owns this list. It is only cleared and refilled, so the reference returned by
     * getmListdata stays valid across setmListdata calls.
     */
    private List<WuZiBean> mListdata = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    public WuZiRightAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public List<WuZiBean> getmListdata() {
        return mListdata;
    }

    /**
     * The elements are copied with addAll, so the caller's own list can change afterward without
     * affecting the rows. The argument must be non-null.
     */
    public void setmListdata(List<WuZiBean> list) {
        mListdata.clear();
        mListdata.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_wuzi_right, parent, false);
        return new RightHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RightHolder holder, int position) {
        // A holder that is not recyclable stays out of the pool, so its field and watcher are not
        // reused for another row.
        holder.setIsRecyclable(false);
        WuZiBean bean = mListdata.get(position);
        holder.tvName.setText(bean.name);
        // A value of 12 shows "12". A value of 0 or below shows a blank field, which matches how
        // afterTextChanged stores blank text as 0.
        if (bean.inputNum > 0) {
            holder.etNum.setText("" + bean.inputNum);
        } else {
            holder.etNum.setText("");
        }
        // The watcher is added after setText, so the filled-in value is not reported by this
        // watcher. It writes to the position captured here.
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
     * Each instance updates the bean at the index fixed when its row was bound.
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
         * Empty text stores 0. Other text goes through Integer.parseInt, so "12" stores 12; the
         * layout takes digits only, at most nine, so the text always fits an int.
         */
        @Override
        public void afterTextChanged(Editable s) {

            mListdata.get(index).inputNum = TextUtils.isEmpty(s.toString()) ? 0 : Integer.parseInt(s.toString());

        }
    }
}
