// Stand-in for the Matisse image picker (not served): the selection options; forResult opens the system picker for the chosen types.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionCreator {

    private final Activity mActivity;
    private final Set<MimeType> mMimeTypes;
    private int mMaxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        mActivity = activity;
        mMimeTypes = mimeTypes;
    }

    /**
     * Ignored here, as are the grid, orientation, scale and engine options.
     */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        String[] types = new String[mMimeTypes.size()];
        int i = 0;
        for (MimeType type : mMimeTypes) {
            types[i++] = type.toString();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        // The system picker only learns whether several images are allowed; Matisse caps them at
        // maxSelectable.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
