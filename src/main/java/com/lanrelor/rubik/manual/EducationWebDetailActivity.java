/*
 * Shows one web page from the info_url extra in a WebView with JavaScript and zoom enabled. Links
 * clicked inside load in the same view. The WebViewClient shows the base class's loading view when
 * a page starts and hides it when it finishes, using the ids from getLoadingViewId and
 * getContentViewId. onLoadFinish is empty, since the content arrives only through the WebView.
 */
package com.lanrelor.rubik.manual;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class EducationWebDetailActivity extends BaseLoadViewActivity {

	String url;

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_education_webview);
		new HeaderView(this).setTitle(R.string.layout_h_temp5).asChildPage();
		// After recreation url comes back through Icepick; otherwise it comes from the "info_url"
		// extra.
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			url = this.getIntent().getStringExtra("info_url");
		}

		webView = ButterKnife.findById(this, R.id.edu_web);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		// 适应屏幕，内容将自动缩放
		webView.getSettings().setUseWideViewPort(true);
		// 缩小至合适的屏幕尺寸
		webView.setInitialScale(1);

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link here and returning true keeps navigation inside this WebView
				// rather than handing the link to another app.
				webView.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				hideLoading();
				super.onPageFinished(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Each page start shows the loading view again until onPageFinished hides it.
				showLoading();
				super.onPageStarted(view, url, favicon);
			}
		});

		webView.setWebChromeClient(new WebChromeClient() {
			// Progress updates are ignored; the loading view relies only on page start and finish.
			public void onProgressChanged(WebView view, int progress) {
			}
		});

		webView.loadUrl(url);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected final int getLoadingViewId() {
		return R.id.edu_loading;
	}

	@Override
	protected final int getContentViewId() {
		return R.id.edu_web;
	}

	@Override
	public void onLoadFinish(Object result) {

	}
}
