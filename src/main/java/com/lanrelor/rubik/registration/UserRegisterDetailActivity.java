/*
 * Shows the details of one registration record and, depending on type, offers either cancelling it
 * or returning home. On first creation, onCreate reads type and id from the intent; after
 * recreation it restores them from saved state. It then sets the header and button label by type
 * and starts UserBookHistoryDetailTask with id. onLoadFinish receives the loaded model and fills
 * the key/value list. For type 0, the button opens a confirmation dialog whose positive button
 * starts CancelRegisterTask with the same id.
 */
package com.lanrelor.rubik.registration;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.registration.adapter.RegisterDetailKeyValueAdapter;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.lanrelor.rubik.registration.task.CancelRegisterTask;
import com.lanrelor.rubik.registration.task.UserBookHistoryDetailTask;
import com.yaming.utils.ActivityUtils;
import com.yaming.utils.ViewUtils;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.KeyValueModel;
import zj.health.patient.utils.UIHelper;

public class UserRegisterDetailActivity extends
		BaseLoadViewActivity<UserRegisterDetailModel> implements
		DialogInterface.OnClickListener, View.OnClickListener {
	Button submitButton;
	TextView registerTip;
	LinearListView listView;
	View regNoTip;
	/**
	 * Only 0 and 1 are handled; any other value sets no header or button text, and onLoadFinish
	 * then fills nothing.
	 */
	int type;
	/**
	 * Registration id sent to both the detail task and the cancel task; it is 0 when the intent
	 * has no "id" extra.
	 */
	int id;
	/**
	 * phone and orderId change only through the public setters below, and they are carried across
	 * recreation with type and id.
	 */
	String phone;
	String orderId;

	private final String yesValue = "Y";
	/**
	 * Compared with the model's isReservation; only the exact string "1" keeps the submit button
	 * visible.
	 */
	private final String oneValue = "1";

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_detail);
		submitButton = ButterKnife.findById(this, R.id.submit);
		registerTip = ButterKnife.findById(this, R.id.register_tip);
		listView = ButterKnife.findById(this, R.id.list_view);
		regNoTip = ButterKnife.findById(this, R.id.tip_reg_no);
		submitButton.setOnClickListener(this);
		// A null bundle means a fresh start, so the extras are read; otherwise the saved values
		// replace the extras.
		if (savedInstanceState == null) {
			type = getIntent().getIntExtra("type", 0);
			id = getIntent().getIntExtra("id", 0);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// Type 0 shows no back arrow and labels the button as cancel; type 1 shows a back arrow
		// and labels it back-home.
		switch (type) {
		case 0:
			new HeaderView(this).setTitle(R.string.register_info);
			submitButton.setText(R.string.register_cancle);
			break;
		case 1:
			new HeaderView(this).showBack().setTitle(R.string.register_info);
			submitButton.setText(R.string.back_home);
			break;
		}
		registerTip.setText(R.string.register_detail_tag);
		// Runs on every creation, including after recreation, so the details are always reloaded
		// with the current id.
		new UserBookHistoryDetailTask(this, this).setId(id).execute();
	}

	@Override
	public void onBackPressed() {
		// In type 0, Back goes to the main activity instead of the previous screen.
		if (type == 0) {
			goHome();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected final int getLoadingViewId() {
		return R.id.register_detail_loading;
	}

	@Override
	protected final int getContentViewId() {
		return R.id.register_detail_content;
	}

	@Override
	public final void onLoadFinish(UserRegisterDetailModel result) {
		switch (type) {
		case 0:
			fillDetailList(result);
			// A null or empty regId makes this call ViewUtils.setGone with true for regNoTip.
			if (result.regId == null || "".equals(result.regId)) {
				ViewUtils.setGone(regNoTip, true);
			}
			// Written as constant.equals(value), so a null isReservation does not throw; for
			// example, "1" keeps the button, while "-1" or null hides it.
			if (!oneValue.equals(result.isReservation)) {
				submitButton.setVisibility(View.GONE);
			}
			break;
		case 1:
			fillDetailList(result);
			break;
		}
	}

	/**
	 * Rows appear in this fixed order, with the registration code added last through
	 * addHighlightItem; RegisterDetailKeyValueAdapter draws rows with a nonzero style in red.
	 */
	private void fillDetailList(UserRegisterDetailModel result) {
		List<KeyValueModel> detailList = new ArrayList<KeyValueModel>();
		KeyValueModel.addItem(detailList, getString(R.string.register_doctor_dept),
				result.deptName);
		KeyValueModel.addItem(detailList, getString(R.string.register_doctor_name),
				result.doctorName);
		KeyValueModel.addItem(detailList,
				getString(R.string.register_doctor_look_date),
				result.clinicDateWeek);
		KeyValueModel.addItem(detailList,
				getString(R.string.register_doctor_look_time),
				result.clinicTimeRange);
		KeyValueModel.addItem(detailList, getString(R.string.register_patient_name),
				result.name);
		KeyValueModel.addItem(detailList,
				getString(R.string.register_treate_card_text), result.cardNo);
		KeyValueModel.addItem(detailList, getString(R.string.register_patient_idcard),
				result.idCard);
		KeyValueModel.addItem(detailList, getString(R.string.register_patient_phone),
				result.phone);
		KeyValueModel.addItem(detailList, getString(R.string.register_status_1),
				result.remind);
		KeyValueModel.addHighlightItem(detailList, getString(R.string.register_reg_code),
				result.regId);
		listView.setAdapter(new RegisterDetailKeyValueAdapter(this, detailList));
	}

	public final void setPhone(String phone) {
		this.phone = phone;
	}

	public final void setOrderId(final String orderId) {
		this.orderId = orderId;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button starts the cancel; any other button leaves the record
		// unchanged.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			new CancelRegisterTask(this, this).setId(id).execute();
		}
	}

	private void goHome() {
		ActivityUtils.startActivity(this, AppContext.getInstance().getMainActivityClass());
		// Finishing after starting the main activity removes this screen from the back stack.
		finish();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.submit) {
			switch (type) {
			case 0:
				// This activity acts as the dialog's listener, so the user's choice comes back to
				// onClick(DialogInterface, int).
				UIHelper.createCancelDialog(this, this).show();
				break;

			case 1:
				goHome();
				break;
			}
		} else if (v.getId() == R.id.submit) {

		}
	}
}
