package com.lanrelor.rubik.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.yaming.valid.ValidUtils;

import zj.health.patient.utils.Toaster;

/**
 * The bind screen for a card that holds no phone: the user gives one, which is bound with it.
 */
public class TreateCardBindWithPhoneActivity extends TreateCardBindActivity {
    EditText phoneEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first: it sets the layout that the views below are looked up in.
        super.onCreate(savedInstanceState);
        phoneEdit = ButterKnife.findById(this, R.id.user_phone);
        phoneEdit.setVisibility(View.VISIBLE);
        // Hides the card's own phone line, which is empty for cards routed here.
        findViewById(R.id.phone).setVisibility(View.GONE);
    }

    @Override
    void confirm() {
        if (!ValidUtils.isPhone(phoneEdit.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            // Written into the shared model, so super.confirm sends the typed phone.
            model.phone = phoneEdit.getText().toString();
            super.confirm();
        }
    }
}
