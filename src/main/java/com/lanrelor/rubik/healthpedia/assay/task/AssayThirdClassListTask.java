package com.lanrelor.rubik.healthpedia.assay.task;

import android.app.Activity;

/**
 * Pages the third level of the assay catalogue, the assays of one second-level class (Z005003),
 * into an AssayListFragment.
 */
public class AssayThirdClassListTask extends AssaySecondClassListTask {

    /**
     * setClassId, paging and parsing all come from AssaySecondClassListTask; only the API differs.
     */
    public AssayThirdClassListTask(Activity activity, Object target) {
        super(activity, target, "Z005003");
    }
}
