/*
 * Shows the registration notes screen and routes its buttons. The first submit button checks login
 * and identity completeness and sends the user to login, profile completion or the department
 * list; the second opens the queue-number list; the toggle shows or hides the extra notes. The
 * static flags are process-wide settings read by this and other registration screens, such as the
 * schedule screen's choice of form.
 */
package com.lanrelor.rubik.registration;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.yaming.utils.ViewUtils;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.Utils;

public class RegisterNoteActivity extends BaseActivity implements View.OnClickListener {
    ImageView openToggleView;
    View moreNoteView;
    public static boolean needTreatCard = false;
    /**
     * Read by RegisterDoctorScheduleActivity to choose RegisterWithBoundTreatecardActivity over
     * RegisterActivity.
     */
    public static boolean isBoundTreatecard = false;
    public static boolean hideTime = false;
    public static boolean showSecondSubmit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_note);

        // The second button is made visible here only when the flag is set; otherwise it keeps its
        // layout visibility, though its click listener is attached either way.
        if (showSecondSubmit) {
            findViewById(R.id.register_note_submit_2).setVisibility(View.VISIBLE);
        }

        moreNoteView = ButterKnife.findById(this, R.id.register_note_more);
        openToggleView = ButterKnife.findById(this, R.id.register_note_open);

        ButterKnife.findById(this, R.id.register_note_submit_1).setOnClickListener(this);
        ButterKnife.findById(this, R.id.register_note_submit_2).setOnClickListener(this);
        ButterKnife.findById(this, R.id.register_note_open).setOnClickListener(this);

        new HeaderView(this).showBack().setTitle(Utils.getAttrResourceId(this, R.attr.register_title));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.register_note_submit_1) {
            // Stays true only for a logged-in user whose identity is complete; each other case
            // starts a user screen by class name, with from set to 1, instead of the department
            // list.
            boolean isGo = true;
            if (AppContext.isLogin) {
                // user info must be completed before registering
                if (!AppConfig.getInstance(this).isIdentityComplete()) {
                    isGo = false;
                    Intent it = new Intent();
                    it.setComponent(new ComponentName(this, "com.lanrelor.rubik.user.UpdateUserInfoActivity"));
                    it.putExtra("from", 1);
                    startActivity(it);
                }
            } else {
                isGo = false;
                Intent it = new Intent();
                it.setComponent(new ComponentName(this, "com.lanrelor.rubik.user.LoginActivity"));
                it.putExtra("from", 1);
                startActivity(it);
            }
            if (isGo)
                startActivity(new Intent(this, RegisterDepartListActivity.class));
        } else if (v.getId() == R.id.register_note_submit_2) {
            startActivity(new Intent(this, SequenceNumListActivity.class));
        } else if (v.getId() == R.id.register_note_open) {
            // The current visibility decides the direction, and the icon switches between the open
            // and close selectors in step with it.
            if (moreNoteView.getVisibility() == View.VISIBLE) {
                ViewUtils.setGone(moreNoteView, true);
                openToggleView.setImageResource(R.drawable.btn_register_note_open_selector);
            } else {
                ViewUtils.setGone(moreNoteView, false);
                openToggleView.setImageResource(R.drawable.btn_register_note_close_selector);
            }
        }
    }
}
