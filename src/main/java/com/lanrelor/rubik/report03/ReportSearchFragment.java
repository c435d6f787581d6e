/*
 * Search form for one report type. Both the patient code and the name field must be non-empty
 * before the submit button is enabled. Submitting opens the assay list (type 0) or the examination
 * list (type 1) with the entered values as "patientName" and "patientCode" extras. A date row
 * opens a date picker whose choice is clamped to the present and written into a label. The type
 * comes in through newInstance arguments, and the views found in onCreateView are wired up in
 * onViewCreated.
 */
package com.lanrelor.rubik.report03;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.report03.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.utils.DateUtils;

public class ReportSearchFragment extends BaseFragment implements View.OnClickListener {

    Button submitButton;
    /**
     * 0 selects the assay list and 1 the examination list; the value is read from the "type"
     * argument on a first creation.
     */
    int type;

    /**
     * Shared across picker openings, so each new dialog starts at the last accepted date, or at
     * the current date the first time.
     */
    Calendar calendar = Calendar.getInstance();
    String selectedDate = null;
    private LinearLayout  dateArea;
    TextView startDateView;
    private EditText patientCodeEdit,patientNameEdit;

    public static ReportSearchFragment newInstance(int type) {
        ReportSearchFragment instance = new ReportSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState==null){
            Bundle bundle = getArguments();
            if (bundle!=null){
                type = bundle.getInt("type");
            }
        }else{
            Bundles.restoreInstanceState(this,savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_report, container, false);
        submitButton = ButterKnife.findById(view, R.id.submit);
        submitButton.setOnClickListener(this);
        dateArea = ButterKnife.findById(view,R.id.date_area);
        dateArea.setOnClickListener(this);
        startDateView = ButterKnife.findById(view,R.id.start_date);
        patientCodeEdit = ButterKnife.findById(view,R.id.patient_code);
            patientNameEdit = ButterKnife.findById(view,R.id.patient_name);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        // Sets the starting state before any typing, so an empty form opens with submit disabled.
        submitButton.setEnabled(isInputValid());
        // One watcher serves both fields and re-checks validity after every edit.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitButton.setEnabled(isInputValid());
            }
        };
        patientCodeEdit.addTextChangedListener(textWatcher);
        patientNameEdit.addTextChangedListener(textWatcher);
    }

    final boolean isInputValid() {
        // Only the code and name fields count; the chosen date has no effect on whether submit is
        // enabled.
        return !TextUtils.isEmpty(patientCodeEdit.getText()) && !TextUtils.isEmpty(patientNameEdit.getText());
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit){
            Intent intent = new Intent();
            switch (type){
                case 0:
                    intent.setClass(getActivity(), ReportAssayListActivity.class);
                    break;
                case 1:
                    intent.setClass(getActivity(),ReportExaminationListActivity.class);
                    break;
            }
            // Keys match what the list activities read. Text is passed as typed, without trimming,
            // so a field holding only spaces still counts as filled and is sent as is.
            intent.putExtra("patientName", patientNameEdit.getText().toString());
            intent.putExtra("patientCode", patientCodeEdit.getText().toString());
            startActivity(intent);
        }else if(v.getId() == R.id.date_area){
           DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
               @Override
               public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                   // month is zero-based as DatePicker reports it, which is also what Calendar.set
                   // expects.
                   calendar.set(year,month,dayOfMonth);
                   // A future date falls back to now
                   if (calendar.after(Calendar.getInstance())){
                       calendar = Calendar.getInstance();
                   }
                   selectedDate = DateUtils.formatDate(calendar.getTime(), new SimpleDateFormat("yyy-MM-dd"));
                   startDateView.setText(getString(R.string.report_date_text, selectedDate));
                   submitButton.setEnabled(isInputValid());
               }
           };
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), dateSetListener,calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)){
                @Override
                public void onDateChanged(DatePicker view, int year, int month, int date) {
                    super.onDateChanged(view, year, month, date);
                    // Re-applies the fixed title each time the picked date changes, replacing any
                    // title the base dialog sets on a change.
                    setTitle(R.string.report_date_picker_title);
                }
            };
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                // Cancelling leaves the calendar and the date label unchanged and only
                // re-evaluates the submit button.
                submitButton.setEnabled(isInputValid());
                }
            });
            dialog.setTitle(R.string.report_date_picker_title);
            dialog.show();
        }
    }




}
