/*
 * Keeps one shared instance that holds at most one loading dialog at a time. showDialog builds a
 * view showing an animated GIF, closes any dialog already held, then shows a new one, and
 * dismissDialog closes that dialog and forgets it.
 */
package com.talnetra.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnetra.lms.R;
import com.talnetra.tools.ImageLoad;

/**
 * 加载dialog
 */
public class MSDialogManager {


    /**
     * This object is created eagerly, and newInstance always returns this same object.
     */
    private static MSDialogManager mMSDialogManager = new MSDialogManager();
    private Dialog            mDialog;

    public static MSDialogManager newInstance() {
        return mMSDialogManager;
    }

    public void showDialog(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        View lauout = inflater.inflate(R.layout.loading_dialog, null);
        RelativeLayout dialogView = (RelativeLayout) lauout.findViewById(R.id.dialog_view);
        ImageView gifView = lauout.findViewById(R.id.loadingImageView);
        ImageLoad.LoadGIF(context, R.drawable.loading,gifView);
        // Closing the earlier dialog before replacing the field keeps repeated calls from stacking
        // dialogs on screen.
        dismissDialog();
        mDialog = new Dialog(context, R.style.LoadingDialog);
        mDialog.setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }


    public void dismissDialog(){
        if (mDialog!=null){
            mDialog.dismiss();
            // Clearing the field makes a second dismissDialog call do nothing.
            mDialog=null;
        }
    }




}
