/*
 * The "More" menu screen shows the app version and sends each of its four clickable items to a
 * destination. In a demo build (AppConfig.isDemo), the service-terms item opens a local disclaimer
 * instead of the web client, and the update item shows a toast instead of running an update check.
 * Feedback always opens FeedBackActivity, and the article button opens an external viewer.
 */
package com.lanrelor.rubik.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.umed.rubik.more.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreMainActivity extends BaseActivity implements View.OnClickListener {

	TextView versionNameView;
	/**
	 * This address is handed to the system as an ACTION_VIEW intent when btn_weixin is tapped.
	 */
	private final String weixinArticleUrl = "http://news.hospital.example/weixin-article";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more);
		versionNameView = ButterKnife.findById(this, R.id.more_version_name);
		ButterKnife.findById(this, R.id.more_service_role).setOnClickListener(this);
		ButterKnife.findById(this, R.id.more_update).setOnClickListener(this);
		ButterKnife.findById(this, R.id.more_feedback).setOnClickListener(this);
		ButterKnife.findById(this, R.id.btn_weixin).setOnClickListener(this);
		// hideBack is used because this is a top-level screen with no back action in its header.
		new HeaderView(this).hideBack().setTitle(R.string.more_title);
		// The version_info format string is filled with AppContext.versionName.
		versionNameView.setText(getString(R.string.version_info, AppContext.versionName));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.more_service_role) {
			// Demo builds show the bundled disclaimer screen, and other builds open
			// WebClientActivity.
			if (AppConfig.isDemo) {
				startActivity(new Intent(this, MoreDisclaimerActivity.class));
			} else {
				startActivity(new Intent(this, WebClientActivity.class));
			}

		} else if (id == R.id.more_update) {
			if (AppConfig.isDemo) {
				// In a demo build no update check runs; only a long toast is shown.
				Toast.makeText(this, "当前版本是Demo演示版", Toast.LENGTH_LONG).show();
			} else {
				UpdateUitl.checkUpdate(this, true);
			}
		} else if (id == R.id.more_feedback) {
			startActivity(new Intent(this, FeedBackActivity.class));
		} else if (id == R.id.btn_weixin) {
			// ACTION_VIEW lets whichever installed app handles the address open it, so the article
			// is not shown inside this app.
			this.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(weixinArticleUrl)));
		}

	}

}
