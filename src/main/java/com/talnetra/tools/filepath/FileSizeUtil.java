/*
 * Reports the size of a file, or the total size of everything under a directory, in the unit
 * chosen by sizeType.
 */
package com.talnetra.tools.filepath;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class FileSizeUtil {

    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = getSize(new File(filePath));
        double unit;
        // sizeType 2, 3 and 4 divide by KB, MB and GB; any other value keeps bytes.
        switch (sizeType) {
            case 2:
                unit = 1024;
                break;
            case 3:
                unit = 1024 * 1024;
                break;
            case 4:
                unit = 1024 * 1024 * 1024;
                break;
            default:
                unit = 1;
                break;
        }
        // Rounded half up to two places: 1536 bytes with sizeType 2 gives 1.5, and 1000 bytes
        // gives 0.9765625, which rounds to 0.98.
        return new BigDecimal(size / unit).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static long getSize(File file) {
        // A missing path is not a directory, and File.length reports 0 for it.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when the directory cannot be read, which then counts as empty.
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
