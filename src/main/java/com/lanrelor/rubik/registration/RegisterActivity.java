/*
 * Collects a patient's details to book one doctor's schedule slot, submits them with RegisterTask,
 * and opens the booking detail when the task reports a result. onCreate takes the schedule, doctor
 * name, position and department from the Intent on first launch, or from saved state otherwise. It
 * then fills the summary views, prefills the form from AppConfig, and lets initScheduleTimes pick
 * the slot source. A shared watcher enables submit only while the required fields are filled, and
 * onClick validates the ID card and phone before building the request. Back and the header's left
 * button both ask for confirmation before finish.
 */
package com.lanrelor.rubik.registration;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.registration.model.DoctorScheduleTimePair;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.registration.model.RegisterResult;
import com.lanrelor.rubik.registration.task.RegisterTask;
import com.yaming.valid.ValidUtils;
import com.yaming.widget.fonts.FontCheckbox;
import com.yaming.widget.titlepup.ActionItem;
import com.yaming.widget.titlepup.TitlePopup;
import com.yaming.widget.titlepup.TitlePopup.OnItemOnClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.utils.Toaster;

public class RegisterActivity extends BaseLoadingActivity implements View.OnClickListener {
    /**
     * These four fields are read and written directly by RegisterActivity$$Icicle from the same
     * package, so they cannot be private.
     */
    String doctorName;
    String deptName;
    String doctorPosition;
    ListItemRegisterDoctorSchedule schedule;

    private TextView departView;
    private TextView doctorNameView;
    private TextView priceView;
    private TextView dateView;
    private TextView timeView;
    private TextView serialView;

    Button admitDateButton;
    EditText nameEdit;
    FontCheckbox maleCheck;
    FontCheckbox femaleCheck;
    EditText treatCardEdit;
    EditText idCardEdit;
    EditText phoneEdit;
    Button submitButton;

    private TitlePopup timePopup;
    /**
     * Holds the source of the chosen time pair, sent as the "source" parameter; it is not saved in
     * state and stays null when the schedule has no time pairs.
     */
    String selectedSource;

    private AppConfig appConfig;

