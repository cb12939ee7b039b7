// Stand-in for the AndroidPdfViewer library (renderer cannot run under Robolectric): page-change callback.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
