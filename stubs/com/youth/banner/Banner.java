// Stand-in for Banner 1.x (not served): a ViewPager of images made by an ImageLoader, with click and auto-play.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;
import java.util.ArrayList;
import java.util.List;

/**
 * setImages + setImageLoader, then start() builds one page per image. The pages advance every delayTime ms, wrapping from the last to the first; touching the banner pauses it.
 * Positions given to listeners are image indices. No indicator is drawn (setBannerStyle is kept only).
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final List<Object> images = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    @SuppressWarnings("rawtypes") private ImageLoaderInterface imageLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageListener;
    private int delayTime = 2000;
    private int bannerStyle = 1;
    private final Runnable advance = new Runnable() {
        @Override public void run() {
            if (pages.size() > 1) {
                // Unlike Banner 1.x, which pads its pager with an extra page at each end to loop
                // smoothly, this stub jumps back without animation: with 3 pages on page 2,
                // (2+1)%3 gives 0 and 2+1<3 is false, so the scroll is instant.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size(), pager.getCurrentItem() + 1 < pages.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) { this(context, null); }
    public Banner(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int p, float o, int px) { if (pageListener != null) pageListener.onPageScrolled(p, o, px); }
            @Override public void onPageSelected(int p) { if (pageListener != null) pageListener.onPageSelected(p); }
            @Override public void onPageScrollStateChanged(int s) { if (pageListener != null) pageListener.onPageScrollStateChanged(s); }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) images.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface<?> imageLoader) { this.imageLoader = imageLoader; return this; }
    public Banner setOnBannerListener(OnBannerListener listener) { this.bannerListener = listener; return this; }
    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) { this.pageListener = listener; return this; }
    public Banner setDelayTime(int delayTime) { this.delayTime = delayTime; return this; }
    public Banner setBannerStyle(int bannerStyle) { this.bannerStyle = bannerStyle; return this; }

    /** (Re)builds the pages from the images and starts auto-play. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        pages.clear();
        for (int i = 0; i < images.size(); i++) {
            View page = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (page == null) page = new ImageView(getContext());
            if (page instanceof ImageView) ((ImageView) page).setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) imageLoader.displayImage(getContext(), images.get(i), page);
            final int index = i;
            page.setOnClickListener(v -> { if (bannerListener != null) bannerListener.OnBannerClick(index); });
            pages.add(page);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return pages.size(); }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
            @Override public Object instantiateItem(ViewGroup container, int position) {
                View v = pages.get(position);
                if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
                container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return v;
            }
            @Override public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        removeCallbacks(advance);
        postDelayed(advance, delayTime);
    }

    private void stopAutoPlay() { removeCallbacks(advance); }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        int a = ev.getActionMasked();
        if (a == MotionEvent.ACTION_DOWN) stopAutoPlay();
        else if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL || a == MotionEvent.ACTION_OUTSIDE) startAutoPlay();
        return super.dispatchTouchEvent(ev);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!pages.isEmpty()) startAutoPlay();
    }

    @Override protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
