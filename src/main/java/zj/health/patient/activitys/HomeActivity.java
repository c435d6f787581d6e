/*
 * Runs the home screen. Once its layout is bound, it drives an auto-looping header pager with
 * three dot indicators and a caption. Each home tile routes to another activity, except online
 * asking, which only shows a short toast. The loop runs only between onResume and onPause, and
 * onResume also chooses the login button image from AppContext.isLogin. AppConfig.isLiteMode
 * switches both navigation and login between two paths. An update check runs once per creation,
 * and the screen finishes on a second back press within three seconds or on an intent carrying the
 * exit extra.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.adapter.HomePagerAdapter;
import com.lanrelor.rubik.article.ArticleTabCategroryActivity;
import com.lanrelor.rubik.doctor.DepartmentListActivity;
import com.lanrelor.rubik.healthpedia.HealthCategoryActivity;
import com.lanrelor.rubik.location.HospitalDetailActivity;
import com.lanrelor.rubik.location.HospitalWebDetailActivity;
import com.lanrelor.rubik.more.MoreMainActivity;
import com.lanrelor.rubik.registration.RegisterNoteActivity;
import com.lanrelor.rubik.report03.ReportSearchActivity;
import com.lanrelor.rubik.symptom.SymptomCheckActivity;
import com.lanrelor.rubik.user.UserCenterActivity;
import com.lanrelor.wuhu2.R;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import zj.health.patient.utils.Toaster;

public class HomeActivity extends Activity {
	AutoLoopViewPager pager;
	TextView note;
	ImageView dot1;
	ImageView dot2;
	ImageView dot3;
	ImageButton home;


	/**
	 * Created in onCreate and released in onDestroy, so it lives exactly as long as this activity
	 * instance.
	 */
	private HomePagerAdapter adapter;
	private final String url = "http://portal.example/health/index.html";
	/**
	 * Milliseconds of the last back press that showed the exit hint. It starts at 0, so with a
	 * normal clock the first press only shows the hint.
	 */
	private long lastBackPressTime;
	private long backPressInterval = 50;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before ButterKnife.inject, which looks up the views in this layout and throws if a
		// required one is absent.
		this.setContentView(R.layout.layout_home_czyy);
		ButterKnife.inject(this);

		adapter = new HomePagerAdapter(this);

		// The pager, note and dots are set by ButterKnife.inject above; using them earlier would hit null
		// fields.
		pager.setNoteText(note);
		pager.setAdapter(adapter);
		pager.addDot(dot1);
		pager.addDot(dot2);
		pager.addDot(dot3);
		pager.setFocused(R.drawable.bg_dot_focused);
		pager.setNormal(R.drawable.bg_dot_normal);
		pager.setChange(true);

		// false means this automatic check shows no loading dialog while waiting for the server.
		UpdateUitl.checkUpdate(this, false);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Another screen can bring this existing instance forward with exit set to true to close
		// it. Intents without that extra leave the screen open.
		if (intent != null) {
			if (intent.getBooleanExtra("exit", false)) {
				finish();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// startLoop here and stopLoop in onPause keep the pager from cycling while the screen is
		// hidden.
		pager.startLoop();

		// Re-evaluated on every resume, so returning from the user center after logging in or out
		// updates the button image.
		if (AppContext.isLogin)
			home.setImageResource(R.drawable.btn_user_login_selector_czyy);
		else
			home.setImageResource(R.drawable.btn_user_nologin_selector_czyy);


	}

	@Override
	protected void onPause() {
		super.onPause();
		pager.stopLoop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adapter.release();
	}

	//网上预约
	public final void register() {
		startActivity(new Intent(HomeActivity.this,
				RegisterNoteActivity.class));
	}

	//检查报告
	public final void report() {
		startActivity(new Intent(HomeActivity.this,
				ReportSearchActivity.class));
	}

	//自查分诊
	public void selftest(View v) {
		startActivity(new Intent(HomeActivity.this, SymptomCheckActivity.class));
	}

	//在线咨询
	public final void askonline() {
		Toast.makeText(HomeActivity.this, R.string.function_tip, Toast.LENGTH_SHORT).show();
	}

	//科室资料
	public final void depart() {
		startActivity(new Intent(HomeActivity.this,
				DepartmentListActivity.class));
	}

	//位置导航
	public final void navigation() {
		// Lite mode opens the hospital detail screen, and the full mode opens its web-based
		// variant instead.
		if (AppConfig.isLiteMode) {
			startActivity(new Intent(HomeActivity.this, HospitalDetailActivity.class));
		} else {
			startActivity(new Intent(HomeActivity.this, HospitalWebDetailActivity.class));
		}
	}

	// 阅读中心
	public final void article() {
		startActivity(new Intent(HomeActivity.this,
				ArticleTabCategroryActivity.class));
	}

	// 健康大全
	public final void healthPedia() {
		startActivity(new Intent(HomeActivity.this,
				HealthCategoryActivity.class));
	}

	public final void login() {
		// In lite mode the user center is unreachable, and the button shows the same tip toast as
		// askonline.
		if (AppConfig.isLiteMode) {
			Toast.makeText(HomeActivity.this, R.string.function_tip, Toast.LENGTH_SHORT).show();
		} else {
			startActivity(new Intent(HomeActivity.this, UserCenterActivity.class));
		}
	}

	// 更多
	public final void more() {
		startActivity(new Intent(HomeActivity.this, MoreMainActivity.class));
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 监听系统的返回键，3秒内再次按下则退出
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Example: a press at time 10000 stores 10000. A press at 12500 gives 2500, under
			// 3000, and finishes the screen. A press at 13500 gives 3500, so the hint shows again
			// and the window restarts.
			if ((System.currentTimeMillis() - lastBackPressTime) < 3000) {
				HomeActivity.this.finish();
			} else {
				lastBackPressTime = System.currentTimeMillis();
				Toaster.show(this, R.string.exit_tip);
				// Consuming the first press keeps it from closing the screen.
				return true;
			}
		}
		// Reached for non-back keys and after the finishing press. super.onKeyDown is never called
		// from this method.
		return false;
	}
}
