/*
 * Runs the main two-tab screen. initView fills mFragments with the home fragment at index 0 and
 * the user fragment at index 1, then shows index 0. Tab clicks route through switchFragment, which
 * hides the fragment at mLastFgIndex and shows the chosen one. switchFragment adds each fragment
 * to the container the first time it is shown. mFragments must be filled before any switchFragment
 * call. The publish button opens RecordActivity, and a hint banner is hidden either by its close
 * icon or by a one-shot 5-second timer.
 */
package com.garrania.traceabilitytool.ui.main;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.base.BaseFragment;
import com.garrania.traceabilitytool.contract.MainContract;
import com.garrania.traceabilitytool.presenter.MainPresenter;
import com.garrania.traceabilitytool.ui.home.HomeFragment;
import com.garrania.traceabilitytool.ui.me.UserFragment;
import com.garrania.traceabilitytool.ui.traceability.RecordActivity;
import com.garrania.traceabilitytool.wigdet.TabBarItem;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @describe 主页
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.tab_home)
    TabBarItem tabHome;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_publish)
    LinearLayout llPublish;
    @BindView(R.id.tab_user)
    TabBarItem tabUser;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.iv_close_hint)
    ImageView ivCloseHint;
    @BindView(R.id.cl_hint)
    ConstraintLayout clHint;

    /**
     * Index order is fixed: 0 is home and 1 is user, matching the positions passed by onClick.
     */
    private List<BaseFragment> mFragments;

    /**
     * Starts at the int default 0, so the first switchFragment(0) hides and then shows the same
     * home fragment in one transaction.
     */
    private int mLastFgIndex;

    /**
     * @param context 上下文
     * @return 目标意图
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        mFragments = new ArrayList<>();
        HomeFragment homeFragment = HomeFragment.newInstance();
        UserFragment userFragment = UserFragment.newInstance();
        mFragments.add(homeFragment);
        mFragments.add(userFragment);
        // Marks the home tab selected so it matches the fragment shown by switchFragment(0) below.
        tabHome.setSelected(true);
        //初始化显示fragment
        switchFragment(0);

        // Emits once after 5000 ms and hides the hint on the main thread; AutoDispose ends the
        // subscription at ON_DESTROY, so the callback cannot run after the activity is destroyed.
        Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(aLong -> {
                    clHint.setVisibility(View.GONE);
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * tv_hint, the hint text, has no case below, so a click on it falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.tab_home, R.id.tab_user, R.id.ll_publish, R.id.iv_close_hint, R.id.tv_hint})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tab case switches the fragment and also sets both tabs' selected state, so
            // exactly one tab shows as selected.
            case R.id.tab_home:
                switchFragment(0);
                tabHome.setSelected(true);
                tabUser.setSelected(false);
                break;
            case R.id.tab_user:
                switchFragment(1);
                tabHome.setSelected(false);
                tabUser.setSelected(true);
                break;
            case R.id.ll_publish:
                // Opens the record screen with the argument 0 as given.
                startActivity(RecordActivity.createIntent(this, 0));
                break;
            case R.id.iv_close_hint:
                clHint.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 显示Fragment
     * @param position 选中Fragment index
     */
    private void switchFragment(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The target and the last fragment are both read before mLastFgIndex is updated; reading
        // lastFg after the update would return the target itself.
        Fragment targetFg = mFragments.get(position);
        Fragment lastFg = mFragments.get(mLastFgIndex);
        mLastFgIndex = position;
        ft.hide(lastFg);
        if (!targetFg.isAdded()) {
            // When the target is not yet added, a separate transaction that removes it is
            // committed before ft adds it to fl_container.
            getSupportFragmentManager().beginTransaction().remove(targetFg).commitAllowingStateLoss();
            ft.add(R.id.fl_container, targetFg);
        }
        ft.show(targetFg);
        // commitAllowingStateLoss commits even after the activity state has been saved, at the
        // cost that the change may be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

}
