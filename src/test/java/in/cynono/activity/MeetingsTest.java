/*
 * Robolectric tests of BSM meeting requests from both sides. An exhibitor sees a list of visitors
 * and a visitor sees a list of exhibitors; the tests cover these lists, their search filters, the
 * detail screens a row opens, and empty or unusual replies. request books a meeting through
 * CYNONOWebservices and requires bs_stat "ok". list stores a user, builds a list screen and waits
 * for its adapter, so rows are read only after the reply is shown. The last three tests go
 * offline, pass replies straight to success and then drain the main looper before checking.
 */
package in.cynono.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import in.cynono.AppTest;
import in.cynono.R;
import in.cynono.util.CynonoSharedValued;
import in.cynono.webservices.CYNONOWebservices;
import in.cynono.webservices.WebServiceResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MeetingsTest extends AppTest {

    /**
     * One fixed time is sent with every request and expected back unchanged in the extras and on
     * the detail screens.
     */
    private static final String TIME = "2026-12-20 10:30";

    /**
     * Any built activity can serve as the context for web service calls; the dashboard is used
     * because it can be built without an intent.
     */
    private static Activity host() {
        return Robolectric.buildActivity(DashboardScreen.class).setup().get();
    }

    /**
     * bsmRequestWebService takes the visitor id and name before the exhibitor name, an order that
     * differs from this helper's parameters.
     */
    private static void request(String exhibitorId, String exhibitorName, String visitorId, String visitorName) throws Exception {
        String reply = call(r -> new CYNONOWebservices().bsmRequestWebService(host(), exhibitorId, visitorId, visitorName,
                exhibitorName, TIME, "Visitor remarks", "Exhibitor remarks", r));
        assertEquals("ok", new JSONObject(reply).getString("bs_stat"));
    }

    private static <T extends Activity> ListView list(Class<T> screen, String userId, String userType) {
        // Stored before the screen is built, so the screen's request is made for this user.
        CynonoSharedValued.setUserInfo_SharedPreference(RuntimeEnvironment.getApplication(), userId, userType);
        ListView list = (ListView) Robolectric.buildActivity(screen).setup().get().findViewById(R.id.listview);
        // A null adapter means the reply has not been shown yet; waiting on it avoids reading an
        // empty list.
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * The filter follows the text of the screen's search box, and the count checks right after it
     * show the filter applies at once.
     */
    private static void search(ListView list, String text) {
        ((EditText) ((Activity) list.getContext()).findViewById(R.id.search)).setText(text);
    }

    @Test
    public void exhibitorSeesTheRequestAndOpensTheVisitor() throws Exception {
        request("2", "Brightline Electronics", "1", "Meera Shah");
        ListView list = list(BSMListExhibitorActivity.class, "2", "exb");
        // Exhibitor 2 has exactly this one request, so the list has a single row.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Meera Shah", text(row, R.id.tv_name));
        row.performClick();
        Intent visitor = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(VisitorDetailsActivity.class.getName(), visitor.getComponent().getClassName());
        // The row passes the visitor id, the visitor remarks and the meeting time as value1 to
        // value3.
        assertEquals("1", visitor.getStringExtra("value1"));
        assertEquals("Visitor remarks", visitor.getStringExtra("value2"));
        assertEquals(TIME, visitor.getStringExtra("value3"));
    }

    @Test
    public void visitorDetailsShowTheExtrasAndTheServersRecord() {
        Intent extras = new Intent().putExtra("value1", "1").putExtra("value2", "Bring samples").putExtra("value3", TIME);
        View screen = Robolectric.buildActivity(VisitorDetailsActivity.class, extras).setup().get().getWindow().getDecorView();
        // The extras fill the id, remarks and time at once, but the name and company come from a
        // lookup of visitor 1, so the wait is on the name.
        waitUntil(() -> text(screen, R.id.tv_vis_name).length() > 0);
        assertEquals("1", text(screen, R.id.tv_vis_id));
        assertEquals("Bring samples", text(screen, R.id.tv_remarks));
        assertEquals(TIME, text(screen, R.id.tv_meeting_time));
        assertEquals("Meera Shah", text(screen, R.id.tv_vis_name));
        assertEquals("Shah Traders", text(screen, R.id.tv_vis_co));
        assertEquals("Buyer", text(screen, R.id.tv_vis_desig));
        assertEquals("Mumbai", text(screen, R.id.tv_vis_city));
    }

    @Test
    public void visitorSeesTheMeetingsAndOpensTheExhibitor() throws Exception {
        // A new visitor is registered so its list holds only the meeting booked in this test.
        String visitor = registerVisitor(host(), "Kiran Das", "kiran@buyers.example", "pass1");
        request("5", "Evergreen Textiles", visitor, "Kiran Das");
        ListView list = list(BSMListVistorActivity.class, visitor, "vis");
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Evergreen Textiles", text(row, R.id.tv_name));
        row.performClick();
        Intent exhibitor = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(ExhibitorDetailsActivity.class.getName(), exhibitor.getComponent().getClassName());
        assertEquals("5", exhibitor.getStringExtra("value1"));
        // value2 carries the exhibitor's stall, C-01 for exhibitor 5, which is not among the
        // values sent in the request.
        assertEquals("C-01", exhibitor.getStringExtra("value2"));
        assertEquals(TIME, exhibitor.getStringExtra("value3"));
    }

    @Test
    public void exhibitorDetailsShowTheExtrasAndTheServersRecord() {
        Intent extras = new Intent().putExtra("value1", "3").putExtra("value2", "B-01").putExtra("value3", TIME);
        View screen = Robolectric.buildActivity(ExhibitorDetailsActivity.class, extras).setup().get().getWindow().getDecorView();
        // As on the visitor screen, the extras show at once and the exhibitor record arrives
        // later, so the wait is on the name.
        waitUntil(() -> text(screen, R.id.tv_exb_name).length() > 0);
        assertEquals("3", text(screen, R.id.tv_exb_id));
        assertEquals("B-01", text(screen, R.id.tv_stall));
        assertEquals(TIME, text(screen, R.id.tv_meeting_time));
        assertEquals("Crest Engineering", text(screen, R.id.tv_exb_name));
        assertEquals("Engineering", text(screen, R.id.tv_exb_bus));
        assertEquals("Manufacturer", text(screen, R.id.tv_exb_bus_type));
        assertEquals("CNC machines", text(screen, R.id.tv_exb_bus_desc));
    }

    @Test
    public void exhibitorsListFiltersByVisitorName() throws Exception {
        String other = registerVisitor(host(), "Zed Khan", "zed@buyers.example", "pass1");
        request("4", "Delta Foods", "1", "Meera Shah");
        request("4", "Delta Foods", other, "Zed Khan");
        ListView list = list(BSMListExhibitorActivity.class, "4", "exb");
        // Upper-case MEE still matches Meera Shah, so the filter ignores case; clearing the text
        // brings back both rows.
        search(list, "MEE");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Meera Shah", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
        search(list, "");
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void visitorsListFiltersByExhibitorNameOrStall() throws Exception {
        String visitor = registerVisitor(host(), "Lata Roy", "lata@buyers.example", "pass1");
        request("5", "Evergreen Textiles", visitor, "Lata Roy");
        request("6", "Fusion Auto Care", visitor, "Lata Roy");
        ListView list = list(BSMListVistorActivity.class, visitor, "vis");
        // Lower-case input matches either the exhibitor name or the stall: fusion finds Fusion
        // Auto Care, and c-01 finds Evergreen Textiles by its stall.
        search(list, "fusion");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Fusion Auto Care", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
        search(list, "c-01");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Evergreen Textiles", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
        search(list, "");
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void noMeetingsAlertAndOkGoesHome() throws Exception {
        String visitor = registerVisitor(host(), "Nita Bose", "nita@buyers.example", "pass1");
        // Exhibitor 7 and a newly registered visitor both have no meetings, so both screens should
        // show the same alert.
        Object[][] screens = {{BSMListExhibitorActivity.class, "7", "exb"}, {BSMListVistorActivity.class, visitor, "vis"}};
        for (Object[] screen : screens) {
            CynonoSharedValued.setUserInfo_SharedPreference(RuntimeEnvironment.getApplication(), (String) screen[1], (String) screen[2]);
            // The cast is needed because the table holds the classes as Object.
            Activity list = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            Dialog alert = waitForDialog();
            assertEquals("No record found!", message(alert));
            clickOk(alert);
            // For both user types, OK on the alert leads back to the dashboard.
            assertEquals(DashboardScreen.class.getName(), started(list));
        }
    }

    @Test
    public void aSingleObjectReplyIsOneRow() {
        // With the app offline, the rows come only from the replies passed to success below.
        goOffline();
        BSMListExhibitorActivity exhibitors = Robolectric.buildActivity(BSMListExhibitorActivity.class).setup().get();
        // A lone JSON object rather than an array becomes one row; 0 is passed as the second
        // argument of success throughout these tests.
        exhibitors.success("{\"bs_stat\":\"ok\",\"vis_id\":\"9\",\"vis_name\":\"Om Pal\",\"bsm_dtt\":\"" + TIME + "\"}", 0);
        BSMListVistorActivity visitors = Robolectric.buildActivity(BSMListVistorActivity.class).setup().get();
        visitors.success("{\"bs_stat\":\"ok\",\"exb_id\":\"9\",\"exb_name\":\"Orbit\",\"exb_stall\":\"E-01\"}", 0);
        // Idling the main looper runs any list update that success posted, before the adapters are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) exhibitors.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Om Pal", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
        list = (ListView) visitors.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Orbit", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
    }

    @Test
    public void anEmptyReplyLeavesTheScreensEmpty() throws Exception {
        goOffline();
        BSMListVistorActivity visitors = Robolectric.buildActivity(BSMListVistorActivity.class).setup().get();
        // The visitor list gets its empty reply on the test thread, and each detail screen gets
        // one on a separate thread.
        visitors.success("", 0);
        for (WebServiceResponse details : new WebServiceResponse[]{Robolectric.buildActivity(VisitorDetailsActivity.class)
                .setup().get(), Robolectric.buildActivity(ExhibitorDetailsActivity.class).setup().get()}) {
            // replies come on the call's thread
            Thread reply = new Thread(() -> details.success("", 0));
            reply.start();
            // join waits for the reply, so the looper idle below also runs anything the reply
            // posted.
            reply.join();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // An empty reply must leave the list with no adapter at all, rather than one with zero
        // rows.
        assertEquals(null, ((ListView) visitors.findViewById(R.id.listview)).getAdapter());
    }

    @Test
    public void rowsWithoutANameOrStallDoNotStopTheFilter() {
        goOffline();
        BSMListExhibitorActivity exhibitors = Robolectric.buildActivity(BSMListExhibitorActivity.class).setup().get();
        // The first row has no vis_name and the second no vis_id; filtering on om must skip the
        // nameless row without failing and leave Om Pal.
        exhibitors.success("[{\"vis_id\":\"9\"},{\"vis_name\":\"Om Pal\"}]", 0);
        BSMListVistorActivity visitors = Robolectric.buildActivity(BSMListVistorActivity.class).setup().get();
        // In the same way, one visitor-side row has no stall and the other no name, and e-01 still
        // finds the row whose stall is E-01.
        visitors.success("[{\"exb_name\":\"Orbit\"},{\"exb_stall\":\"E-01\"}]", 0);
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) exhibitors.findViewById(R.id.listview);
        search(list, "om");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Om Pal", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
        list = (ListView) visitors.findViewById(R.id.listview);
        search(list, "e-01");
        assertEquals(1, list.getAdapter().getCount());
    }
}
