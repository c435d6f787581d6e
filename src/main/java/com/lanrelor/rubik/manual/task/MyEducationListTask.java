/*
 * Loads the education home data through the paged API "Z03001" and parses its two arrays into one
 * MyEducationBook. It passes the result to the target, which must be an EducationMainActivity or
 * the cast in onSuccess fails. execute refreshes the request, requestNextPage asks for the next
 * page, and isLastPage is the inverse of hasMore.
 */
package com.lanrelor.rubik.manual.task;

import android.app.Activity;

import com.lanrelor.rubik.manual.EducationMainActivity;
import com.lanrelor.rubik.manual.model.EduManualBook2;
import com.lanrelor.rubik.manual.model.EduManualBook3;
import com.lanrelor.rubik.manual.model.MyEducationBook;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class MyEducationListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest pageRequest;

    @Override
    public final Object parseResponse(JSONObject response) {
        // optJSONArray returns null for either key if it is missing from the response.
        JSONArray commonArray = response.optJSONArray("common_list");
        JSONArray patientArray = response.optJSONArray("patient_list");

        MyEducationBook books = new MyEducationBook();
        ArrayList<EduManualBook2> common_list = new ArrayList<EduManualBook2>();
        ParseUtil.parseList(common_list, commonArray, EduManualBook2.class);

        ArrayList<EduManualBook3> patient_list = new ArrayList<EduManualBook3>();
        ParseUtil.parseList(patient_list, patientArray, EduManualBook3.class);

        // The common list becomes baseBooks and the patient list becomes mainBooks, so the two
        // keys must not be swapped.
        books.baseBooks = common_list;
        books.mainBooks = patient_list;

        return books;
    }

    @Override
    public final void onSuccess(Object result) {
        ((EducationMainActivity) getTarget()).onLoadFinish(result);
    }

    public MyEducationListTask(Activity context, Object target) {
        super(context, target);
        // This task is passed to the request as its listener, and the API name is set before any
        // call to execute or requestNextPage.
        pageRequest = new AppHttpPageRequest(context, this);
        pageRequest.setApiName("Z03001");
    }

    @Override
    public final void requestNextPage() {
        pageRequest.request();
    }

    @Override
    public final void execute() {
        pageRequest.refresh();
    }

    @Override
    public final boolean isLastPage() {
        // Reports the last page once the request says no more pages remain.
        return !pageRequest.hasMore();
    }

}
