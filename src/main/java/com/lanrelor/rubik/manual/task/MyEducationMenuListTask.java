/*
 * Loads a manual's table of contents through the paged API "Z03002". It returns a MyBookDetail
 * that holds the parsed "list" entries and the book built from "model". The target must be an
 * EducationContextActivity. Call setNotebookId before execute so the request carries the manual's
 * id.
 */
package com.lanrelor.rubik.manual.task;

import android.app.Activity;

import com.lanrelor.rubik.manual.EducationContextActivity;
import com.lanrelor.rubik.manual.model.ListItemEducationBook;
import com.lanrelor.rubik.manual.model.ListItemEducationMenu;
import com.lanrelor.rubik.manual.model.MyBookDetail;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * 教育手册目录task
 */
public class MyEducationMenuListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest pageRequest;

    @Override
    public final Object parseResponse(JSONObject response){
        // optJSONArray returns null if "list" is absent.
        JSONArray menuArray = response.optJSONArray("list");

        MyBookDetail detail = new MyBookDetail() ;

        ArrayList<ListItemEducationMenu> menus =new ArrayList<ListItemEducationMenu>() ;
        ParseUtil.parseList(menus, menuArray, ListItemEducationMenu.class);

        detail.menus = menus;
        // optJSONObject returns null if "model" is missing, and that null is passed straight to
        // the ListItemEducationBook constructor.
        detail.book = new ListItemEducationBook(response.optJSONObject("model"));
        return detail;
    }

    @Override
    public final void onSuccess(Object result) {
        ((EducationContextActivity) getTarget()).onLoadFinish(result);
    }

    public MyEducationMenuListTask(Activity context, Object target) {
        super(context, target);
        pageRequest = new AppHttpPageRequest(context, this);
        pageRequest.setApiName("Z03002");
    }

    /**
     * Adds notebook_id as a request parameter and returns this task so it can be chained before
     * execute.
     */
    public final MyEducationMenuListTask setNotebookId(long notebookId) {
        pageRequest.add("notebook_id", notebookId);
        return this;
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
        // True once the paged request reports no further pages.
        return !pageRequest.hasMore();
    }

}
