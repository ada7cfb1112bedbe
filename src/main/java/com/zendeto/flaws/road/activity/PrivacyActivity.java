/*
 * Shows one of three bundled HTML pages in a WebView, picked by the int "type" extra that start()
 * puts in the launch intent. Once a page finishes loading, two JavaScript functions in it,
 * setCompany and textModify, are called with resource strings, so every page loaded here needs
 * both. The top bar title follows the chosen page, and clicking the view from topBar.p() finishes
 * the activity.
 */
package com.zendeto.flaws.road.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zendeto.flaws.road.base.ActivityContext;
import com.scoreboard.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity extends ActivityContext {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0, so the privacy policy page is the default.
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be enabled, or the evaluateJavascript calls below would not run the
        // page's functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both callbacks are empty, so whatever the page functions return is ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                webView.evaluateJavascript("textModify('" + getString(org.litepal.R.string.app_name) + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
            }
        });
        // The titles mean privacy policy, purchase notes and user agreement; type 2 picks purchase
        // notes, and any value other than 0 and 2, e.g. 1, gets the user agreement.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else if (type == 2) {
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.p().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
