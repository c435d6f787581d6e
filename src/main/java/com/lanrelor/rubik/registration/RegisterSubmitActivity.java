/*
 * Collects the patient's details for a chosen doctor and queue time and submits the registration.
 * onCreate fills the doctor header from the RegisterInfoModel passed as the model extra, prefills
 * name, phone, id card, address and sex from AppConfig, and builds the queue-time popup from
 * registerInfo.queues. The verify button sends PhoneValidTask and starts a 60-second TimeCount
 * that keeps it disabled; submit validates, copies the form into registerInfo and runs
 * RegisterSubmitTask, whose String[] result reaches onLoadFinish and opens RegisterDetailActivity.
 * selectedIndex, registerInfo and isCounting are saved across recreation, and back asks for
 * confirmation before finishing.
 */
package com.lanrelor.rubik.registration;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.registration.model.ListItemScheduleQueues;
import com.lanrelor.rubik.registration.model.RegisterInfoModel;
import com.lanrelor.rubik.registration.task.PhoneValidTask;
import com.lanrelor.rubik.registration.task.RegisterSubmitTask;
import com.yaming.valid.ValidUtils;
import com.yaming.widget.titlepup.ActionItem;
import com.yaming.widget.titlepup.TitlePopup;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.utils.TextWatcherFactory;
import zj.health.patient.utils.Toaster;
import zj.health.patient.utils.UIHelper;

/**
 * 挂号 - 提交
 */
public class RegisterSubmitActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener, View.OnClickListener, TitlePopup.OnItemOnClickListener {
    TextView doctorNameView;
    TextView departView;
    TextView timeView;
    TextView priceView;
    TextView typeView;
    TextView admitDateView;

    EditText nameEdit;
    EditText phoneEdit;
    EditText idCardEdit;
    EditText validityEdit;
    EditText addressEdit;
    EditText patientIdEdit;

    Button verifyButton;
    Button submitButton;
    Button admitDateButton;
    RadioButton sexMaleButton;
    RadioButton sexFemaleButton;
    /**
     * Index into registerInfo.queues and the popup's time list; it is 0 on a fresh start, so the
     * first queue is preselected.
     */
    int selectedIndex;
    RegisterInfoModel registerInfo;

    /**
     * True from the first timer tick until the timer finishes; while set, phone edits and onResume
     * do not re-enable the verify button.
     */
    boolean isCounting = false;

    private TextWatcherFactory textWatcherFactory;
    private TitlePopup titlePopup;
    private TimeCount timeCount;

