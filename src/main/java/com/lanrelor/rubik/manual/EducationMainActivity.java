/*
 * Home screen for education manuals. It requests the book lists with MyEducationListTask, and
 * onLoadFinish passes the MyEducationBook to showBook, which fills two grids. The base grid opens
 * each book's url in EducationWebHomeActivity. The personal grid opens a book by its type, either
 * in EducationContextActivity by notebook id or in EducationWebDetailActivity by info url.
 * onCreate shows or hides the personal section according to the static loggedIn flag.
 */
package com.lanrelor.rubik.manual;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.manual.adapter.EducationGridViewAdapter;
import com.lanrelor.rubik.manual.model.EduManualBook3;
import com.lanrelor.rubik.manual.model.MyEducationBook;
import com.lanrelor.rubik.manual.task.MyEducationListTask;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

public class EducationMainActivity extends BaseLoadingActivity {
	/**
	 * Static, so once set it lasts for the rest of the process and across new instances of this
	 * screen; nothing here resets it.
	 */
	public static boolean loggedIn = false;
	private EducationGridViewAdapter baseAdapter;
	private EducationGridViewAdapter mainAdapter;
	private GridView baseGridView;
	private GridView mainGridView;
	private LinearLayout myManualLayout;
	private TextView msgTip;
	private boolean resumed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_education_main);
		Bundles.restoreInstanceState(this, savedInstanceState);
		myManualLayout = ButterKnife.findById(this, R.id.my_manual);
		baseGridView = ButterKnife.findById(this, R.id.base_gridView);
		mainGridView = ButterKnife.findById(this, R.id.main_gridView);
		msgTip = ButterKnife.findById(this, R.id.msg_tip);

		new HeaderView(EducationMainActivity.this).setTitle(R.string.layout_h_temp5)
				.asRootPage();
		// The request goes out before the personal section's visibility is settled; the grids are
		// filled only when onLoadFinish arrives.
		new MyEducationListTask(EducationMainActivity.this,
				EducationMainActivity.this).execute();
		// Once the user has logged in, the personal section stays, with the login prompt after a
		// logout.
		if (AppContext.isLogin) {
			loggedIn = true;
		}
		if (loggedIn) {
			if (!AppContext.isLogin) {
				msgTip.setText(R.string.education_main_login);
			}
			// When the personal list is empty, the tip view is shown in its place, with the login
			// prompt if the user has since logged out.
			mainGridView.setEmptyView(msgTip);
		} else {
			myManualLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(Object result) {

		this.showBook((MyEducationBook) result);
	}

	public void showBook(final MyEducationBook res) {
		baseAdapter = new EducationGridViewAdapter(this, res.baseBooks, baseGridView);
		baseGridView.setAdapter(baseAdapter);
		baseGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		baseGridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(EducationMainActivity.this,
						EducationWebHomeActivity.class);
				// The click position indexes the same list the adapter was built from.
				intent.putExtra("url", res.baseBooks.get(position).url);
				startActivity(intent);
			}
		});

		mainAdapter = new EducationGridViewAdapter(this, res.mainBooks, baseGridView);
		mainGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		mainGridView.setAdapter(mainAdapter);
		mainGridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent;
				EduManualBook3 book = res.mainBooks.get(position);
				// Type 0 opens a paged manual and type 1 a web page; a click on any other type
				// does nothing.
				switch (book.type) {
				case 0:
					intent = new Intent(EducationMainActivity.this,
							EducationContextActivity.class);
					intent.putExtra("notebook_id", book.id);
					startActivity(intent);
					break;

				case 1:
					intent = new Intent(EducationMainActivity.this,
							EducationWebDetailActivity.class);
					intent.putExtra("info_url", book.infoUrl);
					startActivity(intent);
					break;
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Both adapters exist only after showBook has run, so a resume before the first load does
		// nothing; later resumes redraw the grids from the adapters' data.
		if (mainAdapter != null) {
			resumed = true;
			mainAdapter.notifyDataSetChanged();
		}
		if (baseAdapter != null) {
			resumed = true;
			baseAdapter.notifyDataSetChanged();
		}
	}
}
