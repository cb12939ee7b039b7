/*
 * Shows a list of UserMchBean entries as rows, each with a name and a check icon, and hands the
 * bean back through OnItemClickListener when its icon is tapped. The list and the listener are
 * given once, through the constructor. The adapter keeps the caller's list reference and does not
 * copy it, so any change the caller makes to that list is what later binds read.
 */
package com.talnetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.bean.UserMchBean;
import com.talnetra.lms.R;

import java.util.List;

public class CheckCompanyAdapter extends RecyclerView.Adapter<CheckCompanyAdapter.FromMsgHolder> {
    /**
     * May be null; getItemCount treats null the same as an empty list, so no row is bound in that
     * case.
     */
    private List<UserMchBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;

    public CheckCompanyAdapter(Context context, List<UserMchBean> list, OnItemClickListener listener) {
        this.mContext = context;
        this.mList = list;
        this.onItemClickListener = listener;
        // Built once from the context and reused for every row that onCreateViewHolder inflates.
        this.mInflater = LayoutInflater.from(context);
    }


    public static class FromMsgHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private ImageView img_check;
        public FromMsgHolder(@NonNull View itemView) {
            super(itemView);
            this.tv_title = itemView.findViewById(R.id.item_company_name);
            this.img_check = itemView.findViewById(R.id.item_company_check);
        }
    }

    @NonNull
    @Override
    public FromMsgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_check_company_list, parent, false);
        return new FromMsgHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FromMsgHolder holder, int position) {
        final UserMchBean userCenterBean = mList.get(position);
        holder.tv_title.setText(userCenterBean.mchName);
        // A value of 0 shows the closed icon; any other value, such as 1 or -1, shows the open
        // icon.
        if (userCenterBean.isDefault==0){
            holder.img_check.setImageResource(R.mipmap.icon_time_closed);
        }else {
            holder.img_check.setImageResource(R.mipmap.icon_time_open);
        }
        // Only the icon reacts to taps, not the whole row. The listener receives the bean captured
        // in this bind and is called without a null check, so the constructor's listener must be
        // non-null before a tap.
        holder.img_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(userCenterBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, an empty list gives 0, and a list of 3 gives 3.
        return mList==null||mList.size()==0?0:mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The row's position is its id, so row 3 has id 3.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(UserMchBean bean);
    }

}
