/*
 * Prepares a camera capture intent that writes into a new JPEG under the app's external pictures
 * directory, and remembers that file's path. Later it can ask the media scanner to index the file.
 * dispatchTakePictureIntent must run before galleryAddPic or getCurrentPhotoPath; before that the
 * path is null, and galleryAddPic would throw NullPointerException. The path is static, so every
 * instance sees the most recent one.
 */
package com.talnetra.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageCaptureManager {
    private static String mCurrentPhotoPath;
    private final Context mContext;

    public ImageCaptureManager(Context context) {
        mContext = context;
    }

    public Intent dispatchTakePictureIntent() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        // createTempFile inserts random digits between the JPEG_ timestamp prefix and .jpg, so two
        // calls in the same second still get different names.
        File photoFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg",
                mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        mCurrentPhotoPath = photoFile.getAbsolutePath();
        Uri photoUri = FileProvider.getUriForFile(mContext, "com.talnetra.lms.fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // These flags let the camera app write the picture through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    public void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(mCurrentPhotoPath)));
        mContext.sendBroadcast(mediaScanIntent);
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }
}
