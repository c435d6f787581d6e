/*
 * Fetches one disease's detail from the API named "Z001006" and turns it into a flat list of
 * DetailModel rows for a DetailFragment. setDiseaseId puts the id on the request before execute
 * makes the single refresh; the pager methods report one page only, so requestNextPage has nothing
 * to do. parseResponse reads the "disease" object and, through addSection, emits a title row and a
 * content row for each of nine fields in a fixed order.
 */
package com.lanrelor.rubik.disease.task;

import android.app.Activity;

import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.activity.detail.DetailFragment;
import com.lanrelor.rubik.disease.model.DetailModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class DiseaseDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request = null;
    /**
     * Kept to resolve the section title strings in addSection.
     */
    private Activity activity;

    public DiseaseDetailTask(Activity target, Object callback) {
        super(target, callback);
        this.activity = target;
        request = new AppHttpPageRequest(target, this);
        request.setApiName("Z001006");
    }

    public final DiseaseDetailTask setDiseaseId(long diseaseId) {
        request.add("id", diseaseId);
        return this;
    }

    @Override
    public final int getStartPage() {
        return 0;
    }

    @Override
    public final int getDefaultPage() {
        return -1;
    }

    /**
     * Left empty: isLastPage always returns true, so there is no further page to fetch.
     */
    @Override
    public final void requestNextPage() {

    }

    @Override
    public final void execute() {
        // The single load: the detail is one page.
        request.refresh();
    }

    @Override
    public final boolean isLastPage() {
        return true;
    }

    @Override
    public final Object parseResponse(JSONObject response) {
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        JSONObject disease = response.optJSONObject("disease");
        // Call order fixes display order; nine sections give eighteen rows, with titles at even
        // indexes 0, 2 and so on up to 16.
        addSection(models, R.string.disease_detail_introduction, "introduction", disease);
        addSection(models, R.string.disease_detail_class_name, "class_name", disease);
        addSection(models, R.string.disease_detail_reason_description, "reason_description", disease);
        addSection(models, R.string.disease_detail_symptom_description, "symptom_description", disease);
        addSection(models, R.string.disease_detail_checking, "checking", disease);
        addSection(models, R.string.disease_detail_diagnosis, "diagnosis", disease);
        addSection(models, R.string.disease_detail_prevention, "prevention", disease);
        addSection(models, R.string.disease_detail_concurrent, "concurrent", disease);
        addSection(models, R.string.disease_detail_treatment, "treatment", disease);
        return models;
    }

    /**
     * The title row gets html directly, so its view type stays 0 and its Spanned is built lazily
     * in getSpanned; the content row goes through setHtml, which sets view type 1 and builds the
     * Spanned at once.
     */
    private void addSection(ArrayList<DetailModel> models, int resId, String key, JSONObject disease) {
        DetailModel modelTitle = new DetailModel();
        modelTitle.html = activity.getString(resId);
        models.add(modelTitle);
        DetailModel model = new DetailModel();
        model.setHtml(disease.optString(key));
        models.add(model);
    }

    @Override
    public final void onSuccess(Object result) {
        ArrayList<DetailModel> models = (ArrayList<DetailModel>) result;
        DetailFragment fragment = (DetailFragment) getTarget();
        fragment.onLoadFinish(models);
    }
}
