/*
 * Shows a paged set of images. The constructor fills this FrameLayout with a ViewPager, and
 * setImageResources gives the pager an adapter over a LunBoBean list. Each page is a
 * center-cropped RoundImageViewByBitmapShader, and the ImageCycleViewListener handles both loading
 * its image and its clicks, so this class loads no images itself.
 */
package com.talnetra.thirdview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talnetra.bean.LunBoBean;

import java.util.List;

public class ImageCycleView extends FrameLayout {
    private final ViewPager mViewPager;

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageResources(final List<LunBoBean> list, final ImageCycleViewListener listener, boolean flag) {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Read from the captured list on every call. ViewPager throws if this count
                // changes without notifyDataSetChanged, and the anonymous adapter offers no
                // outside handle for calling it.
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                RoundImageViewByBitmapShader page = new RoundImageViewByBitmapShader(getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // position is fixed for each page, so a click reports the index that page was
                // built for.
                page.setOnClickListener(v -> listener.onImageClick(list.get(position), position, v));
                container.addView(page);
                listener.displayImage(list.get(position).picUrl, page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, RoundImageViewByBitmapShader imageView);

        void onImageClick(LunBoBean info, int position, View imageView);
    }
}
