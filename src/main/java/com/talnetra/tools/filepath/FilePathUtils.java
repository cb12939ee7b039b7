/*
 * Turns a content or file Uri into a filesystem path where it can. getPath handles document Uris
 * by their provider authority, other content Uris through the _data column via getDataColumn, and
 * file Uris directly. Every unmatched case returns null.
 */
package com.talnetra.tools.filepath;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

public class FilePathUtils {

    public static String getPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    String[] split = docId.split(":");
                    // A document id like "primary:DCIM/a.jpg" maps to the external storage root
                    // plus "/DCIM/a.jpg"; ids on other volumes give null.
                    if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                    return null;
                case "com.android.providers.downloads.documents":
                    if (docId.startsWith("raw:")) {
                        // A "raw:" id already holds the path after its four-character prefix.
                        return docId.substring(4);
                    }
                    // Otherwise the id must be numeric, since Long.parseLong throws on anything
                    // else. It is appended to the public downloads Uri before the query.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri);
                case "com.android.providers.media.documents":
                    return UriResolver.getFilePathFromUri(context, uri);
                default:
                    return null;
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri) {
        // The query asks only for the _data column. No row gives null, and the cursor is closed in
        // every case.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("_data")) : null;
        } finally {
            cursor.close();
        }
    }
}
