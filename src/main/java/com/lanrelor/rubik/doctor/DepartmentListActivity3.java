/*
 * Shows a department introduction page in a WebView with JavaScript enabled, hiding a loading view
 * once the page reports full progress. Links open inside the WebView, and the back key walks its
 * history before leaving the activity. The activity also registers with the shared bus while
 * resumed.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yaming.utils.ViewUtils;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/** 科室介绍  用webview显示 */
public class DepartmentListActivity3 extends BaseFragmentActivity implements
CustomSearchView.OnSearchListener {

	private WebView webView;
	View loadingView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_webview_1);

		webView = (WebView) findViewById(R.id.dc_webview);
		loadingView = findViewById(R.id.webview_loading);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {

			@Override    
			public boolean shouldOverrideUrlLoading(WebView view, String url) {    
				// Returning false lets the WebView load the URL itself instead of handing it to
				// another app.
				return false;    
			}    
		});

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// Progress runs from 0 to 100; the loading view is hidden only at 100, and nothing
				// here shows it again on later navigations.
				if (progress == 100) {
					ViewUtils.setGone(loadingView, true);
				}
			}
		});
		webView.loadUrl("http://cms.hospital.example/ksjsqyks/index.jhtml?action=appview");

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			// With no history left, the activity finishes, and the key event still falls through
			// to super.onKeyDown.
			if(webView.canGoBack()) {//go back
				webView.goBack();// 返回前一个页面
				return true;
			}else
				finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
	@Override
	public final void onSearch(String searchString) {
	
	}


	@Override
	public final boolean hasSearchAction() {
		return true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	
}
