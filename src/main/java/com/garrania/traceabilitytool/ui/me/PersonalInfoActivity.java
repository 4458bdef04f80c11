/*
 * Shows the profile held in the first stored UserInfo record and lets the user change the avatar,
 * nickname and summary. The avatar is chosen with Matisse, previewed at once, uploaded through
 * FileUploadManager, and the returned URL is passed to the presenter's changeAvatar. Nickname and
 * summary are edited in ProfileEditorActivity; the text comes back under KEY_CONTENT and goes to
 * changeName or changeIntro. The view is refilled from the database in initView, in onResume, and
 * when the presenter calls updateInfo.
 */
package com.garrania.traceabilitytool.ui.me;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.application.App;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.PersonalInfoContract;
import com.garrania.traceabilitytool.core.bean.UserInfo;
import com.garrania.traceabilitytool.core.manager.FileUploadManager;
import com.garrania.traceabilitytool.presenter.PersonalInfoPresenter;
import com.garrania.traceabilitytool.utils.FileProviderUtils;
import com.garrania.traceabilitytool.utils.ImageURLHelper;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.glide.GifSizeFilter;
import com.garrania.traceabilitytool.utils.glide.GlideImgManager;
import com.garrania.traceabilitytool.utils.glide.MyGlideEngine;
import com.garrania.traceabilitytool.wigdet.CircleImageView;
import com.garrania.traceabilitytool.wigdet.ProgressIndicator;
import com.garrania.traceabilitytool.wigdet.TitleBar;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * @describe 个人信息
 */
public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.View {

    @BindView(R.id.ci_profile)
    CircleImageView ciProfile;
    @BindView(R.id.rl_profile_image)
    RelativeLayout rlProfileImage;
    @BindView(R.id.iv_profile_indicator)
    ImageView ivProfileIndicator;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.rl_nick_name)
    RelativeLayout rlNickName;
    @BindView(R.id.iv_nick_indicator)
    ImageView ivNickIndicator;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.iv_gender_indicator)
    ImageView ivGenderIndicator;
    @BindView(R.id.tv_summary_title)
    TextView tvSummaryTitle;
    @BindView(R.id.rl_summary)
    RelativeLayout rlSummary;
    @BindView(R.id.tv_summary_value)
    TextView tvSummaryValue;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    private static final String TYPE_EDIT = "type_edit";
    /**
     * Intent extra key that onActivityResult reads for text returned by the editor.
     */
    public static final String KEY_CONTENT = "key_content";
    /**
     * Request codes 1, 2 and 3 are distinct so that onActivityResult can route each result to the
     * right branch.
     */
    private static final int REQUEST_NAME = 2;
    private static final int REQUEST_SUMMARY = 3;

    private static final int REQUEST_CODE_CHOOSE = 1;

    /**
     * @param context 上下文
     * @return 目标意图
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PersonalInfoActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        // get(0) requires at least one stored UserInfo; with an empty table it throws
        // IndexOutOfBoundsException.
        UserInfo userInfo = App.getInstance()
                .getDaoSession()
                .getUserInfoDao()
                .loadAll()
                .get(0);
        tvNickName.setText(userInfo.getName());
        // The photo value is passed through ImageURLHelper.reformUrl before Glide loads it into
        // the round avatar.
        GlideImgManager.loadImg(this, ImageURLHelper.reformUrl(userInfo.getPhoto()), ciProfile);
        tvRealName.setText(userInfo.getFull_name());
        tvGender.setText(userInfo.getSex());
        // The summary row shows the user's position field.
        tvSummaryValue.setText(userInfo.getPosition());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initTitleBar() {
        titleBar.setImmersive(true);
        setTintColor(titleBar, R.color.text_black);
        titleBar.setTitle(ResourcesUtils.getString(R.string.my_profile));
        titleBar.setLeftImageResource(R.drawable.h_return);
        titleBar.setLeftClickListener(v -> finish());
    }

    @OnClick({R.id.rl_profile_image, R.id.rl_nick_name, R.id.rl_gender, R.id.rl_summary})
    public void onClick(View v) {
        // rl_gender is bound in @OnClick but has no case, so a click on it does nothing.
        switch (v.getId()) {
            case R.id.rl_profile_image:
                openGallery();
                break;
            case R.id.rl_nick_name:
                // The current text goes to the editor. The result comes back under KEY_CONTENT
                // with REQUEST_NAME, and the field type is given as "nickName".
                startActivityForResult(ProfileEditorActivity.createIntent(this, tvNickName.getText().toString(), "nickName"), REQUEST_NAME);
                break;
            case R.id.rl_summary:
                // Same flow as the nickname row, with the "summary" type and REQUEST_SUMMARY.
                startActivityForResult(ProfileEditorActivity.createIntent(this, tvSummaryValue.getText().toString(), "summary"), REQUEST_SUMMARY);
                break;
        }
    }

    private void openGallery() {
        // Allows images only, at most one, with camera capture through this app's file provider.
        // GIFs are filtered by 320x320 and 5 * Filter.K * Filter.K size limits, and the result
        // returns under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .countable(true)
                .maxSelectable(1)
                .captureStrategy(new CaptureStrategy(true, FileProviderUtils.getFileProviderName(this)))
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                if (resultCode == RESULT_OK) {
                    // Only the first URI is used, matching maxSelectable(1).
                    List<Uri> uris = Matisse.obtainResult(data);
                    String filePath = FileProviderUtils.getRealPathFromURI(this, uris.get(0));
                    try {
                        // The local bitmap is shown before uploading; an IOException here is only
                        // printed and the upload still goes ahead.
                        ciProfile.setImageBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), uris.get(0)));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    ProgressIndicator progressIndicator = new ProgressIndicator(this);
                    progressIndicator.show();
                    // The upload target comes from ImageURLHelper for the picture extension; the
                    // progress indicator is dismissed on both success and failure.
                    FileUploadManager.getInstance().upload(filePath, ImageURLHelper.getRecommendUrl(ImageURLHelper.EXTNAME_PICTURE), new FileUploadManager.UploadComplete() {
                        @Override
                        public void success(String filePath, String url) {
                            progressIndicator.dismiss();
                            // Timber.tag sets the tag for the next log call only, which is the url
                            // line below.
                            Timber.tag("上传图片完成");
                            Timber.d(url);
                            // Only a successful upload updates the avatar through the presenter;
                            // on failure the local preview stays and the failure is logged.
                            mPresenter.changeAvatar(url);
                        }

                        @Override
                        public void failure(String filePath, String url) {
                            progressIndicator.dismiss();
                            Timber.d("上传失败");
                        }
                    });
                }
                break;
            case REQUEST_NAME:
                // resultCode is not checked here; the branch runs whenever the editor returned an
                // Intent, and a null Intent is skipped.
                if (data != null) {
                    String content = data.getStringExtra(KEY_CONTENT);
                    mPresenter.changeName(content);
                }
                break;
            case REQUEST_SUMMARY:
                if (data != null) {
                    String content = data.getStringExtra(KEY_CONTENT);
                    mPresenter.changeIntro(content);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check means refreshUserInfo runs only once the bound views exist.
        if(ivProfileIndicator != null) {
            refreshUserInfo();
        }
    }

    @Override
    public void updateInfo() {
        // Called by the presenter after a change; it rereads the first UserInfo record and refills
        // the views.
        refreshUserInfo();
    }
}
