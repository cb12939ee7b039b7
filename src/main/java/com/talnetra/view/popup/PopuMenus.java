/*
 * Shows a full-screen popup list of strings and dims the host activity while the popup is open.
 * Each constructor takes the activity window's layout params, inflates a layout that holds a list
 * view, and backs that list with an inner adapter reading the shared mList. addItems and removeAll
 * change mList and refresh the list. showAsDropDown opens the popup and sets the window alpha to
 * 0.4. Both dismiss and the dismiss listener set it back to 1.0. The context must be an Activity,
 * because its window is taken by a cast.
 */
package com.talnetra.view.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnetra.lms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出菜单
 */
public class PopuMenus implements PopupWindow.OnDismissListener {

	/**
	 * 列表项样式
	 */
	public static final int STYLE_AA = 17;

	private ListView mListView;
	private CustomPopupWindow mPopupWindow;
	private PopuMenuAdapter adaper;
	public List<String> mList;
	private Context mContext;
	/* 窗口管理 */
	private Window window;
	/* 窗口属性布局 */
	private WindowManager.LayoutParams wlp;
	/*带返回的选项*/
	public static final int returnCode=18;
	
	/*需要返回值会用到这个*/
	private Handler mHandler;
	/**
	 * 弹出框
	 * @param context
	 * @param style 弹出框样式
	 * @param resId 自定义布局,-1 使用默认布局
	 * @param mHandler 返回值句柄
	 */
	public PopuMenus(Context context, int style, int resId,Handler mHandler) {
		mContext = context;
		this.mHandler=mHandler;
		// The cast fails with ClassCastException for a non-Activity context. The window's
		// attribute object is kept and later changed and written back by setBackground.
		window = ((Activity) context).getWindow();
		wlp = window.getAttributes();
		initPopupWindow(style, resId);
	}
	
	/**
	 * 弹出框
	 * @param context
	 * @param style 弹出框样式
	 * @param resId 自定义布局,-1 使用默认布局
	 */
	public PopuMenus(Context context, int style, int resId) {
		mContext = context;
		window = ((Activity) context).getWindow();
		wlp = window.getAttributes();
		initPopupWindow(style, resId);
	}

	private void initPopupWindow(int style, int resId) {
		// A value of -1 selects the default popu_menu layout. A custom layout must still contain a
		// ListView with id lv_popu_menu, or mListView is null and setAdapter fails.
		int layoutId = resId == -1 ? R.layout.popu_menu : resId;
		View root = LayoutInflater.from(mContext).inflate(layoutId, null);
		mListView = (ListView) root.findViewById(R.id.lv_popu_menu);
		mList = new ArrayList<String>();
		adaper = new PopuMenuAdapter(style);
		mListView.setAdapter(adaper);
		mPopupWindow = new CustomPopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Because this object is the listener, a dismissal by outside touch or the back key also
		// undims the window through onDismiss.
		mPopupWindow.setOnDismissListener(this);
	}

	/**
	 * 设置一个ListView的监听
	 * @param item
	 */
	public void setOnItemClickListener(AdapterView.OnItemClickListener item) {
		mListView.setOnItemClickListener(item);
	}

	/**
	 * 增加列表项
	 * @param items	 列表值
	 */
	public void addItems(String[] items) {
		if (mList == null && adaper == null)
			return;
		// The new items replace the old ones rather than being added to them. For example, adding
		// {"a","b"} after {"x"} leaves exactly two rows.
		mList.clear();
		for (String item : items) {

			mList.add(item);
		}
		adaper.notifyDataSetChanged();
	}

	/**
	 * 删除列表项
	 */
	public void removeAll() {
		if (mList == null && adaper == null)
			return;
		mList.clear();
		adaper.notifyDataSetChanged();
	}

	/**
	 * 刷新列表项
	 */
	public void modify() {
		if (adaper != null)
			adaper.notifyDataSetChanged();

	}

	/**
	 * 弹出框
	 * @param view			依附在父组件
	 * @param offset		偏移量(未使用)
	 */
	public void showAsDropDown(View view, int offset) {
		mPopupWindow.showAsDropDown(view);
		setBackground(0.4f);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);

		// The update call applies the focusable and outside-touchable settings, which are made
		// after the popup is already showing.
		mPopupWindow.update();
	}

	public void setBackground(float bg) {
		wlp.alpha = bg;
		// Only a value of exactly 1 clears the dim flag. Any other value, such as 0.4 from
		// showAsDropDown, turns dimming on before the attributes are written back.
		if (bg == 1)
			window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		else
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setAttributes(wlp);
	}

	public void dismiss() {
		mPopupWindow.dismiss();
		setBackground(1.0f);
	}

	@Override
	public void onDismiss() {
		setBackground(1.0f);
	}

	private class PopuMenuAdapter extends BaseAdapter {
		private int style = 0;

		public PopuMenuAdapter(int style) {
			this.style = style;
		}
		@Override
		public int getCount() {

			return mList.size();
		}

		@Override
		public Object getItem(int position) {

			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			//ListView的显示方式:所有样式都使用 popu_menu_item 布局
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.popu_menu_item, null);
				ViewHolder holder= new ViewHolder();
				holder.popuMenuItem = (TextView) convertView.findViewById(R.id.tv_item);
			
				convertView.setTag(holder);
			}
			// Reused rows still carry the holder attached when they were first inflated, so this
			// cast works for new rows and recycled rows.
			ViewHolder holder = (ViewHolder) convertView.getTag();
			String item = mList.get(position);
			// The row text is the string at the same index in mList, which getCount also sizes the
			// list from.
			holder.popuMenuItem.setText(item);
			return convertView;
		}

		private class ViewHolder {
			TextView popuMenuItem;
		}
	}
}
