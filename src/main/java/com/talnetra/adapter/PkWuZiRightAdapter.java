/*
 * Lists material rows, each with a name, an editable ratio field and a select icon, and keeps each
 * row's typed ratio in its PkListBean.BaseMaterialInfoVO inside the adapter's own list.
 * setmListdata copies the given beans into that list and redraws. getmListdata returns that same
 * list, so a caller reads the edited covertRatio values and the isSelect flags from it. Select
 * taps and cleared ratios are reported through OnItemClickListener with the position and the flag
 * "img" or "edt". A non-empty isCanClick string makes every row read-only.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.bean.PkListBean;
import com.talnetra.lms.R;
import com.talnetra.tools.dialog.SchemeUtil;

import java.util.ArrayList;
import java.util.List;

public class PkWuZiRightAdapter extends RecyclerView.Adapter<PkWuZiRightAdapter.RightHolder> {
    /**
     * The adapter owns this list. It is never replaced, only cleared and refilled, so a reference
     * returned by getmListdata stays current.
     */
    private List<PkListBean.BaseMaterialInfoVO> mListdata = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    private OnItemClickListener mOnClickListener = null;
    /**
     * A null or empty value leaves rows editable and selectable. Any other text, such as "1",
     * locks both the input field and the select icon.
     */
    private String isCanClick;

    public PkWuZiRightAdapter(Context context, String isCanClick) {
        this.mContext = context;
        this.isCanClick = isCanClick;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Select taps check this listener for null, but TextSwitcher calls it directly when a ratio is
     * emptied. It must therefore be set before the user can clear a field.
     */
    public void setOnMyChildClickListener(OnItemClickListener listener) {
        this.mOnClickListener = listener;
    }

    public List<PkListBean.BaseMaterialInfoVO> getmListdata() {
        return mListdata;
    }

    /**
     * clear followed by addAll copies the elements, so later changes to the caller's list do not
     * reach the adapter. The argument must be non-null.
     */
    public void setmListdata(List<PkListBean.BaseMaterialInfoVO> list) {
        mListdata.clear();
        mListdata.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pk_wuzi_right, parent, false);
        return new RightHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RightHolder holder, int position) {
        // A holder that is not recyclable is kept out of the shared pool, so this row's field is
        // not handed to another position together with its watcher.
        holder.setIsRecyclable(false);
        PkListBean.BaseMaterialInfoVO bean = mListdata.get(position);
        holder.tvName.setText(bean.materialName);
        // A null or empty covertRatio shows a blank field instead of leaving the text from an
        // earlier bind.
        if (!TextUtils.isEmpty(bean.covertRatio)) {
            holder.etNum.setText(bean.covertRatio);
        } else {
            holder.etNum.setText("");
        }
        // With both focusable and clickable set to false, the field cannot take input, so its
        // watcher only sees text set by code.
        if (TextUtils.isEmpty(isCanClick)) {
            holder.etNum.setFocusable(true);
            holder.etNum.setClickable(true);
        } else {
            holder.etNum.setFocusable(false);
            holder.etNum.setClickable(false);
        }
        // The watcher is added after setText, so the text filled in above is not reported by this
        // new watcher. It writes to the position captured at this point.
        holder.etNum.addTextChangedListener(new TextSwitcher(position));
        holder.etNum.setTag(position);
        // isSelect is only read here; nothing in this adapter changes it.
        if (bean.isSelect) {
            holder.ivSelect.setImageResource(R.mipmap.icon_select_2);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.icon_select_1);
        }

        // In read-only mode the tap returns before the listener is called. Otherwise the row's
        // position goes out with the flag "img".
        SchemeUtil.setOnClick(holder.ivSelect, view -> {
            if (!TextUtils.isEmpty(isCanClick)){
                return;
            }

            if (mOnClickListener != null) {
                mOnClickListener.onItemClick(position, "img");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListdata.size();
    }

    public static class RightHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private EditText etNum;
        private ImageView ivSelect;

        public RightHolder(@NonNull View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.item_pk_wuzi_right_name);
            this.etNum = itemView.findViewById(R.id.item_pk_wuzi_right_input);
            this.ivSelect = itemView.findViewById(R.id.item_pk_right_select);
        }
    }

    /**
     * Writes each edit of a row's field into the bean at the index fixed when the row was bound.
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

        @Override
        public void afterTextChanged(Editable s) {
            // Typing "5" stores "5" and notifies nobody. Deleting the last digit of "5" stores ""
            // and calls onItemClick(index, "edt").
            mListdata.get(index).covertRatio = TextUtils.isEmpty(s.toString()) ? "" : s.toString();
            if (TextUtils.isEmpty(mListdata.get(index).covertRatio)) {
                mOnClickListener.onItemClick(index, "edt");
            }

        }
    }

    /**
     * flag is "img" for a select-icon tap and "edt" when a ratio field becomes empty.
     */
    public interface OnItemClickListener {
        void onItemClick(int postion, String flag);
    }
}
