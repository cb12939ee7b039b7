/*
 * Draws the view's bitmap scaled to cover the whole view and clipped to rounded corners, in place
 * of ImageView's own drawing. onDraw gets a bitmap from the current drawable through getBitmap,
 * builds a matrix that scales and centres it, and paints a round rectangle with a bitmap shader.
 * The matrix, rectangle and paint are reused across draws. When no bitmap is found or the view has
 * no size yet, ImageView draws as usual.
 */
package com.talnetra.thirdview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class RoundImageViewByBitmapShader extends ImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    private final RectF mRect = new RectF();
    /**
     * Corner radius: 8 dp, converted to pixels once in the constructor using the screen density.
     */
    private final float mRadius;

    public RoundImageViewByBitmapShader(Context context) {
        this(context, null);
    }

    public RoundImageViewByBitmapShader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = getBitmap(getDrawable());
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        // Taking the larger ratio makes the bitmap cover both axes and crops the overflow: a
        // 100x100 bitmap in a 200x100 view gets scale 2 and becomes 200x200.
        float scale = Math.max(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        mMatrix.setScale(scale, scale);
        // Centres the scaled bitmap. In that example the x shift is 0 and the y shift is (100 -
        // 200) / 2 = -50, so equal strips are cut from the top and the bottom.
        mMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(mMatrix);
        mPaint.setShader(shader);
        mRect.set(0, 0, getWidth(), getHeight());
        // The rectangle spans the full view, so padding and scaleType are not applied on this
        // path.
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
    }

    private Bitmap getBitmap(Drawable drawable) {
        // For a layered drawable only the topmost layer is checked, and any drawable that is not a
        // bitmap yields null.
        if (drawable instanceof LayerDrawable && ((LayerDrawable) drawable).getNumberOfLayers() > 0) {
            LayerDrawable layers = (LayerDrawable) drawable;
            drawable = layers.getDrawable(layers.getNumberOfLayers() - 1);
        }
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }
}
