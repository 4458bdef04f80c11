/*
 * Home screen fragment that shows the signed-in user's avatar and sends four buttons to the trace
 * record, more-videos, purchase web page and intro video screens. It asks HomePresenter for user
 * info when its data is first set up, and again on each resume while the portrait view is bound.
 * The HomeContract.View callbacks below handle the outcome: setAvatar draws the portrait from the
 * first stored UserInfo row, getUserInfoFailed falls back to that same drawing, and loginFailed
 * sends the user to the login screen.
 */
package com.garrania.traceabilitytool.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.base.BaseFragment;
import com.garrania.traceabilitytool.contract.HomeContract;
import com.garrania.traceabilitytool.core.bean.UserInfo;
import com.garrania.traceabilitytool.presenter.HomePresenter;
import com.garrania.traceabilitytool.ui.main.LoginActivity;
import com.garrania.traceabilitytool.ui.main.WebActivity;
import com.garrania.traceabilitytool.ui.traceability.RecordActivity;
import com.garrania.traceabilitytool.utils.ActivityCollector;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.glide.GlideImgManager;
import com.garrania.traceabilitytool.wigdet.CircleImageView;

import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    Unbinder unbinder;
    @BindView(R.id.iv_home_portrait)
    CircleImageView ivHomePortrait;
    @BindView(R.id.tv_go_to_know)
    TextView tvGoToKnow;
    @BindView(R.id.tv_go_to_buy)
    TextView tvGoToBuy;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initEventAndData() {

        // First user info request; onResume repeats it on later resumes.
        mPresenter.getUserInfo();
    }

    @OnClick({R.id.tv_check_more_videos, R.id.tv_trace_source, R.id.tv_go_to_buy, R.id.tv_go_to_know})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_trace_source:
                startActivity(RecordActivity.createIntent(getActivity(), 0L));
                break;
            case R.id.tv_check_more_videos:
                startActivity(IntroVideoListActivity.createIntent(getActivity()));
                break;
            case R.id.tv_go_to_buy:
                // Opens the purchase page in WebActivity with a fixed title and address, and null
                // as the last argument.
                startActivity(WebActivity.createIntent(getActivity(), "购买溯源码", "http://admin.tracestore.example/Wxline/index?ex_id=X1GD3s&ttid=713",null));
                break;
            case R.id.tv_go_to_know:
                // This fixed video address goes to the player as written, unlike list items in
                // IntroVideoListActivity, which pass through ImageURLHelper.reformUrl first.
                startActivity(VideoPlayActivity.createIntent(getActivity(), "http://img.tracestore.example/admin/resource/1548236559147.mp4"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches only while the portrait view field is set, so setAvatar has a view to draw
        // into.
        if(ivHomePortrait!=null){
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void setAvatar() {
        // Reads every stored UserInfo row and uses only the first; with no rows nothing is drawn
        // and the portrait keeps whatever image it already shows.
        List<UserInfo> userInfoList = App.getInstance().getDaoSession().getUserInfoDao().loadAll();
        if(userInfoList.size()>0){
            UserInfo userInfo = userInfoList.get(0);
            // The stored photo path passes through ImageURLHelper.reformUrl before GlideImgManager
            // loads it into the portrait view.
            GlideImgManager.loadImg(getActivity(), ImageURLHelper.reformUrl(userInfo.getPhoto()),ivHomePortrait);
        }
    }

    @Override
    public void getUserInfoFailed() {
        // On failure the avatar still comes from the stored UserInfo row, so a photo saved earlier
        // stays visible.
        setAvatar();
    }

    @Override
    public void loginFailed(String msg) {
        showToast(msg);
        // The login screen is started before ActivityCollector.reLogin runs, using this fragment's
        // activity as the context.
        startActivity(LoginActivity.createIntent(getActivity()));
        ActivityCollector.getInstance().reLogin();
    }
}
