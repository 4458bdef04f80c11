/*
 * Pages through a list of video URLs, inflating one player view per page and setting it up with
 * that page's URL, which also serves as its thumbnail source. The view itself is the page key.
 * instantiateItem returns it, destroyItem removes that same view, and isViewFromObject matches by
 * identity.
 */
package com.garrania.traceabilitytool.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.JzvdStd;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.glide.GlideImgManager;

import java.util.List;

public class VideoPageAdapter extends PagerAdapter {

    /**
     * Held by reference; getCount reads its size on each call, so changing the list needs
     * notifyDataSetChanged on this adapter.
     */
    private List<String> videoUrl;

    public VideoPageAdapter(List<String> list) {
        this.videoUrl = list;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new page view is inflated for every call; pages are not reused after destroyItem
        // removes them.
        View view = ResourcesUtils.inflate(R.layout.vp_video);

        JzvdStd player = view.findViewById(R.id.jzvd_video);
        final String url = videoUrl.get(position);
        // The video URL is also used as the thumbnail source, without the reformUrl step the
        // other adapters apply.
        GlideImgManager.loadImg(App.getInstance(), url, player.thumbImageView);
        player.setUp(url, "", 0);

        // The pager does not add the page itself, so the view must be attached here before it is
        // returned.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return videoUrl.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
