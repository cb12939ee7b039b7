/*
 * A modal loading indicator that plays the loading GIF in its image view each time it is shown;
 * touches outside the dialog do not close it.
 */
package com.talnetra.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.talnetra.lms.R;
import com.talnetra.tools.ImageLoad;

/**
 * 加载框
 */
public class LoadingDialog extends Dialog {
	   
   private Context mContext;
   
   private ImageView imageIv;
   
	/**
	 * 加载动画
	 * @param context
	 */
	public LoadingDialog(Context context) {
		super(context, R.style.LoadingDialog);
		mContext = context;
		
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.loading_dialog);
		setCanceledOnTouchOutside(false);
		initView();
		setCanceledOnTouchOutside(false);
	}

	public void show() {
		super.show();
		// This must follow super.show(), because the first show triggers onCreate, which sets
		// imageIv.
		ImageLoad.LoadGIF(mContext, R.drawable.loading, imageIv);
	}

	private void initView() {
		imageIv = (ImageView)this.findViewById(R.id.loadingImageView);
	}
}
