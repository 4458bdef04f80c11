/*
 * Shows the stored user's profile and a two-tab pager holding an IncompleteFragment and an
 * UploadedDataFragment. initEventAndData fills the profile from the first UserInfo row in the
 * local database, builds the two child fragments and connects the pager to the tab layout.
 * onResume fills the profile again once the views are bound. Three header controls open settings,
 * a fixed web page or the profile editor. The pager adapter reads mFragments and titles by the
 * same position.
 */
package com.garrania.traceabilitytool.ui.me;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.base.BaseFragment;
import com.garrania.traceabilitytool.contract.UserContract;
import com.garrania.traceabilitytool.core.bean.UserInfo;
import com.garrania.traceabilitytool.presenter.UserPresenter;
import com.garrania.traceabilitytool.ui.main.WebActivity;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.glide.GlideImgManager;
import com.garrania.traceabilitytool.wigdet.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserFragment extends BaseFragment<UserPresenter> implements UserContract.View {


    @BindView(R.id.iv_more_settings)
    ImageView ivMoreSettings;
    @BindView(R.id.iv_my_avatar)
    CircleImageView ivMyAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_edit_profile)
    TextView tvEditProfile;
    @BindView(R.id.tv_user_intro)
    TextView tvUserIntro;
    @BindView(R.id.tv_buy_coins)
    TextView tvBuyCoins;
    @BindView(R.id.vp_my_data)
    ViewPager vpMyData;
    @BindView(R.id.tl_my_data)
    TabLayout tlMyData;
    @BindView(R.id.tv_coins_num)
    TextView tvCoinsNum;

    /**
     * The titles are resolved when the fragment is constructed, so ResourcesUtils must be usable
     * by then. The order must match the order of fragments added to mFragments.
     */
    private String[] titles = {ResourcesUtils.getString(R.string.incomplete_data), ResourcesUtils.getString(R.string.uploaded_data)};
    /**
     * Pager pages in tab order; the list is built in initEventAndData, so the adapter must not be
     * queried before then.
     */
    private List<Fragment> mFragments;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initEventAndData() {
        //每次进入刷新界面数据
        refreshInfo();
        mFragments = new ArrayList<>();
        IncompleteFragment incompleteDataFragment = IncompleteFragment.newInstance();
        UploadedDataFragment completedDataFragment = UploadedDataFragment.newInstance();
        mFragments.add(incompleteDataFragment);
        mFragments.add(completedDataFragment);
        // The child fragment manager is used because these pages live inside this fragment.
        vpMyData.setAdapter(new UserFragmentAdapter(getChildFragmentManager()));
        tlMyData.setSelectedTabIndicatorColor(ResourcesUtils.getColor(R.color.colorPrimary));
        for (int i = 0; i < titles.length; i++) {
            tlMyData.addTab(tlMyData.newTab().setText(titles[i]));
        }
        // Links tab selection to pager scrolling, with the tab texts taken from the adapter's
        // getPageTitle.
        tlMyData.setupWithViewPager(vpMyData);
    }

    /**
     * Needs at least one stored UserInfo row, since get(0) on an empty result throws; only the
     * first row is shown. The photo value goes through ImageURLHelper.reformUrl before
     * GlideImgManager.loadImg puts it into the avatar view.
     */
    private void refreshInfo() {
        //刷新个人信息
        UserInfo userInfo = App.getInstance().getDaoSession().getUserInfoDao().loadAll().get(0);
        tvUserName.setText(userInfo.getFull_name());
        //头像
        String url = ImageURLHelper.reformUrl(userInfo.getPhoto());
        GlideImgManager.loadImg(getActivity(), url, ivMyAvatar);
        tvUserIntro.setText(userInfo.getPosition());
        // The money value is turned into text after a fixed label.
        tvCoinsNum.setText("小柿饼:" + userInfo.getMoney());
    }

    @OnClick({R.id.iv_more_settings, R.id.tv_edit_profile, R.id.tv_buy_coins})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more_settings:
                startActivity(SettingActivity.createIntent(getActivity()));
                break;
            case R.id.tv_buy_coins:
                // Opens a fixed page in WebActivity with a fixed title and null as the last
                // argument.
                startActivity(WebActivity.createIntent(getActivity(), "购买溯源码",
                        "http://admin.shop.example/Wxline/index?ex_id=X1GD3s&ttid=713", null));
                break;
            case R.id.tv_edit_profile:
                startActivity(PersonalInfoActivity.createIntent(getActivity()));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // tvUserName is null until the views are bound, so the profile is only refreshed once
        // there are views to fill.
        if (null != tvUserName) {
            refreshInfo();

        }
    }

    /**
     * Serves the pages straight from mFragments. The count comes from that list and titles are
     * looked up by the same position, so titles must have at least as many entries.
     */
    private class UserFragmentAdapter extends FragmentPagerAdapter {
        UserFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
