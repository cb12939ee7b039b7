/*
 * Shows a list of items as rows, each with a name label and an editable number field, and writes
 * each edit back into that row's item. setmListdata replaces the adapter's own list and redraws
 * it. Every bind attaches a watcher tied to the row's position. getmListdata therefore returns the
 * items with the numbers the user typed.
 */
package com.talnetra.adapter.yingyong;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.bean.PcdWzHeDuiShowBean;
import com.talnetra.lms.R;

import java.util.ArrayList;
import java.util.List;

public class HeDuiShowAdapter extends RecyclerView.Adapter<HeDuiShowAdapter.RightHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter and never replaced, only cleared and refilled, so the reference
     * returned by getmListdata stays valid.
     */
    private List<PcdWzHeDuiShowBean> mListdata=new ArrayList<>();

    public HeDuiShowAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }
    public List<PcdWzHeDuiShowBean> getmListdata() {
        return mListdata;
    }
    public void setmListdata(List<PcdWzHeDuiShowBean> mListdata) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not show until this is called again; a null argument throws in addAll.
        this.mListdata.clear();
        this.mListdata.addAll(mListdata);
        notifyDataSetChanged();
    }

    @Override
    public HeDuiShowAdapter.RightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeDuiShowAdapter.RightHolder(mInflater.inflate(R.layout.item_pcd_hedui_show, parent, false));
    }

    @Override
    public void onBindViewHolder(HeDuiShowAdapter.RightHolder holder, int position) {
        // Holders are not reused, so each watcher stays on the one row whose position it was built
        // with.
        holder.setIsRecyclable(false);
        PcdWzHeDuiShowBean dataChildBean = mListdata.get(position);
        holder.tvName.setText(dataChildBean.categoryName);
        // The text is set before the watcher is attached, so filling in the stored value does not
        // run afterTextChanged.
        holder.etNum.setText(dataChildBean.categoryNum);
       holder.etNum.addTextChangedListener(new TextSwitcher(position));
       holder.etNum.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mListdata.size();
    }

    public static class RightHolder extends RecyclerView.ViewHolder {
        private EditText etNum;
        private TextView tvName;
        public RightHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.item_hedui_name);
            etNum = (EditText) itemView.findViewById(R.id.item_hedui_input);
        }
    }
    class TextSwitcher implements TextWatcher {
        private int index;
        public TextSwitcher(int index) {
            super();
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Empty input is stored as "0": clearing the field stores "0", and typing "12" stores
            // "12". index is the position from bind time.
            mListdata.get(index).categoryNum=TextUtils.isEmpty(s.toString())?"0":s.toString();
        }
    }
}
