/*
 * Phone-number login screen. initView sets the default dial code 86 with its label, builds the
 * user-agreement text with a tappable link, and ties the login button's selected state to the
 * agreement checkbox. onClick handles three views: the country row opens CountryListActivity for a
 * result, the send-code button requests a code and runs a 60-step countdown, and the login button
 * checks the inputs before calling the presenter. After loginSuccess, checkId leads to hasAuth,
 * which opens MainActivity, or hasNotAuth, which opens IDActivity with the token.
 */
package com.garrania.traceabilitytool.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.LoginContract;
import com.garrania.traceabilitytool.core.bean.LoginInfo;
import com.garrania.traceabilitytool.presenter.LoginPresenter;
import com.garrania.traceabilitytool.utils.KeyboardUtils;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.utils.RxTimerUtil;
import com.garrania.traceabilitytool.wigdet.ProgressIndicator;
import com.garrania.traceabilitytool.wigdet.TextFiled;
import com.garrania.traceabilitytool.wigdet.checkbox.SmoothCheckBox;

import java.util.Locale;

import timber.log.Timber;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Request code for the country picker, matched in onActivityResult.
     */
    private static final int REQUEST_AREA_CODE = 1;
    /**
     * These match CountryListActivity's key strings so its result extras can be read here.
     */
    public final static String RESULT_KEY_COUNTRY = "country_name";
    public final static String RESULT_KEY_CODE = "country_code";
    @BindView(R.id.iv_indicator)
    ImageView ivIndicator;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_placeholder)
    ImageView ivPlaceholder;
    @BindView(R.id.rl_phone_number_address)
    LinearLayout rlPhoneNumberAddress;
    @BindView(R.id.tf_phone_number)
    TextFiled tfPhoneNumber;
    @BindView(R.id.ll_send_code)
    LinearLayout llSendCode;
    @BindView(R.id.tv_verify_code)
    TextFiled tvVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.cl_login)
    ConstraintLayout clLogin;
    @BindView(R.id.cb_user_agreement)
    SmoothCheckBox cbUserAgreement;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_login_hint)
    TextView tvLoginHint;

    /**
     * Dial code without the plus sign; it starts as "86" and is replaced by the picker result, and
     * both buttons check it for null before use.
     */
    private String areaCode;
    private ProgressIndicator progressIndicator;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // The three-letter country code is only logged.
        String iso3Country = getIso3Country(this);
        Timber.tag("iso3Country").d(iso3Country);

        setUserAgreement();

        tvAddress.setText("中国 +86");
        areaCode = "86";

        // The button's selected state only mirrors the checkbox; the login click still checks
        // isChecked itself.
        cbUserAgreement.setOnCheckedChangeListener((checkBox, isChecked) -> tvLogin.setSelected(isChecked));
    }


    private void setUserAgreement() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(ResourcesUtils.getString(R.string.user_agreement));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LoginActivity.this.startActivity(WebActivity.createIntent(LoginActivity.this, ResourcesUtils.getString(R.string.user_agreement_title), "file:///android_asset/useragreement.html", null));

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super leaves only the orange colour, so the underline
                // comes from the separate UnderlineSpan.
                ds.setColor(ResourcesUtils.getColor(R.color.orange));
            }
        };
        // The link covers characters 8 through 11 of the user_agreement string (the end index 12
        // is excluded). That text must have the link phrase at these positions, and a string
        // shorter than 12 characters makes setSpan throw IndexOutOfBoundsException.
        text.setSpan(clickableSpan, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        UnderlineSpan underlineSpan = new UnderlineSpan();
        text.setSpan(underlineSpan, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserAgreement.setText(text);
    }

    @OnClick({R.id.rl_phone_number_address, R.id.tv_login, R.id.tv_send_verify_code})
    public void onClick(View view) {
        // Both fields are read on every click, even though the country row does not use them.
        String phoneNumber = tfPhoneNumber.getText().toString().trim();
        String code = tvVerifyCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.rl_phone_number_address:
                startActivityForResult(CountryListActivity.createIntent(this), REQUEST_AREA_CODE);
                break;
            case R.id.tv_login:

                // The agreement check comes first and returns before any field is validated.
                if (!cbUserAgreement.isChecked()) {
                    showToast(ResourcesUtils.getString(R.string.agree_with_agreement_first));
                    return;
                }

                if (phoneNumber.equals("")) {
                    showToast(ResourcesUtils.getString(R.string.phone_number_can_not_be_null));
                } else if (code.equals("")) {
                    showToast(ResourcesUtils.getString(R.string.code_can_not_be_null));
                } else if (areaCode == null) {
                    showToast(ResourcesUtils.getString(R.string.plz_choose_country));
                } else {
                    progressIndicator = new ProgressIndicator(this);
                    progressIndicator.show();
                    mPresenter.login(phoneNumber, code);
                    // The keyboard is hidden only after the request has been sent.
                    KeyboardUtils.hideKeyboard(tvLogin);
                }
                break;
            case R.id.tv_send_verify_code:
                if (areaCode == null) {
                    showSnackBar(ResourcesUtils.getString(R.string.plz_choose_country));
                } else {
                    // For this one number, no code request is made, but the countdown below still
                    // runs.
                    if (!phoneNumber.equals("10000000000")) {
                        //获取验证码
                        mPresenter.getVerificationCode(phoneNumber, areaCode);
                    }

                    // The button stays grey and unclickable until doComplete restores it.
                    tvSendVerifyCode.setTextColor(ResourcesUtils.getColor(R.color.text_gray));
                    tvSendVerifyCode.setClickable(false);
                    RxTimerUtil.interval(1, 60, new RxTimerUtil.IRxNext() {
                        @Override
                        public void doNext(long number) {
                            // The label shows 60 minus the tick count, so tick 1 shows 59.
                            tvSendVerifyCode.setText(String.format(ResourcesUtils.getString(R.string.code_count_down), String.valueOf(60 - number)));
                        }

                        @Override
                        public void doComplete() {
                            tvSendVerifyCode.setText(ResourcesUtils.getString(R.string.send_verify_code));
                            tvSendVerifyCode.setTextColor(ResourcesUtils.getColor(R.color.orange));
                            tvSendVerifyCode.setClickable(true);
                            RxTimerUtil.cancel();
                        }
                    });
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker gives null data, which keeps the previous area code and label.
        if (data != null) {
            if (requestCode == REQUEST_AREA_CODE) {
                areaCode = data.getStringExtra(RESULT_KEY_CODE);
                // The label reads as name, space, plus sign, then the code.
                tvAddress.setText(data.getStringExtra(RESULT_KEY_COUNTRY) + " +" + data.getStringExtra(RESULT_KEY_CODE));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void loginSuccess(LoginInfo data) {
        // The token from the login response is checked next; the result comes back through hasAuth
        // or hasNotAuth.
        progressIndicator.hide();
        mPresenter.checkId(data.getToken());

    }


    @Override
    public void hasAuth() {
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    @Override
    public void hasNotAuth(String token) {
        startActivity(IDActivity.createIntent(this, token));
        finish();
    }

    @Override
    public void loginFailed(String msg) {
        // The indicator is created only in the login branch, so the field can still be null here.
        if (progressIndicator != null) {
            progressIndicator.hide();
        }
    }

    /**
     * 获取当前语言环境的ISO 3166 三字母国家/地区代码。
     */
    public String getIso3Country(Context context) {
        // getISO3Country throws MissingResourceException when the locale's country has no
        // three-letter code.
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.getISO3Country();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by the send-code button once the screen is destroyed.
        RxTimerUtil.cancel();
    }
}
