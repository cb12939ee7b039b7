/*
 * Builds styled text through a fluent chain that locates a substring and applies a colour or click
 * span to it. make records the range of the latest located substring. Each following
 * foregroundColor or click call styles that range until the next make, and build returns the
 * builder itself.
 */
package com.talnetra.tools.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class SpanUtil {

    public static SpannableBuilder builder(CharSequence text) {
        return new SpannableBuilder(text);
    }

    public static class SpannableBuilder {
        private final SpannableStringBuilder mBuilder;
        private int mStart = -1;
        private int mEnd = -1;

        private SpannableBuilder(CharSequence text) {
            mBuilder = new SpannableStringBuilder(text);
        }

        public SpannableBuilder make(String part) {
            // Only the first occurrence is found; for "Agree to Terms" and part "Terms" the range
            // is 9 to 14. If the text lacks the part, both bounds become -1 and later styling
            // calls do nothing.
            mStart = mBuilder.toString().indexOf(part);
            mEnd = mStart < 0 ? -1 : mStart + part.length();
            return this;
        }

        public SpannableBuilder foregroundColor(int color) {
            if (mStart >= 0) {
                mBuilder.setSpan(new ForegroundColorSpan(color), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public SpannableBuilder click(TextView textView, final View.OnClickListener listener) {
            if (mStart >= 0) {
                mBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Not calling super keeps the text's own colour and drops the underline,
                        // so the link looks like plain text unless a colour span is added.
                        ds.setUnderlineText(false);
                    }
                }, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A ClickableSpan only receives taps when its TextView uses a link movement
                // method.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return this;
        }

        public SpannableStringBuilder build() {
            // Returns the live builder, not a copy.
            return mBuilder;
        }
    }
}
