/*
 * Shares text, images, links and files to WeChat through ShareSDK, taking its inputs from a
 * ShareBean. Every static share method first checks the installed packages for the WeChat package.
 * If it is present, the method fills a Platform.ShareParams with a per-kind type code and the
 * bean's fields, then calls share on the Wechat platform. Otherwise it shows a toast asking the
 * user to install WeChat. One link overload also attaches a listener that reports completion to a
 * shareCallBack. No state is held between calls.
 */
package com.talnetra.tools.share;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.talnetra.tools.ToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 微信分享
 */
public class MobShare {
    /**
     * shareUrl : 分享自定义链接
     * shareImg ：  分享图片
     * shareTxt : 分享文字
     * shareFile : 分享文件
     */
    public final static int shareTxt = 1, shareImg = 2, shareUrl = 3, shareFile = 4;

    public MobShare() {

    }

    /**
     * Scans the full installed-package list and stops at the first exact package-name match. A
     * null list gives false.
     */
    private static boolean isWxInstall(Context context) {
        boolean isWxInstall = false;
        List<PackageInfo> packageInfo = context.getPackageManager().getInstalledPackages(0);
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String pn = packageInfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    isWxInstall = true;
                    break;
                }
            }
        }
        return isWxInstall;
    }

    /**
     * 微信分享文字
     */
    public static void WechatShareTxt(Context context, ShareBean bean) {
        if (isWxInstall(context)) {
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            // Text shares set only a title and body, with type code 1.
            sp.setShareType(1);
            sp.setTitle(bean.title);
            sp.setText(bean.txtCon);
            wechat.share(sp);
        } else {
            ToastUtil.toastShow(context, "请先安装微信后分享");
        }

    }

    public static void WechatShareImg(Context context, ShareBean bean) {
        if (isWxInstall(context)) {
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(2);
            // The imgUrl field is passed as a local image path, not as a URL.
            sp.setImagePath(bean.imgUrl);
            wechat.share(sp);
        } else {
            ToastUtil.toastShow(context, "请先安装微信后分享");
        }
    }

    public static void WechatShareUrl(Context context, ShareBean bean, final shareCallBack shareCallBack) {
        if (isWxInstall(context)) {
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(4);
            sp.setTitle(bean.title);
            sp.setText(bean.txtCon);
            sp.setImageUrl(bean.iconUrl);
            sp.setUrl(bean.shareUrl);
            wechat.share(sp);
            // Only completion is forwarded. Errors and cancellations run empty handlers, so the
            // caller hears nothing in those cases. shareCallBack must be non-null because
            // onComplete calls it without a check.
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    shareCallBack.shareSuccessback();
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {


                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
        } else {
            ToastUtil.toastShow(context, "请先安装微信后分享");
        }
    }

    /**
     * Builds the same link parameters as the overload above but registers no listener.
     */
    public static void WechatShareUrl(Context context, ShareBean bean) {
        if (isWxInstall(context)) {
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(4);
            sp.setTitle(bean.title);
            sp.setText(bean.txtCon);
            sp.setImageUrl(bean.iconUrl);
            sp.setUrl(bean.shareUrl);
            wechat.share(sp);
        } else {
            ToastUtil.toastShow(context, "请先安装微信后分享");
        }
    }

    public static void WechatShareFile(Context context, ShareBean bean) {
        if (isWxInstall(context)) {
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            // File shares use fileName as the title and filePath as the file; other bean fields
            // are ignored.
            sp.setShareType(8);
            sp.setTitle(bean.fileName);
            sp.setFilePath(bean.filePath);
            wechat.share(sp);
        } else {
            ToastUtil.toastShow(context, "请先安装微信后分享");
        }
    }

    /**
     * Empty instance method with no effect when called.
     */
    public void OneKeyShare() {

    }

    /**
     * Fields default to empty strings, so unset values reach ShareParams as "" rather than null.
     * Only iconUrl has a non-empty default, so link shares carry an icon unless it is overridden.
     */
    public static class ShareBean {
        public String title = "";
        public String txtCon = "";
        public String imgUrl = "";
        public String iconUrl = "http://static.example/icon/log.jpg";
        public String shareUrl = "";
        public String filePath = "";
        public String fileName = "";
    }

    /**
     * Invoked only from the listener's onComplete in the three-argument WechatShareUrl.
     */
    public interface shareCallBack {
        void shareSuccessback();
    }

}
