/*
 * Opens the manual home page given by the url extra in a WebView with JavaScript enabled, as a
 * root page. Links clicked inside are not followed here: shouldOverrideUrlLoading starts
 * EducationWebDetailActivity with the link as info_url, so this screen keeps showing the home
 * page. Page start and finish show and hide the loading view, whose ids the two getters supply.
 */
package com.lanrelor.rubik.manual;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class EducationWebHomeActivity extends BaseLoadViewActivity {

	String url;

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_education_webview);

		new HeaderView(this).setTitle(R.string.layout_h_temp5).asRootPage();
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		} else {
			// EducationMainActivity supplies this extra from its base grid; after recreation
			// Icepick restores url instead.
			url = this.getIntent().getStringExtra("url");
		}

		webView = ButterKnife.findById(this, R.id.edu_web);
		webView.getSettings().setJavaScriptEnabled(true);

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Intent intent = new Intent(EducationWebHomeActivity.this,
						EducationWebDetailActivity.class);
				intent.putExtra("info_url", url);
				startActivity(intent);
				// Returning true stops the WebView from loading the link itself, since the detail
				// screen opens it.
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				hideLoading();
				super.onPageFinished(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				showLoading();
				super.onPageStarted(view, url, favicon);
			}
		});

		webView.setWebChromeClient(new WebChromeClient() {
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
