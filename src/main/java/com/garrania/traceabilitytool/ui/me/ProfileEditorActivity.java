/*
 * Lets the user edit one profile text and hands the result back to the screen that started it.
 * createIntent packs the current text and an edit type into the intent. initView copies the text
 * into the field and picks single-line or multi-line input from the type. The confirm action in
 * the title bar trims the input and returns it with result code 1. If nothing is left after
 * trimming, it shows a toast and the screen stays open.
 */
package com.garrania.traceabilitytool.ui.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.ProfileEditorContract;
import com.garrania.traceabilitytool.presenter.ProfileEditorPresenter;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.wigdet.TitleBar;

/**
 * 个人信息编辑
 */
public class ProfileEditorActivity extends BaseActivity<ProfileEditorPresenter> implements ProfileEditorContract.View {

    /**
     * This extra key carries both the starting text and the returned text. It is public so the
     * caller can read the result with it.
     */
    public static final String KEY_CONTENT = "key_content";
    private static final String TYPE_EDIT = "type_edit";
    private static final int RESULT_INFO = 1;
    @BindView(R.id.et_user_info)
    EditText editText;
    @BindView(R.id.ll_edit_content)
    LinearLayout llEditContent;
    @BindView(R.id.tv_text_count)
    TextView textView;

    public static Intent createIntent(Context context, String keyContent, String typeEdit) {
        Intent intent = new Intent(context, ProfileEditorActivity.class);
        intent.putExtra(KEY_CONTENT, keyContent);
        intent.putExtra(TYPE_EDIT, typeEdit);
        return intent;
    }

    @Override
    protected void initTitleBar() {
        titleBar.setImmersive(true);
        setTintColor(titleBar, R.color.text_black);
        titleBar.setTitle(ResourcesUtils.getString(R.string.my_profile));
        titleBar.setLeftImageResource(R.drawable.h_return);
        titleBar.setLeftClickListener(v ->
                finish()
        );
        titleBar.addAction(new TitleBar.TextAction(ResourcesUtils.getString(R.string.confirm)) {
            @Override
            public void performAction(View view) {
                String content = editText.getText().toString().trim();
                // Input made only of spaces trims to an empty string and is rejected here, just
                // like empty input.
                if (content.equals("")) {
                    showToast(ResourcesUtils.getString(R.string.plz_input_info));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(TYPE_EDIT, "nickName");
                    intent.putExtra(KEY_CONTENT, content);
                    setResult(RESULT_INFO, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        editText.setText(getIntent().getStringExtra(KEY_CONTENT));
        // The launching intent must carry a non-null type, because equals is called on it. Types
        // other than "nickName" and "summary" leave the line mode as the layout sets it.
        if (getIntent().getStringExtra(TYPE_EDIT).equals("nickName")) {
            editText.setSingleLine(true);
        } else if (getIntent().getStringExtra(TYPE_EDIT).equals("summary")) {
            editText.setSingleLine(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_editor;
    }
}
