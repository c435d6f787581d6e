/*
 * Shows a web page in a WebView with JavaScript enabled, under a header. On first creation the
 * url, type and name come from the launching intent, and on re-creation Icepick's Bundles restores
 * them from the saved state. Type 0 ignores the passed url and loads the server's more page under
 * a fixed title, while any other type uses the passed url and name. The base class's loading view
 * stays on until page progress reaches 100. Back steps through the WebView history before leaving,
 * and WebView pause and resume follow the activity's.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.R;
import com.yaming.httpclient.client.HttpClient;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity {
    WebView webView;
    private HeaderView header;

    String url;
    int type;
    String name;

    ImageButton backButton;

    @Override
    public final void onLoadFinish(final Object result) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);

        if (savedInstanceState == null) {
            //不是恢复时，从Intent读取参数，恢复时由Bundles还原
            type = getIntent().getIntExtra("type", 0);
            url = getIntent().getStringExtra("url");
            name = getIntent().getStringExtra("name");
        }else{
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        header = new HeaderView(this);
        webView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Loading shows at once, and the chrome client below hides it when progress reaches 100.
        showLoading();

        switch (type) {
            case (0):
                header.setTitle(R.string.more_s);
                // Type 0 ignores any passed url and always loads AppConfig.moreUrl on the server.
                url = HttpClient.getBaseUrl() + AppConfig.moreUrl;
                break;
            default:
                // Non-zero types take url and name from the extras as given; a missing url extra
                // leaves url null when loadUrl runs.
                header.setTitle(name);
                break;
        }

        webView.loadUrl(url);
        // A plain WebViewClient keeps clicked links loading inside this WebView instead of passing
        // them to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Any progress below 100, including a new page started from a link, shows the
                // loading view again.
                if (progress == 100) {
                    WebClientActivity.this.hideLoading();
                } else {
                    WebClientActivity.this.showLoading();
                }
            }
        });

        // Looked up after setContentView because the header's left button belongs to this layout.
        backButton = ButterKnife.findById(this, R.id.header_left_small);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history. Only when no history is left does the default
        // handling run and close the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super so the activity's own state is saved first, with the url, type and
        // name added for restoring in onCreate.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadingViewId() {
        // Ties the base class's loading and content views to the webview_loading and webview_empty
        // ids of this layout.
        return R.id.webview_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.webview_empty;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the WebView with the activity lets it suspend its page work while the screen is
        // hidden, and onResume restarts it.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
}
