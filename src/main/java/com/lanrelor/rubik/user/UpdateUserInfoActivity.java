/*
 * Edits the user's profile: name, treatment card, ID card, address and sex. The screen starts the
 * user-info task from onCreate. showUserInfo fills the form from a model, or from values cached in
 * AppConfig when the model is null. When a model is given, it also writes that model back to the
 * config. Submitting validates the ID card and starts the update task. A RegisterSuccessEvent from
 * the bus, received only between onResume and onPause, saves the entered values to the config and
 * closes the screen. Two static flags on UserCenterActivity control whether the treatment card is
 * required and whether the card example image is shown.
 */
package com.lanrelor.rubik.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.lanrelor.rubik.user.model.UserInfoModel;
import com.lanrelor.rubik.user.model.UserModel;
import com.lanrelor.rubik.user.task.GetUserInfoTask;
import com.lanrelor.rubik.user.task.UpdateUserInfoTask;
import com.yaming.valid.ValidUtils;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.utils.Toaster;

public class UpdateUserInfoActivity extends BaseLoadingActivity implements View.OnClickListener {
    Button submitButton;
    EditText nameEdit;
    EditText treateCardEdit;
    EditText idCardEdit;
    EditText addressEdit;
    RadioButton maleButton;
    RadioButton femaleButton;
    ImageView caseImage;
    private AppConfig config;

    /**
     * Caller's "from" extra, defaulting to 0; any non-zero value makes success() set result 1003.
     */
    int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_user_change_info);

        // When this flag is set, the treatment card also becomes a required field in isInputValid.
        if(UserCenterActivity.showTreateSign) {
            findViewById(R.id.treate_sign).setVisibility(View.VISIBLE);
        }
        submitButton = ButterKnife.findById(this, R.id.submit);
        nameEdit = ButterKnife.findById(this, R.id.user_update_name);
        treateCardEdit = ButterKnife.findById(this, R.id.user_update_treate);
        idCardEdit = ButterKnife.findById(this, R.id.user_update_idcard);
        addressEdit = ButterKnife.findById(this, R.id.user_update_address);
        maleButton = ButterKnife.findById(this, R.id.user_update_sex);
        femaleButton = ButterKnife.findById(this, R.id.user_update_sex_1);

        caseImage = ButterKnife.findById(this, R.id.trcard_case);
        // The card example image is hidden unless the flag is set, and it only gets a click
        // listener in that case.
        if(UserCenterActivity.showTrcardCase) {
            caseImage.setVisibility(View.VISIBLE);
            caseImage.setOnClickListener(this);
        }
        submitButton.setOnClickListener(this);

        new HeaderView(this)
                .setTitle(R.string.user_change_info_title);

        config = AppConfig.getInstance(this);

        // The intent extra is read only on first creation; after a recreation, state comes back
        // through Bundles, which is paired with saveInstanceState in onSaveInstanceState.
        if(savedInstanceState == null) {
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        nameEdit.addTextChangedListener(watcher);
        idCardEdit.addTextChangedListener(watcher);
        treateCardEdit.addTextChangedListener(watcher);
        addressEdit.addTextChangedListener(watcher);

        // Runs the user-info task on every creation, including recreations.
        new GetUserInfoTask(this, this).execute();
    }

    @Override
    public final void onLoadFinish(Object result) {}

    final boolean isInputValid() {
        // Name, ID card and address must be non-empty. The treatment card matters only when
        // showTreateSign is set: with the flag off, an empty card still passes, and with it on, an
        // empty card disables submit.
        return !TextUtils.isEmpty(nameEdit.getText())
                && !TextUtils.isEmpty(idCardEdit.getText())
                && !TextUtils.isEmpty(addressEdit.getText())
                && !(UserCenterActivity.showTreateSign && TextUtils.isEmpty(treateCardEdit.getText()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        submitButton.setEnabled(isInputValid());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    private TextWatcherAdapter watcher = new TextWatcherAdapter(){
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isInputValid());
        }
    };

    @Subscribe
    public void success(RegisterSuccessEvent event) {
        // Caches the submitted values so showUserInfo can refill the form when no model is
        // available, and so the user centre can show real_name.
        config.setValue("real_name", nameEdit.getText().toString());
        config.setValue("id_card", idCardEdit.getText().toString());
        config.setValue("treate_card", treateCardEdit.getText().toString());
        config.setValue("addresss", addressEdit.getText().toString());
        // Sex is stored as "1" for male and "2" otherwise, the same encoding sent in onClick and
        // read in showUserInfo.
        config.setValue("user_sex", maleButton.isChecked() ? "1" : "2");

        if(from!=0) {
            setResult(1003);
        }
        finish();
    }

    public final void showUserInfo(UserInfoModel model) {
        if (model != null) {
            nameEdit.setText(model.realName);
            idCardEdit.setText(model.idCard);
            treateCardEdit.setText(model.treatCard);
            addressEdit.setText(model.address);
            // Any sex value other than "1", including null, selects female.
            if("1".equals(model.sex)) {
                maleButton.setChecked(true);
            } else {
                femaleButton.setChecked(true);
            }
        } else {
            // Fallback when there is no model: the form is filled from the values last saved in
            // the config.
            String id = config.getValue("id_card");
            String name = config.getValue("real_name");
            String card = config.getValue("treate_card");
            String addr = config.getValue("addresss");

            addressEdit.setText(addr);

            if ("1".equals(AppConfig.getValue("user_sex"))) {
                maleButton.setChecked(true);
            } else {
                femaleButton.setChecked(true);
            }
            nameEdit.setText(name);
            idCardEdit.setText(id);
            treateCardEdit.setText(card);
        }

        // Only a server model is copied into a UserModel and saved to the config; the fallback
        // path writes nothing back.
        if (model != null) {
            UserModel user = new UserModel();
            user.id = model.id;
            user.address = model.address;
            user.loginName = model.loginName;
            user.realName = model.realName;
            user.idCard = model.idCard;
            user.treatCard = model.treatCard;
            user.sex = model.sex;
            user.saveToConfig(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.trcard_case)  {
            startActivity(new Intent(this, TreateCardCaseActivity.class));
        } else if(id == R.id.submit) {
            // Only the ID card gets a format check here; the other fields need only the non-empty
            // check that enables the button.
            boolean isValid = ValidUtils.isValidIdCard(idCardEdit);
            if (!isValid) {
                Toaster.showWarning(this, R.string.valid_idcard);
            } else {
                new UpdateUserInfoTask(this, this)
                        .setUserInfo(
                                nameEdit.getText().toString(),
                                treateCardEdit.getText().toString(),
                                idCardEdit.getText().toString(),
                                maleButton.isChecked() ? "1" : "2",
                                addressEdit.getText().toString()
                        )
                        .execute();
            }
        }
    }
}
