/*
 * Base activity for the app's screens. onCreate sets a white status bar, locks portrait, drops the
 * title bar, plays the enter animation, registers the activity with ActUtil and stores the screen
 * size; onDestroy unregisters it. It also switches fragments in one container: a subclass sets
 * fragmentId, adds fragments with addFragment, then calls showFragment(index). That call adds the
 * fragment if needed, shows it and hides the rest. cuurent records the shown index, and
 * getCurrentFrl reads it.
 */
package com.talnetra.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.leaf.library.StatusBarUtil;
import com.talnetra.lms.R;
import com.talnetra.tools.ActUtil;
import com.talnetra.tools.ColorUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class BaseActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * It starts at -1 (nothing shown yet) and clearFragment resets it to -1.
     */
    private int cuurent = -1;// 当前显示的fragment下标
    /**
     * Null until the first addFragment; showFragment and getCurrentFrl use it without a null
     * check.
     */
    public List<Fragment> list_fgment;
    public int width, hight;
    /**
     * While this is 0, showFragment does nothing.
     */
    protected int fragmentId = 0;// 包含的fragment容器 id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarWhiteForWindow();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setBackgroundDrawable(null);
        // requestWindowFeature must run before a content view is set, so subclasses have to call
        // super.onCreate before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        //进入动画
        overridePendingTransition(R.anim.in_rightleft, R.anim.out_rightleft);
        //装入到activityStacke
        ActUtil.getInstance().addActivity(this);
        // The screen size is read only here, once per creation.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        hight = dm.heightPixels;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //触发动画
        overridePendingTransition(R.anim.in_leftright, R.anim.out_leftright);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A turn to landscape requests portrait again, so the screen stays portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 删除activity 在activityStack中的位置
        ActUtil.getInstance().killActivity(this);
    }


    /***************************分裂式Fragment处理 start *****************************/

    /**
     * 添加一个fragment
     *
     * @param f
     */
    protected void addFragment(Fragment f) {
        if (list_fgment == null) {
            list_fgment = new ArrayList<>();
        }
        list_fgment.add(f);
    }

    /**
     * 清除所有加载的fragment
     */
    protected void clearFragment() {
        if (list_fgment == null) {
            return;
        } else {
            // The index is reset before removal, so getCurrentFrl returns null afterwards.
            cuurent = -1;
            for (int i = 0; i < list_fgment.size(); i++) {
                // Each fragment is removed in its own transaction.
                getSupportFragmentManager().beginTransaction()
                        .remove(list_fgment.get(i)).commit();
            }
            list_fgment.clear();
        }
    }

    /**
     * 显示指定下标的fragment
     *
     * @param cuurent
     */
    protected void showFragment(int cuurent) {

        if (fragmentId == 0)
            return;
        // Showing the fragment already on screen returns early. An index outside the list throws,
        // as does an empty list_fgment when nothing was added.
        if (getCurrentFrl() == list_fgment.get(cuurent)) {
            return;
        } else {
            FragmentTransaction ft = getSupportFragmentManager()
                    .beginTransaction();
            Fragment fragment = list_fgment.get(cuurent);
            // A fragment already in the container is not added again; it only gets onResume called
            // directly.
            if (fragment.isAdded()) {
                fragment.onResume();
            } else {
                ft.add(fragmentId, fragment);
            }

            // Each fragment gets its own show or hide transaction. For three fragments and index
            // 1, fragments 0 and 2 are hidden and 1 is shown. The add transaction ft is committed
            // after these.
            for (int i = 0; i < list_fgment.size(); i++) {
                Fragment f = list_fgment.get(i);
                FragmentTransaction ft2 = getSupportFragmentManager()
                        .beginTransaction();
                if (cuurent == i) {
                    ft2.show(f);
                } else {
                    ft2.hide(f);
                }
                ft2.commitAllowingStateLoss();
            }
            ft.commitAllowingStateLoss();
            // The parameter hides the field, and this line writes the field.
            this.cuurent = cuurent;
        }
    }

    /**
     * 获取当前Fragment
     *
     * @return
     */
    protected Fragment getCurrentFrl() {
        // -1 means nothing is shown yet, which yields null.
        return cuurent < 0 ? null : list_fgment.get(cuurent);
    }

    /**
     * 获取当前fragment下标
     * <p>
     * return int
     **/
    public int getCuurent() {
        return cuurent;
    }

    /*************************分裂式Fragment处理 end *******************************/

    /**
     * 状态栏相关处理
     */
    public void StatusBarColorLightMode(int color) { //浅色模式  状态栏文字颜色为深色  需要传入状态栏的颜色值 int 值
        StatusBarUtil.setColor(this, ColorUtil.getColor(color));
        StatusBarUtil.setLightMode(this);
    }
    public void StatusBarColorDarkMode(int color) { //深色模式  状态栏文字颜色为白色
        StatusBarUtil.setColor(this, ColorUtil.getColor(color));
        StatusBarUtil.setDarkMode(this);
    }
    public void StatusBarWhiteForWindow() { //沉浸状态栏   需要设置状态栏背景色为白色
        StatusBarUtil.setColor(this, ColorUtil.getColor(R.color.white));
        StatusBarUtil.setDarkMode(this);
    }
    public void StatusBarTransparentForWindow() { //沉浸式状态栏整体view全屏显示   不改变状态栏字体颜色
        StatusBarUtil.setTransparentForWindow(this);
    }
    public void StatusBarTransparentForWindowDark() { //沉浸式状态栏整体view全屏显示   状态栏字体颜色变为深色
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
    }

    /**
     * Empty so that subclasses can register the activity as a click listener and override this.
     */
    @Override
    public void onClick(View v) {

    }
}
