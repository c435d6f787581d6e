/*
 * Robolectric tests for the treatment card screens. They cover the bound card list, unbinding a
 * card by long press, the limit of four cards, finding cards by ID card number and binding them
 * with or without a typed phone, a select mode that returns the tapped card, and the card sample
 * screen. Logging in, opening screens, typing, confirming dialogs, reading toasts and looking up
 * rows the server stored all come from helpers inherited from UserScreens. Two static flags on
 * UserCenterActivity are switched on before the screens that read them are opened.
 */
package com.lanrelor.rubik.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.ServerRule;
import zj.health.patient.model.TreateCardModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TreateCardTest extends UserScreens {

    /**
     * The card list loads asynchronously, and loading_view going to GONE marks that the load has
     * finished.
     */
    private TreateCardManagerActivity openCards(Intent intent) throws Exception {
        TreateCardManagerActivity cards = open(TreateCardManagerActivity.class, intent).get();
        ServerRule.await(() -> cards.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        return cards;
    }

    private static ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    @Test
    public void cardListUnbindsOnLongPressAndStopsAtFourCards() throws Exception {
        // Set before the centre opens, so the card manager entry is shown.
        UserCenterActivity.treateCardManagerEnabled = true;
        loginAs("13800000001");
        UserCenterActivity centre = open(UserCenterActivity.class, new Intent()).get();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.treate_card_manager).getVisibility());
        click(centre, R.id.treate_card_manager);
        TreateCardManagerActivity cards = openCards(next(centre, TreateCardManagerActivity.class));
        ListView list = list(cards, R.id.treat_card_list);
        assertEquals(1, list.getAdapter().getCount());
        // The long-press listener is called directly with a null view, which unbinds card 0 once
        // confirmed.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        confirmDialog();
        assertEquals(text(R.string.tip_unbind_success), awaitToast());
        assertEquals(0, list.getAdapter().getCount());
        // After unbinding, the server holds no bound row for this login.
        assertNull(serverRow("bound", "login_name", "13800000001"));
        // A fresh list with no cards shows treate_tip.
        assertEquals(View.VISIBLE, openCards(new Intent()).findViewById(R.id.treate_tip).getVisibility());

        loginAs("13900000004");
        TreateCardManagerActivity full = openCards(new Intent());
        // getChildCount counts the rows laid out, so all four cards of this login are on screen.
        assertEquals(4, list(full, R.id.treat_card_list).getChildCount());
        click(full, R.id.add_btn);
        // At four cards, Add is refused with a toast, and no screen starts.
        assertEquals(text(R.string.tip_max_4_cards), toast());
        assertNull(shadowOf(full).getNextStartedActivity());
    }

    @Test
    public void cardsFoundByIdCardAreBoundAndListed() throws Exception {
        loginAs("13800000002");
        TreateCardManagerActivity cards = openCards(new Intent());
        assertEquals(View.VISIBLE, cards.findViewById(R.id.treate_tip).getVisibility());
        click(cards, R.id.add_btn);
        TreateCardCheckActivity check = open(TreateCardCheckActivity.class, next(cards, TreateCardCheckActivity.class)).get();
        type(check, R.id.check_idcard, "34020219800101123");
        click(check, R.id.submit);
        assertEquals(text(R.string.valid_idcard), toast());
        type(check, R.id.check_idcard, "340202198001011237");
        click(check, R.id.submit);
        ListView found = list(check, R.id.list_view);
        ServerRule.await(() -> found.getAdapter().getCount() == 2);

        found.performItemClick(null, 0, 0);
        TreateCardBindActivity bind = open(TreateCardBindActivity.class, next(check, TreateCardBindActivity.class)).get();
        assertEquals("P1001", ((TextView) bind.findViewById(R.id.treate_card)).getText().toString());
        click(bind, R.id.submit);
        confirmDialog();
        // Binding finishes the screen once it succeeds, then shows the success toast and starts
        // the card list.
        ServerRule.await(() -> bind.isFinishing());
        assertEquals(text(R.string.tip_bind_success), toast());
        next(bind, TreateCardManagerActivity.class);
        // The stored phone differs from the login's number, so it comes from the card's own
        // record.
        assertEquals("13800000001", serverRow("bound", "patient_id", "P1001").getString("phone"));

        // The second card has no phone: the user gives one.
        found.performItemClick(null, 1, 1);
        // The variable has the bind screen's type, so the phone variant must extend
        // TreateCardBindActivity.
        TreateCardBindActivity withPhone = open(TreateCardBindWithPhoneActivity.class,
                next(check, TreateCardBindWithPhoneActivity.class)).get();
        // Submitting with an empty phone is refused before any dialog is shown.
        click(withPhone, R.id.submit);
        assertEquals(text(R.string.valid_phone), toast());
        type(withPhone, R.id.user_phone, "13800000002");
        click(withPhone, R.id.submit);
        confirmDialog();
        ServerRule.await(() -> withPhone.isFinishing());
        assertEquals("13800000002", serverRow("bound", "patient_id", "P1002").getString("phone"));

        TreateCardManagerActivity back = openCards(next(withPhone, TreateCardManagerActivity.class));
        assertEquals(2, list(back, R.id.treat_card_list).getAdapter().getCount());
        assertEquals(View.GONE, back.findViewById(R.id.treate_tip).getVisibility());
    }

    @Test
    public void selectModeReturnsTheTappedCardAsData() throws Exception {
        loginAs("13800000001");
        TreateCardManagerActivity plain = openCards(new Intent());
        list(plain, R.id.treat_card_list).performItemClick(null, 0, 0);
        assertFalse(plain.isFinishing());

        // The select_treate_card action switches the list into select mode, where a tap returns
        // the card instead of staying open.
        TreateCardManagerActivity select = openCards(new Intent("select_treate_card"));
        list(select, R.id.treat_card_list).performItemClick(null, 0, 0);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The card crosses to the booking screen parcelled.
        Parcel parcel = Parcel.obtain();
        // Writing the extras to a Parcel and reading them back with the model's class loader makes
        // the card go through its Parcelable write and create.
        parcel.writeBundle(shadowOf(select).getResultIntent().getExtras());
        parcel.setDataPosition(0);
        Bundle extras = parcel.readBundle(TreateCardModel.class.getClassLoader());
        TreateCardModel card = extras.getParcelable("data");
        assertEquals("P1001", card.patientId);
        assertEquals("张三", card.name);
        assertEquals("340202198001011237", card.idCard);
    }

    @Test
    public void cardCaseOpensFromTheProfileScreen() throws Exception {
        // Set before the profile screen opens, so the card sample entry is shown.
        UserCenterActivity.showTrcardCase = true;
        loginAs("13800000001");
        UpdateUserInfoActivity info = open(UpdateUserInfoActivity.class, new Intent()).get();
        assertEquals(View.VISIBLE, info.findViewById(R.id.trcard_case).getVisibility());
        click(info, R.id.trcard_case);
        TreateCardCaseActivity sample = open(TreateCardCaseActivity.class, next(info, TreateCardCaseActivity.class)).get();
        assertEquals(text(R.string.treate_card_case), ((TextView) sample.findViewById(R.id.header_title)).getText().toString());
    }
}
