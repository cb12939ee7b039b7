// Stand-in for the AndroidPdfViewer library (renderer cannot run under Robolectric): load-complete callback.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
