/*
 * Robolectric tests of the paged exhibitor list, its row adapter and the detail card a row opens.
 * loadedList scrolls to the last row until the screen reports page 3; against the served data this
 * gives seven rows and a cleared loadmore flag. The rows live in the static
 * ExhibitorListActivity.exibitorList, which every screen instance shares. For that reason the
 * adapter test clears it before adding its own item, and the rotation test checks it for
 * duplicates. The dropping and delay fields, set in single tests, change how calls are answered.
 */
package in.cynono.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import in.cynono.AppTest;
import in.cynono.R;
import in.cynono.adapter.ListViewAdapter;
import in.cynono.pojo.SearchPOJO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ExhibitorListTest extends AppTest {

    private static ExhibitorListActivity loadedList() {
        ExhibitorListActivity screen = Robolectric.buildActivity(ExhibitorListActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.listview);
        // The selection is repeated on every poll because the count grows as each page arrives,
        // and only a selection at the new end asks for the following page.
        waitUntil(() -> {
            // scrolled to the end, the list asks for the next page
            list.setSelection(list.getCount() - 1);
            return screen.currentPage == 3;
        });
        // Lets any request started by the last scroll finish before the caller checks the counts.
        settle();
        return screen;
    }

    @Test
    public void pagesLoadUntilNoRecordsAndARowOpensItsCard() {
        ExhibitorListActivity screen = loadedList();
        ListView list = (ListView) screen.findViewById(R.id.listview);
        // Seven rows with loadmore false mean the page after page 3 had no records, so paging
        // stopped.
        assertEquals(7, list.getAdapter().getCount());
        assertFalse(screen.loadmore);
        // Scrolling to the top and back to the end after paging stopped must request nothing more,
        // so currentPage stays 3.
        list.setSelection(0);
        settle();
        list.setSelection(6);
        settle();
        assertEquals(3, screen.currentPage);

        // Position 2 holds the third exhibitor, and its id "3" comes back as the value4 extra of
        // the card intent.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("Name: Crest Engineering", text(row, R.id.tv_exhibitorName));
        assertEquals("Bus : Engineering", text(row, R.id.tv_exhibitor_bus));
        assertEquals("Bus Type : Manufacturer", text(row, R.id.tv_exhibitor_bus_type));
        assertEquals("Desc: CNC machines", text(row, R.id.tv_exhibitor_bus_desc));
        row.performClick();
        Intent card = shadowOf(screen).getNextStartedActivity();
        assertEquals(SingleItemView.class.getName(), card.getComponent().getClassName());
        assertEquals("3", card.getStringExtra("value4"));
    }

    @Test
    public void theCardShowsWhatTheRowSends() {
        ExhibitorListActivity screen = loadedList();
        ListView list = (ListView) screen.findViewById(R.id.listview);
        list.getAdapter().getView(3, null, list).performClick();
        SingleItemView card = Robolectric.buildActivity(SingleItemView.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Delta Foods", text(card.getWindow().getDecorView(), R.id.tv_value1));
        assertEquals("B-02", text(card.getWindow().getDecorView(), R.id.tv_value2));
        assertEquals("Exporter", text(card.getWindow().getDecorView(), R.id.tv_value3));
        assertEquals("4", text(card.getWindow().getDecorView(), R.id.tv_value4));
        // An empty value5 is shown as empty text.
        assertEquals("", text(card.getWindow().getDecorView(), R.id.tv_value5));
        assertEquals("Spice blends", text(card.getWindow().getDecorView(), R.id.tv_value6));
    }

    @Test
    public void eachRowLineIsHiddenByItsOwnEmptyValue() {
        SearchPOJO exhibitor = new SearchPOJO();
        exhibitor.setExbBus("Textiles");
        exhibitor.setExbBusType("");
        exhibitor.setExbBusDesc("Silk");
        // The static list is shared with the activity, so it is cleared first to leave exactly
        // this one item at position 0.
        ExhibitorListActivity.exibitorList.clear();
        ExhibitorListActivity.exibitorList.add(exhibitor);
        View row = new ListViewAdapter(RuntimeEnvironment.getApplication(), ExhibitorListActivity.exibitorList)
                .getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_exhibitor_bus).getVisibility());
        assertEquals("Bus : Textiles", text(row, R.id.tv_exhibitor_bus));
        assertEquals(View.GONE, row.findViewById(R.id.tv_exhibitor_bus_type).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_exhibitor_bus_desc).getVisibility());
        assertEquals("Desc: Silk", text(row, R.id.tv_exhibitor_bus_desc));
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        // With dropping set the page request fails; the screen keeps currentPage at 0 and sets
        // loadmore again, so the same page can be asked for once more.
        dropping = true;
        ExhibitorListActivity screen = Robolectric.buildActivity(ExhibitorListActivity.class).setup().get();
        waitUntil(() -> screen.loadmore);
        assertEquals(0, screen.currentPage);
    }

    @Test
    public void aReplyToTheScreenBeforeARotationAddsNoRows() {
        // A 300 ms delay keeps the first screen's reply in flight until after recreate has built a
        // second screen on the same static list.
        delay = 300;
        Robolectric.buildActivity(ExhibitorListActivity.class).setup().recreate();
        waitUntil(() -> ExhibitorListActivity.exibitorList.size() >= 5);
        // All pending calls complete before the check, so any late reply meant for the destroyed
        // screen has already added its rows.
        finishCalls();
        assertNoRowTwice(ExhibitorListActivity.exibitorList);
    }
}
