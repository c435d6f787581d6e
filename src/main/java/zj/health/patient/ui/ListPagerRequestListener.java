package zj.health.patient.ui;

/**
 * What a list or screen asks of its task. The one name of each slot: execute (first load, and a
 * reload from the first page), requestNextPage (the page after the last one loaded), isLastPage
 * (no more pages), cancel, getStartPage and getDefaultPage. The result goes to the target's
 * onLoadFinish; parse and deliver are RequestCallBackAdapter's parseResponse and onSuccess.
 */
public interface ListPagerRequestListener {

    /**
     * ItemListFragment calls execute for both the first load and refresh, and calls
     * requestNextPage only to append a page.
     */
    void execute();

    void requestNextPage();

    boolean isLastPage();

    void cancel();

    int getStartPage();

    int getDefaultPage();
}
