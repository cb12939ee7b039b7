/*
 * Turns a picker Uri from the media documents provider into a filesystem path string. It splits
 * the document id into a type and a row id, picks the matching MediaStore collection, and reads
 * that row's _data column through getDataColumn. A null Uri, a non-document Uri, another
 * authority, an id without a colon or an unknown type all yield null.
 */
package com.talnetra.tools.filepath;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 获取系统选择的文档路径
 */
public class UriResolver {

    public static String getFilePathFromUri(Context context, Uri uri) {
        if (null == uri) return null;

        // Only DocumentsContract Uris are handled; plain content or file Uris skip this block and
        // reach the final null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            final String authority = uri.getAuthority();

            if ("com.android.providers.media.documents".equals(authority)) {
                // Example: docId "image:42" splits into ["image", "42"], so the Images collection
                // is queried for _id 42.
                final String[] split = docId.split(":");
                // An id with no colon splits into one element, so it is skipped and the method
                // returns null.
                if (split.length >= 2) {
                    final String type = split[0];
                    final String id = split[1];
                    Uri contentUri;
                    switch (type) {
                        case "audio":
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "image":
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "video":
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "document":
                            // The "document" type has no dedicated collection, so the general
                            // external files table is queried instead.
                            contentUri = MediaStore.Files.getContentUri("external");
                            break;
                        default:
                            contentUri = null;
                            break;
                    }
                    if (null != contentUri) {
                        // The row id is bound as a selection argument for the "_id=?" placeholder.
                        return getDataColumn(context, contentUri, "_id=?", new String[]{id});
                    }
                }
            }
            return null;
        }

        return null;
    }

    /**
     * Returns the _data string of the first matching row. It returns null when the resolver gives
     * a null cursor or no rows. getColumnIndexOrThrow throws if the provider lacks the column.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        String column = "_data";
        String[] projection = {column};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                path = cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }
}