    @Override
    public final void onLoadFinish(Object data) {
        openDetail((String[]) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_submit);
        new HeaderView(this).setTitle(R.string.register_submit_order);
        doctorNameView = ButterKnife.findById(this, R.id.register_submit_doctor_name);
        departView = ButterKnife.findById(this, R.id.register_submit_doctor_depart);
        timeView = ButterKnife.findById(this, R.id.register_submit_doctor_time);
        priceView = ButterKnife.findById(this, R.id.register_submit_doctor_price);
        typeView = ButterKnife.findById(this, R.id.register_submit_doctor_type);
        admitDateView = ButterKnife.findById(this, R.id.register_submit_doctor_admit_date);

        nameEdit = ButterKnife.findById(this, R.id.register_submit_name);
        phoneEdit = ButterKnife.findById(this, R.id.register_submit_phone);
        idCardEdit = ButterKnife.findById(this, R.id.register_submit_idcard);
        validityEdit = ButterKnife.findById(this, R.id.register_submit_valid);
        addressEdit = ButterKnife.findById(this, R.id.register_submit_address);

        verifyButton = ButterKnife.findById(this, R.id.register_submit_v);
        submitButton = ButterKnife.findById(this, R.id.submit);
        admitDateButton = ButterKnife.findById(this, R.id.register_submit_doctor_admit_date);
        patientIdEdit = ButterKnife.findById(this, R.id.register_submit_patient_id);

        sexMaleButton = ButterKnife.findById(this, R.id.user_update_sex);
        sexFemaleButton = ButterKnife.findById(this, R.id.user_update_sex_1);

        ButterKnife.findById(this, R.id.register_submit_doctor_admit_date).setOnClickListener(this);
        ButterKnife.findById(this, R.id.register_submit_v).setOnClickListener(this);
        ButterKnife.findById(this, R.id.submit).setOnClickListener(this);
        ButterKnife.findById(this, R.id.header_left_small).setOnClickListener(this);

        if (savedInstanceState == null) {
            // On first creation the model comes only from the intent, and the rest of onCreate
            // dereferences it, so the launcher must supply it.
            registerInfo = getIntent().getParcelableExtra("model");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            // The timer is not saved: a restored countdown starts again so that it ends.
            if (isCounting) {
                timeCount = new TimeCount(this);
                timeCount.start();
            }
        }
        textWatcherFactory = new TextWatcherFactory();
        departView.setText(registerInfo.departName);
        doctorNameView.setText(registerInfo.doctorName);
        typeView.setText(registerInfo.typeName);
        priceView.setText(getString(R.string.fee, registerInfo.fee));
        timeView.setText(registerInfo.clinicTime);

        AppConfig config = AppConfig.getInstance(this);

        String name = config.getValue("real_name");
        String phone = config.getUserName();
        String idCard = config.getValue("id_card");
        nameEdit.setText(name);
        phoneEdit.setText(phone);
        idCardEdit.setText(idCard);
        addressEdit.setText(config.getValue("addresss"));
        // Only the stored value "1" checks the male button; any other value, including none,
        // checks female.
        if ("1".equals(AppConfig.getValue("user_sex"))) {
            sexMaleButton.setChecked(true);
        } else {
            sexFemaleButton.setChecked(true);
        }
        // The five edits and the submit button are registered with the factory, whose check() runs
        // again in onResume.
        textWatcherFactory.addEditText(nameEdit);
        textWatcherFactory.addEditText(phoneEdit).addEditText(validityEdit).addEditText(idCardEdit).addEditText(addressEdit);
        textWatcherFactory.setSubmitButton(submitButton);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Outside a countdown the verify button follows the phone field: enabled exactly
                // when the field is non-empty.
                if (!isCounting) {
                    updateVerifyButton();
                }
            }
        });

        titlePopup = new TitlePopup(this, R.layout.layout_register_time);
        titlePopup.setItemOnClickListener(this);
        titlePopup.init();
        titlePopup.setListViewId(R.id.list_view);
        titlePopup.setItemLayout(R.layout.list_item_symptom_age);
        titlePopup.setItemTextId(R.id.symptom_list_item_age);

        // time[k] is queues.get(k).time in list order, so popup positions and selectedIndex index
        // both alike; with selectedIndex 2, queueTime becomes the third queue's time and queueId
        // its id.
        int i = 0;
        String[] time = new String[registerInfo.queues.size()];
        for (ListItemScheduleQueues schedule : registerInfo.queues) {
            time[i] = schedule.time;
            i++;
        }
        titlePopup.setItems(time);

        // Setting these here as well as in onItemClick keeps registerInfo in step with the button
        // after a fresh start or a restore.
        registerInfo.queueTime = time[selectedIndex];
        registerInfo.queueId = registerInfo.queues.get(selectedIndex).id;
        admitDateButton.setText(time[selectedIndex]);
    }

    final void updateVerifyButton() {
        verifyButton.setEnabled(!TextUtils.isEmpty(phoneEdit.getText()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Button states are derived again on each resume; during a countdown the verify button is
        // left to the timer.
        textWatcherFactory.check();
        if (!isCounting) {
            updateVerifyButton();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Fields go into a fixed order that is read by position: department, doctor, clinic time and
     * queue time joined by a space, patient name, id card, phone, address, then result entries 0,
     * 1 and 3.
     */
    public final void openDetail(String[] data) {
        Intent it = new Intent(this, RegisterDetailActivity.class);
        // the last slot is left empty
        String[] infos = new String[]{registerInfo.departName, registerInfo.doctorName,
                registerInfo.clinicTime + " " + registerInfo.queueTime, registerInfo.patientName,
                registerInfo.idCard, registerInfo.phone, registerInfo.address,
                data[0], data[1], data[3], null};
        it.putExtra("infos", infos);
        startActivity(it);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and replaced by the same confirmation dialog as the header back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UIHelper.createRegisterDialog(this, this).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button finishes; any other choice leaves the form as it is.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the verify button of a destroyed activity;
        // no timer exists if verification was never requested and no countdown was restored.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @Override
    public final void onItemClick(ActionItem item, int position) {
        // position matches the queues list because the popup items were built from it in order;
        // the index is stored so the choice survives recreation.
        admitDateButton.setText(item.getTitle());
        registerInfo.queueTime = item.getTitle().toString();
        registerInfo.queueId = registerInfo.queues.get(position).id;
        selectedIndex = position;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.register_submit_doctor_admit_date) {
            titlePopup.show(v, v);
        } else if (v.getId() == R.id.register_submit_v) {
            // The phone format is checked first; an invalid number only shows a toast, with no
            // countdown and no request.
            if (!ValidUtils.isPhone(phoneEdit.getText().toString())) {
                Toaster.show(this, R.string.valid_phone);
            } else {
                // The timer is created once and reused for later requests.
                if (timeCount == null) {
                    timeCount = new TimeCount(this);
                }
                timeCount.start();
                new PhoneValidTask(this, this).setPhone(phoneEdit.getText().toString()).execute();
            }
        } else if (v.getId() == R.id.submit) {
            // The id card is checked before the phone, so only the first failing check is
            // reported.
            if (!ValidUtils.isIdCard(idCardEdit)) {
                Toaster.show(this, R.string.valid_idcard);
            } else if (!ValidUtils.isPhone(phoneEdit.getText().toString())) {
                Toaster.show(this, R.string.valid_phone);
            } else {
                registerInfo.patientName = nameEdit.getText().toString();
                registerInfo.phone = phoneEdit.getText().toString();
                registerInfo.validCode = validityEdit.getText().toString();
                registerInfo.address = addressEdit.getText().toString();
                // Male maps to "M"; anything else, including neither button checked, maps to "F".
                registerInfo.sex = sexMaleButton.isChecked() ? "M" : "F";
                registerInfo.idCard = idCardEdit.getText().toString();
                new RegisterSubmitTask(this, this).setRegisterInfo(registerInfo).execute();
            }
        } else if (v.getId() == R.id.header_left_small) {
            UIHelper.createRegisterDialog(this, this).show();
        }
    }

    /**
     * Sixty second countdown that locks the verification code button.
     */
    private class TimeCount extends CountDownTimer {
        private final RegisterSubmitActivity activity;

        public TimeCount(RegisterSubmitActivity activity) {
            // 60000 ms in all with a tick every 1000 ms; a tick at 45300 ms left shows 45, as
            // integer division drops the remainder.
            super(60000, 1000);
            this.activity = activity;
        }

        @Override
        public void onFinish() {
            // Ending the countdown re-enables the button and restores its label whatever the phone
            // field holds.
            activity.verifyButton.setEnabled(true);
            activity.verifyButton.setText(R.string.user_ver_tip);
            isCounting = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            activity.verifyButton.setEnabled(false);
            isCounting = true;
            activity.verifyButton.setText(AppContext.getInstance().getString(R.string.user_next_times, String.valueOf(millisUntilFinished / 1000)));
        }
    }
}
