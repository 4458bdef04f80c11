package com.garrania.traceabilitytool.ui.main;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.garrania.traceabilitytool.R;
import com.garrania.traceabilitytool.base.BaseActivity;
import com.garrania.traceabilitytool.contract.WebContract;
import com.garrania.traceabilitytool.presenter.WebPresenter;
import com.garrania.traceabilitytool.utils.ResourcesUtils;
import com.garrania.traceabilitytool.wigdet.TitleBar;

/**
 * Shows a page (an asset such as the user agreement, or a web page) under a title bar.
 */
public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * @param html page content to show instead of loading url, with url as its base; null loads
     *             url
     */
    public static Intent createIntent(Context context, String title, String url, String html) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("html", html);
        return intent;
    }

    @Override
    protected void initView() {
        super.initView();
        String url = getIntent().getStringExtra("url");
        String html = getIntent().getStringExtra("html");
        // JavaScript stays on for every page shown, assets and web pages alike.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        if (html != null) {
            // url serves as the base, so relative links and resources in html resolve against it.
            // A null url gives an about:blank base.
            webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
        } else {
            // Without html, url must be set. The title comes separately, from the "title" extra.
            webView.loadUrl(url);
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setImmersive(true);
        setTintColor(titleBar, R.color.text_black);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setTitleColor(ResourcesUtils.getColor(R.color.text_black));
        titleBar.setLeftImageResource(R.drawable.h_return);
        titleBar.setLeftClickListener(v -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView. No call may reach it after this point.
        webView.destroy();
        super.onDestroy();
    }
}