    /**
     * The name, treat-card, ID card and phone fields all share this watcher. Submit is enabled
     * only when name, ID card and phone are non-empty, and also the treat card when
     * RegisterNoteActivity.needTreatCard is set; format checks come later, in onClick.
     */
    private TextWatcher watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(
                    !TextUtils.isEmpty(nameEdit.getText())
                            && !TextUtils.isEmpty(idCardEdit.getText())
                            && !TextUtils.isEmpty(phoneEdit.getText()) && (!RegisterNoteActivity.needTreatCard || !TextUtils.isEmpty(treatCardEdit.getText())));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register);
        new HeaderView(this).setTitle(R.string.register_top_title2);
        // A null savedInstanceState means first launch, so the extras are read; the Intent must
        // carry extras, since getExtras() is dereferenced directly.
        if (savedInstanceState == null) {
            schedule = getIntent().getExtras().getParcelable("schedule");
            doctorName = getIntent().getExtras().getString("doctorName");
            doctorPosition = getIntent().getExtras().getString("doctorPosition");
            deptName = getIntent().getExtras().getString("deptName");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        appConfig = AppConfig.getInstance(this);

        findViewById(R.id.header_left_small).setOnClickListener(this);
        departView = ButterKnife.findById(this, R.id.register_submit_doctor_depart);
        doctorNameView = ButterKnife.findById(this, R.id.register_submit_doctor_name);
        priceView = ButterKnife.findById(this, R.id.register_submit_doctor_price);
        dateView = ButterKnife.findById(this, R.id.register_submit_doctor_date);
        timeView = ButterKnife.findById(this, R.id.register_submit_doctor_time);
        admitDateButton = ButterKnife.findById(this, R.id.register_submit_doctor_admit_date);
        nameEdit = ButterKnife.findById(this, R.id.register_submit_name);
        maleCheck = ButterKnife.findById(this, R.id.check_male);
        femaleCheck = ButterKnife.findById(this, R.id.check_femal);
        // The two checkboxes act as a pair: checking one unchecks the other, and unchecking one
        // checks the other. The nested setChecked calls stop because CompoundButton notifies its
        // listener only on a real change. For example, checking male sets female false, and
        // female's listener then sets male true, which it already is.
        maleCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (maleCheck.isChecked()) {
                    femaleCheck.setChecked(false);
                } else {
                    femaleCheck.setChecked(true);
                }
            }
        });
        femaleCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (femaleCheck.isChecked()) {
                    maleCheck.setChecked(false);
                } else {
                    maleCheck.setChecked(true);
                }
            }
        });
        treatCardEdit = ButterKnife.findById(this, R.id.register_submit_treat_card);
        idCardEdit = ButterKnife.findById(this, R.id.register_submit_idcard);
        phoneEdit = ButterKnife.findById(this, R.id.register_submit_phone);
        serialView = ButterKnife.findById(this, R.id.register_serial);

        submitButton = ButterKnife.findById(this, R.id.submit);

        ButterKnife.findById(this, R.id.register_submit_doctor_admit_date).setOnClickListener(this);
        ButterKnife.findById(this, R.id.submit).setOnClickListener(this);

        departView.setText(deptName);
        doctorNameView.setText(doctorName);
        // parseAmount turns a missing or unparseable fee into 0, so registerFee "5" with treatFee
        // null shows 5.0, and "5" with "2.5" shows 7.5.
        double fee = parseAmount(schedule.registerFee) + parseAmount(schedule.treatFee);
        priceView.setText(getString(R.string.fee, Double.toString(fee)));
        dateView.setText(schedule.date + "   " + schedule.weekDay);
        timeView.setText(schedule.time);
        // Each setText made after its field's listener is attached runs the watcher, and phone is
        // set last, so the final check sees every prefilled field. treatCardEdit is filled before
        // its listener is attached, but the later phone update still reads it.
        nameEdit.addTextChangedListener(watcher);
        nameEdit.setText(appConfig.getValue("real_name"));
        treatCardEdit.setText(appConfig.getValue("treate_card"));
        treatCardEdit.addTextChangedListener(watcher);
        idCardEdit.addTextChangedListener(watcher);
        idCardEdit.setText(appConfig.getValue("id_card"));
        phoneEdit.addTextChangedListener(watcher);
        phoneEdit.setText(appConfig.getUserName());
        // A stored "1" checks male, which unchecks female through its listener.
        if ("1".equals(AppConfig.getValue("user_sex"))) {
            maleCheck.setChecked(true);
        } else {
            maleCheck.setChecked(false);
        }
        if (RegisterNoteActivity.needTreatCard) {
            findViewById(R.id.treate_card_note).setVisibility(View.VISIBLE);
        }

        initScheduleTimes();
    }

    /**
     * Chooses how the visit slot is shown from schedule.timePairs. With more than one pair, a
     * popup list lets the user pick, and the button shows the first entry. With exactly one pair,
     * the serial view shows it and the button is hidden. With null or empty, nothing changes and
     * selectedSource stays null.
     */
    private void initScheduleTimes() {
        final List<DoctorScheduleTimePair> times = schedule.timePairs;
        if (times != null) {
            if (times.size() > 1) {
                timePopup = new TitlePopup(this, R.layout.layout_register_time);
                timePopup.init();
                timePopup.setListViewId(R.id.list_view);
                timePopup.setItemLayout(R.layout.list_item_symptom_age);
                timePopup.setItemTextId(R.id.symptom_list_item_age);
                timePopup.setItemOnClickListener(new OnItemOnClickListener() {
                    @Override
                    public void onItemClick(ActionItem item, int position) {
                        admitDateButton.setText(item.getTitle());
                        // position indexes timePairs directly, which works because texts is built
                        // in the same order.
                        selectedSource = schedule.timePairs.get(position).source;
                    }
                });
                String[] texts = new String[times.size()];
                for (int i = 0; i < times.size(); i++) {
                    DoctorScheduleTimePair pair = times.get(i);
                    String s_time = pair.time;
                    if (!RegisterNoteActivity.hideTime && !TextUtils.isEmpty(s_time)) {
                        // Times longer than four characters are cut to their first five, so
                        // "08:30:00" becomes "08:30" and the entry reads the source, two spaces,
                        // then "08:30". When RegisterNoteActivity.hideTime is set or the time is
                        // empty, only the source is shown.
                        if (s_time.length() > 4) {
                            s_time = s_time.substring(0, 5);
                        }
                        texts[i] = pair.source + "  " + s_time;
                    } else {
                        texts[i] = pair.source;
                    }
                }
                timePopup.setItems(texts);
                String text;
                // The first pair is preselected using the same formatting as the list entries, so
                // a submit made without opening the popup still sends a source.
                String s_time = times.get(0).time;
                if (!RegisterNoteActivity.hideTime && !TextUtils.isEmpty(s_time)) {
                    if (s_time.length() > 4) {
                        s_time = s_time.substring(0, 5);
                    }
                    text = times.get(0).source + "  " + s_time;
                } else {
                    text = times.get(0).source;
                }
                admitDateButton.setText(text);
                selectedSource = times.get(0).source;
            } else if (times.size() == 1) {
                // With a single pair there is nothing to choose, so the admit button is hidden and
                // its text goes into the serial view instead.
                serialView.setVisibility(View.VISIBLE);
                admitDateButton.setVisibility(View.GONE);
                String text;
                String s_time = times.get(0).time;
                if (!RegisterNoteActivity.hideTime && !TextUtils.isEmpty(s_time)) {
                    if (s_time.length() > 4) {
                        s_time = s_time.substring(0, 5);
                    }
                    text = times.get(0).source + "  " + s_time;
                } else {
                    text = times.get(0).source;
                }
                serialView.setText(text);
                selectedSource = times.get(0).source;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the four Icicle fields are saved; selectedSource is rebuilt by initScheduleTimes on
        // recreation, which resets it to the first pair.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onLoadFinish(Object o) {
        // The task result is cast to RegisterResult; any other type throws ClassCastException.
        showRegisterResult((RegisterResult) o);
    }

    public final void showRegisterResult(RegisterResult result) {
        Intent intent = new Intent(this, UserRegisterDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("id", result.id);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // timePopup is created only when there is more than one time pair. With one pair the
        // button that triggers this is hidden; with none it stays and opens nothing.
        if (view.getId() == R.id.register_submit_doctor_admit_date) {
            if (timePopup == null) {
                return;
            }
            timePopup.setWidth(120);
            timePopup.show(view, view);
        } else if (view.getId() == R.id.submit) {
            // Validation stops at the first failure with a toast, checking the ID card first and
            // then the phone; name and treat card are only checked for non-emptiness by the
            // watcher.
            if (schedule != null) {
                if (!ValidUtils.isValidIdCard(idCardEdit)) {
                    Toaster.show(this, R.string.valid_idcard);
                    return;
                }
                if (!ValidUtils.isValidPhone(phoneEdit.getText().toString())) {
                    Toaster.show(this, R.string.valid_phone);
                    return;
                }
                RegisterTask task = new RegisterTask(this, this);

                // The request carries the schedule's planId and amPmFlag, the form values as
                // typed, and selectedSource, which is null when the schedule has no time pairs.
                Map<String, String> params = new HashMap<String, String>();
                params.put("plan_id", schedule.planId);
                params.put("am_pm_flag", schedule.amPmFlag);
                params.put("name", nameEdit.getText().toString());
                params.put("phone", phoneEdit.getText().toString());
                params.put("idcard", idCardEdit.getText().toString());
                params.put("card_no", treatCardEdit.getText().toString());
                params.put("source", selectedSource);
                task.setParams(params);
                task.execute();
            }
        } else if (view.getId() == R.id.header_left_small) {
            showQuitDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always asks for confirmation first.
        showQuitDialog();
    }

    /**
     * Any exception, such as NullPointerException for a null string or NumberFormatException for
     * text like "abc", yields 0 after the stack trace is printed.
     */
    private static double parseAmount(String s) {
        double amount = 0;
        try {
            amount = Double.parseDouble(s);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return amount;
    }

    /**
     * Cancel only dismisses the dialog; OK dismisses it and finishes, dropping whatever was
     * entered.
     */
    private void showQuitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.register_quit);
        builder.setNegativeButton(R.string.tip_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.tip_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.create().show();
    }
}
