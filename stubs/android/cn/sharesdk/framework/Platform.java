// Stand-in for the ShareSDK share service (not served): a share target; sharing is not available here, so share() reports onError.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    public static final int ACTION_SHARE = 9;

    private final String mName;
    private PlatformActionListener mListener;

    Platform(String name) {
        mName = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /**
     * Ignores params and always posts onError on the main looper, never onComplete or onCancel,
     * whereas the library sends the content to the named platform.
     */
    public void share(ShareParams params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.onError(this, ACTION_SHARE,
                        new UnsupportedOperationException("Sharing to " + mName + " is not available here"));
            }
        });
    }

    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String imagePath;
        private String imageUrl;
        private String url;
        private String filePath;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
