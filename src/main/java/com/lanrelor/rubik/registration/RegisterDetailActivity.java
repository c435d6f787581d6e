package com.lanrelor.rubik.registration;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppContext;
import com.yaming.utils.ActivityUtils;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DetailKeyValueNoArrowAdapter;
import zj.health.patient.model.KeyValueModel;

/**
 * Read-only summary of a finished registration, built from a ten-element "infos" array.
 */
public class RegisterDetailActivity extends BaseActivity implements
		View.OnClickListener {
	String[] infos;

	Button submitButton;
	TextView tipView;
	LinearListView listView;
	private ArrayList items;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_detail);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.register_info).hideBack();
		if (savedInstanceState == null) {
			infos = getIntent().getStringArrayExtra("infos");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		submitButton = ButterKnife.findById(this, R.id.submit);
		tipView = ButterKnife.findById(this, R.id.register_tip);
		listView = ButterKnife.findById(this, R.id.list_view);

		ButterKnife.findById(this, R.id.submit).setOnClickListener(this);

		submitButton.setText(R.string.back_home);
		tipView.setText(R.string.register_tag_1);

		// The infos order is fixed: department, doctor, time, patient name, ID card, phone,
		// address, sequence code, fee, second address. A shorter array throws
		// ArrayIndexOutOfBoundsException.
		items = new ArrayList();
		KeyValueModel model1 = new KeyValueModel();
		model1.value = infos[0];
		model1.setKey(R.string.register_doctor_dept);
		items.add(model1);

		KeyValueModel model2 = new KeyValueModel();
		model2.value = infos[1];
		model2.setKey(R.string.register_doctor_name);
		items.add(model2);

		KeyValueModel model3 = new KeyValueModel();
		model3.value = infos[2];
		model3.setKey(R.string.register_doctor_look_time);
		items.add(model3);

		KeyValueModel model4 = new KeyValueModel();
		model4.value = infos[3];
		model4.setKey(R.string.register_patient_name);
		items.add(model4);

		KeyValueModel model6 = new KeyValueModel();
		model6.value = infos[4];
		model6.setKey(R.string.register_patient_idcard);
		items.add(model6);

		KeyValueModel model7 = new KeyValueModel();
		model7.value = infos[5];
		model7.setKey(R.string.register_patient_phone);
		items.add(model7);

		KeyValueModel model8 = new KeyValueModel();
		model8.value = infos[6];
		model8.setKey(R.string.register_address);
		items.add(model8);

		KeyValueModel model5 = new KeyValueModel();
		model5.value = infos[7];
		model5.setKey(R.string.register_seq_code);
		items.add(model5);

		KeyValueModel model10 = new KeyValueModel();
		model10.value = infos[8];
		model10.setKey(R.string.register_fee);
		items.add(model10);

		KeyValueModel model11 = new KeyValueModel();
		model11.value = infos[9];
		model11.setKey(R.string.register_address_1);
		items.add(model11);

		listView.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
	}

	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		Bundles.saveInstanceState(this, savedInstanceState);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the home screen rather than back into the registration flow.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ActivityUtils.startActivity(this, AppContext.getInstance().getMainActivityClass());
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.submit) {
			ActivityUtils.startActivity(this, AppContext.getInstance().getMainActivityClass());
		}
	}
}
