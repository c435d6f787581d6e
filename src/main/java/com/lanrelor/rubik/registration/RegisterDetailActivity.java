/*
 * Shows a read-only summary of a completed registration and sends the user to the app's main
 * screen from either the back key or the submit button. onCreate takes an infos string array from
 * the Intent, or from saved state, and turns its first ten entries into labelled KeyValueModel
 * rows. It hands those rows to a DetailKeyValueNoArrowAdapter on a LinearListView. The infos array
 * is kept across recreation through Bundles, so the summary survives rotation.
 */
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
		// On first launch infos comes from the "infos" extra; after recreation Bundles restores
		// it, so the Intent is not read again.
		if (savedInstanceState == null) {
			infos = getIntent().getStringArrayExtra("infos");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		submitButton = ButterKnife.findById(this, R.id.submit);
		tipView = ButterKnife.findById(this, R.id.register_tip);
		listView = ButterKnife.findById(this, R.id.list_view);

		ButterKnife.findById(this, R.id.submit).setOnClickListener(this);

		// The submit button is relabelled as a return-home button on this screen.
		submitButton.setText(R.string.back_home);
		tipView.setText(R.string.register_tag_1);

		// infos must hold at least ten entries in this fixed order: department, doctor, visit
		// time, patient name, ID card, phone, address, sequence code, fee, clinic place. A shorter
		// array throws ArrayIndexOutOfBoundsException at the first missing index, and entries past
		// index 9 are ignored.
		items = new ArrayList();
		KeyValueModel deptModel = new KeyValueModel();
		deptModel.value = infos[0];
		deptModel.setKey(R.string.register_doctor_dept);
		items.add(deptModel);

		KeyValueModel doctorModel = new KeyValueModel();
		doctorModel.value = infos[1];
		doctorModel.setKey(R.string.register_doctor_name);
		items.add(doctorModel);

		KeyValueModel timeModel = new KeyValueModel();
		timeModel.value = infos[2];
		timeModel.setKey(R.string.register_doctor_look_time);
		items.add(timeModel);

		KeyValueModel patientNameModel = new KeyValueModel();
		patientNameModel.value = infos[3];
		patientNameModel.setKey(R.string.register_patient_name);
		items.add(patientNameModel);

		KeyValueModel idCardModel = new KeyValueModel();
		idCardModel.value = infos[4];
		idCardModel.setKey(R.string.register_patient_idcard);
		items.add(idCardModel);

		KeyValueModel phoneModel = new KeyValueModel();
		phoneModel.value = infos[5];
		phoneModel.setKey(R.string.register_patient_phone);
		items.add(phoneModel);

		KeyValueModel addressModel = new KeyValueModel();
		addressModel.value = infos[6];
		addressModel.setKey(R.string.register_address);
		items.add(addressModel);

		KeyValueModel seqCodeModel = new KeyValueModel();
		seqCodeModel.value = infos[7];
		seqCodeModel.setKey(R.string.register_seq_code);
		items.add(seqCodeModel);

		KeyValueModel feeModel = new KeyValueModel();
		feeModel.value = infos[8];
		feeModel.setKey(R.string.register_fee);
		items.add(feeModel);

		KeyValueModel clinicPlaceModel = new KeyValueModel();
		clinicPlaceModel.value = infos[9];
		clinicPlaceModel.setKey(R.string.register_address_1);
		items.add(clinicPlaceModel);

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
			// Other keys return false without calling super, so this method consumes only the back
			// key.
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
