/*
 * Holds final references to four views of one layout, including a PDFView from the barteksc
 * pdfviewer library. The protected constructor fills them once from views a subclass supplies.
 */
package com.talnetra.lms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityPdfShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pdfBack;

  @NonNull
  public final TextView pdfShare;

  @NonNull
  public final PDFView mPdfView;

  @NonNull
  public final TextView pdfcount;

  /**
   * pdfShare and pdfcount are both TextViews, so swapping them in a call compiles but binds each
   * to the other's widget.
   */
  protected ActivityPdfShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pdfBack, TextView pdfShare, PDFView mPdfView, TextView pdfcount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfBack = pdfBack;
    this.pdfShare = pdfShare;
    this.mPdfView = mPdfView;
    this.pdfcount = pdfcount;
  }
}
