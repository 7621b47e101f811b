/*
 * Robolectric tests of the exhibitor search form and the paged results screen. pick opens a
 * multi-choice dialog from a form button, taps items by position, where a second tap on an item
 * unticks it, and confirms with OK. The form joins the ticked labels and sends them, with the
 * typed text, as extras to SearchListActivity. results builds that screen straight from the three
 * extras. Its rows live in the static SearchListActivity.arraylist, which the rotation test checks
 * for duplicates.
 */
package in.cynono.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import in.cynono.AppTest;
import in.cynono.R;
import in.cynono.util.AppConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SearchTest extends AppTest {

    /**
     * Items are tapped by position, with the position also passed as the id, on the latest dialog,
     * so the button must show its dialog at once.
     */
    private static void pick(SearchActivity form, int button, int... items) {
        form.findViewById(button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int item : items) {
            dialog.getListView().performItemClick(null, item, item);
        }
        clickOk(dialog);
    }

    @Test
    public void formSendsTheChosenLabelsAndText() {
        SearchActivity form = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(AppConstants.LINK_ADVERTISMENT_BOTTOM, shadowOf((WebView) form.findViewById(R.id.webview)).getLastLoadedUrl());
        // Two labels picked in one dialog arrive in a single extra, joined by a comma and a space.
        pick(form, R.id.btn_select_business, 2, 0);
        pick(form, R.id.btn_select_business_type, 3);
        type(form, R.id.et_searchvalue, "auto");
        form.findViewById(R.id.btn_search).performClick();

        Intent search = shadowOf(form).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Engineering, Automobile", search.getStringExtra("exb_bus"));
        assertEquals("Service Provider", search.getStringExtra("exb_bus_type"));
        assertEquals("auto", search.getStringExtra("srch_val"));
    }

    @Test
    public void untickingDropsALabel() {
        SearchActivity form = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Item 1 is ticked, item 4 is ticked, then item 1 is unticked, which leaves only item 4,
        // Textiles, in the label.
        pick(form, R.id.btn_select_business, 1, 4, 1);
        assertEquals("Textiles", text(form.getWindow().getDecorView(), R.id.tv_business));
    }

    private static SearchListActivity results(String business, String type, String text) {
        Intent search = new Intent().putExtra("exb_bus", business).putExtra("exb_bus_type", type).putExtra("srch_val", text);
        return Robolectric.buildActivity(SearchListActivity.class, search).setup().get();
    }

    /**
     * The screen first loads the LINK_ADVERTISMENT page and hides it once the results arrive.
     */
    @Test
    public void resultsMatchTheThreeValuesAndReplaceTheAdvert() {
        SearchListActivity screen = results("Engineering, Food Processing", "Manufacturer", "cnc");
        WebView advert = (WebView) screen.findViewById(R.id.webview);
        assertEquals(AppConstants.LINK_ADVERTISMENT, shadowOf(advert).getLastLoadedUrl());
        ListView list = (ListView) screen.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(View.GONE, advert.getVisibility());
        // Only one exhibitor matches all three values: a business among the two given, the
        // Manufacturer type and cnc in its text.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Crest Engineering", text(row, R.id.tv_name));
        row.performClick();
        Intent card = shadowOf(screen).getNextStartedActivity();
        assertEquals(SingleItemView.class.getName(), card.getComponent().getClassName());
        // For this exhibitor, value5 on the card intent carries 9800000021.
        assertEquals("9800000021", card.getStringExtra("value5"));
    }

    @Test
    public void pagingStopsSilentlyAfterNoRecords() {
        // Empty values match every exhibitor, giving the same seven rows over three pages as the
        // plain list.
        SearchListActivity screen = results("", "", "");
        ListView list = (ListView) screen.findViewById(R.id.listview);
        waitUntil(() -> {
            // Math.max keeps the selection at 0 while the list is still empty, where getCount() -
            // 1 would be -1.
            list.setSelection(Math.max(0, list.getCount() - 1));
            return screen.currentPage == 3;
        });
        settle();
        assertEquals(7, list.getAdapter().getCount());
        assertFalse(screen.loadmore);
        // Running out of pages must raise no dialog, unlike a first search that finds nothing.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void nothingFoundAlertsAndOkClosesTheScreen() {
        // Textiles with Manufacturer matches nobody, so the first page is empty and the screen
        // alerts.
        SearchListActivity screen = results("Textiles", "Manufacturer", "");
        Dialog alert = waitForDialog();
        assertEquals("No exhibitor found", message(alert));
        clickOk(alert);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        // As with the exhibitor list, a failed page leaves currentPage at 0 and sets loadmore
        // again.
        dropping = true;
        SearchListActivity screen = results("", "", "");
        waitUntil(() -> screen.loadmore);
        assertEquals(0, screen.currentPage);
    }

    @Test
    public void aReplyToTheScreenBeforeARotationAddsNoRows() {
        // The delayed reply for the first screen must add no rows to the static list that the
        // recreated screen also fills.
        delay = 300;
        Intent search = new Intent().putExtra("exb_bus", "").putExtra("exb_bus_type", "").putExtra("srch_val", "");
        Robolectric.buildActivity(SearchListActivity.class, search).setup().recreate();
        waitUntil(() -> SearchListActivity.arraylist.size() >= 5);
        finishCalls();
        assertNoRowTwice(SearchListActivity.arraylist);
    }
}
