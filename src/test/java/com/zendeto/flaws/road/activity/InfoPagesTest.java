/*
 * Checks the information screens. PrivacyActivity picks an asset page and a title from its type
 * extra, loads the page with JavaScript on and, when loading finishes, calls two page functions to
 * put in the names. FeedbackActivity confirms a submit with a toast, clears the text and closes.
 * On both screens the back control closes the activity.
 */
package com.zendeto.flaws.road.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fbchafgfj.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {
    /** The first view showing this text or described by it, or null. */
    private static View find(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Both flags together match visible labels and icon-only controls that carry only a
        // content description, such as the back button.
        a.getWindow().getDecorView().findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void eachTypeLoadsItsPageThenFillsInTheNamesAndBackCloses() throws Exception {
        // Index i of pages and of titles belongs to type i.
        String[] pages = {"privacy_policy.html", "user_agreement.html", "vip.html"};
        String[] titles = {"隐私政策", "用户协议", "购买须知"};
        for (int type = 0; type < 3; type++) {
            PrivacyActivity a = Robolectric.buildActivity(PrivacyActivity.class,
                    new Intent().putExtra("type", type)).setup().get();
            assertNotNull(find(a, titles[type]));
            assertEquals("file:///android_asset/" + pages[type], shadowOf(a.webView).getLastLoadedUrl());
            assertTrue(a.webView.getSettings().getJavaScriptEnabled());
            String html = new String(a.getAssets().open(pages[type]).readAllBytes(), UTF_8);
            // The asset page must define both functions that the activity calls once loading ends.
            assertTrue(html.contains("function setCompany(") && html.contains("function textModify("));

            List<String> js = new ArrayList<>();
            // The client is taken before webView is replaced, because the replacement has no
            // client installed.
            WebViewClient client = shadowOf(a.webView).getWebViewClient();
            // The replacement records each script rather than running it; the list fills only if
            // onPageFinished evaluates through the webView field.
            a.webView = new WebView(a) {
                @Override
                public void evaluateJavascript(String script, ValueCallback<String> callback) {
                    js.add(script);
                }
            };
            // Every type expects the same two calls with the same names, whatever URL is passed.
            client.onPageFinished(a.webView, "");
            assertEquals(Arrays.asList("setCompany('计分板工作室')", "textModify('计分板')"), js);

            find(a, "返回").performClick();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void feedbackSubmitTipsClearsAndClosesAndBackCloses() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertNotNull(find(a, "问题反馈"));
        a.etContent.setText("比分不对");
        a.findViewById(R.id.btnSubmit).performClick();
        shadowOf(getMainLooper()).idle();
        // Submitting some text toasts, empties the field and finishes, all before the looper goes
        // idle.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", a.etContent.getText().toString());
        assertTrue(a.isFinishing());

        // A fresh instance, because the first one is already finishing.
        a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        find(a, "返回").performClick();
        assertTrue(a.isFinishing());
    }
}
