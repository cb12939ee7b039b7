/*
 * Abstract fragment base that reads the display's pixel width and height in onCreate so subclasses
 * can use width and hight afterwards.
 */
package com.talnetra.base;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public int width, hight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        // Requires an attached activity; until this line runs, width and hight stay 0.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        hight = dm.heightPixels;
    }
}
