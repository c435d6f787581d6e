/*
 * Hosts the registration history list: when type is 0 (the default), it sets the header title and
 * places UserBookHistoryFragment into list_container. type comes from the intent on first creation
 * and from saved state afterwards; any other value adds no header and no fragment.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class UserRegisterHistoryActivity extends BaseFragmentActivity {
	int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		if (savedInstanceState == null) {
			type = getIntent().getIntExtra("type", type);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		switch (type) {
		case 0:
			new HeaderView(this).setTitle(R.string.user_register_record);
			UserBookHistoryFragment historyFragment = UserBookHistoryFragment.newInstance();
			// replace rather than add, so running this again on recreation does not stack a second
			// fragment in the container.
			getSupportFragmentManager().beginTransaction().replace(R.id.list_container, historyFragment).commit();
			break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
