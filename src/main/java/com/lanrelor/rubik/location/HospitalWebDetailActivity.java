package com.lanrelor.rubik.location;

import android.os.Bundle;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.wuhu2.R;

import zj.health.patient.activitys.WebClientActivity;

/**
 * The hospital's own page (AppConfig.hospitalDetailUrl) in the web screen. The application turns
 * it on at start; while enabled is false the screen closes at once.
 */
public class HospitalWebDetailActivity extends WebClientActivity {

    public static boolean enabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These extras go in before super.onCreate. They override any the caller passed under the
        // same names.
        getIntent().putExtra("type", 1)
                .putExtra("url", AppConfig.hospitalDetailUrl)
                .putExtra("name", getString(R.string.hospital_name));
        super.onCreate(savedInstanceState);
        // enabled is static, so it is false again in a new process until the application sets it.
        if (!enabled) {
            finish();
        }
    }
}
