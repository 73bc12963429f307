/*
 * Checks the schedule page: its day buttons, hour headers, hall and zone filters, hour index,
 * event detail with its collect star, and search. openSchedule sets the server clock before
 * start(), so the page opens on a known day. It then waits for events and for the fragment's date
 * field to reach 4, and idles once more. lastEventsQuery returns the newest recorded Events GET,
 * or an empty string when there is none, so the contains() checks read only the latest request's
 * filters. The collect tests compare the star with the server's collected records for the stored
 * device id.
 */
package com.jalridex.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.jalridex.exhibition.Adapter.AccessTimeRecyclerAdapter;
import com.jalridex.exhibition.Fragment.AccessTimeDetailFragment;
import com.jalridex.exhibition.Fragment.AccessTimeFragment;
import com.jalridex.exhibition.Fragment.AccessTimeSearchFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ScheduleTest extends AppTest {
    private AccessTimeFragment openSchedule() {
        // Set before start(), so that the first Events request and the fragment's date both come
        // from this clock.
        server.now = "2023-02-04 14:20";
        start();
        click(tab(MainActivity.PAGE_ACCESSTIME));
        AccessTimeFragment schedule = (AccessTimeFragment) top();
        waitFor(() -> schedule.eventList.size() > 0 && schedule.date == 4);
        idle();
        return schedule;
    }

    private String lastEventsQuery() {
        List<String> queries = requests("GET Events");
        return queries.isEmpty() ? "" : queries.get(queries.size() - 1);
    }

    @Test
    public void todaysEventsWithHourHeadersTheNavDateAndTheDateButtons() {
        AccessTimeFragment schedule = openSchedule();
        assertEquals("2/4（六）", activity.mNavDate.getText().toString());
        // Six events arrive, the last one all-day, and the list opens scrolled so that position 2,
        // not the top, is the first visible row.
        assertEquals(6, schedule.eventList.size());
        assertEquals("全天", schedule.eventList.get(5).time_range);
        assertEquals(2, schedule.layoutManager.findFirstVisibleItemPosition());
        AccessTimeRecyclerAdapter.ViewHolder first = (AccessTimeRecyclerAdapter.ViewHolder) schedule.binding.RecyclerView.getChildViewHolder(row(schedule.binding.RecyclerView, 0));
        assertEquals(View.VISIBLE, first.binding.TimeLayout.getVisibility());
        // Row 0 is the first of its hour, so its hour header shows, with the AM label.
        assertEquals("上午", first.binding.BigAPM.getText().toString());
        // Date buttons are indexed from the first day: the opened day is button 2, button 0
        // reloads with that day's event_date in the query, and button 4 is a day without events
        // that shows the Empty view.
        assertTrue(schedule.mDateList.get(2).isSelected());

        click(schedule.mDateList.get(0));
        waitFor(() -> activity.mNavDate.getText().toString().equals("2/2（四）"));
        assertTrue(lastEventsQuery().contains("event_date=2023-02-02"));

        click(schedule.mDateList.get(4));
        waitFor(() -> schedule.eventList.isEmpty());
        assertEquals(View.VISIBLE, schedule.binding.Empty.getVisibility());
    }

    @Test
    public void hourHeadersShowOnlyWhereTheHourChanges() {
        AccessTimeFragment schedule = openSchedule();
        // Row 1 is moved to start at 10:30; its header then hides because row 0 is in the same
        // hour, while row 2, in a different hour, keeps its header.
        schedule.eventList.get(1).time_range = "10:30-11:00";
        // The item was changed in place, so the adapter must be told, and idle() rebinds the rows
        // before they are read.
        schedule.adapter.notifyDataSetChanged();
        idle();
        AccessTimeRecyclerAdapter.ViewHolder second = (AccessTimeRecyclerAdapter.ViewHolder) schedule.binding.RecyclerView.getChildViewHolder(row(schedule.binding.RecyclerView, 1));
        assertEquals(View.GONE, second.binding.TimeLayout.getVisibility());
        AccessTimeRecyclerAdapter.ViewHolder third = (AccessTimeRecyclerAdapter.ViewHolder) schedule.binding.RecyclerView.getChildViewHolder(row(schedule.binding.RecyclerView, 2));
        assertEquals(View.VISIBLE, third.binding.TimeLayout.getVisibility());
    }

    @Test
    public void hallAndZoneFiltersSendTheirStringsAndNoRestrictionSendsNone() {
        AccessTimeFragment schedule = openSchedule();
        // Hall option 1 sends its _hall value and relabels the button; waiting for the progress
        // bar to hide makes sure the filtered reply has been applied.
        choose(schedule.binding.FilterHall, 1);
        waitFor(() -> lastEventsQuery().contains("_hall=一樓") && schedule.binding.ProgressBar.getVisibility() == View.GONE);
        assertEquals("展館一樓", schedule.binding.FilterHall.getText().toString());

        choose(schedule.binding.FilterZone, 2);
        waitFor(() -> lastEventsQuery().contains("_group=國際沙龍"));
        // Every returned event's place equals the chosen zone, so the page shows the filtered
        // reply as received.
        waitFor(() -> !schedule.eventList.isEmpty() && schedule.eventList.stream().allMatch(event -> "國際沙龍".equals(event.place)));

        // Returning to the unrestricted hall also resets the zone label and drops both parameters
        // from the next query, rather than sending empty values.
        choose(schedule.binding.FilterHall, 0);
        assertEquals("不限活動地點", schedule.binding.FilterZone.getText().toString());
        waitFor(() -> !lastEventsQuery().contains("_hall") && !lastEventsQuery().contains("_group"));

        click(schedule.binding.FilterZone);
        ListView items = ((AlertDialog) latestDialog()).getListView();
        // With no hall chosen, the zone dialog offers all six entries: the unrestricted entry
        // followed by both halls' event zones, the same lists StartTest reads from
        // fk_events_zone_1 and fk_events_zone_3.
        assertEquals(Arrays.asList("不限活動地點", "主題廣場", "國際沙龍", "文學沙龍", "漫畫舞台", "動漫沙龍"),
                Arrays.asList(items.getAdapter().getItem(0), items.getAdapter().getItem(1), items.getAdapter().getItem(2),
                        items.getAdapter().getItem(3), items.getAdapter().getItem(4), items.getAdapter().getItem(5)));
        // 確定 without a tap keeps the shown choice: after a hall change, and after a dismissed tap
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("不限活動地點", schedule.binding.FilterZone.getText().toString());
        // Hall item 1 is tapped and the dialog dismissed; confirming the reopened dialog still
        // yields the unrestricted label, so the dismissed tap left no pending choice.
        tapAndDismiss(schedule.binding.FilterHall, 1);
        click(schedule.binding.FilterHall);
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("不限樓層", schedule.binding.FilterHall.getText().toString());
    }

    @Test
    public void theHourIndexScrollsToThatHoursFirstEvent() {
        AccessTimeFragment schedule = openSchedule();
        // Child 8 of the index is labeled 18; the touch lands on its vertical centre at x 5, and a
        // single ACTION_DOWN is enough to jump.
        View hour = schedule.binding.IndexView.getChildAt(8);
        assertEquals("18", ((android.widget.TextView) hour).getText().toString());
        long now = SystemClock.uptimeMillis();
        float y = hour.getY() + hour.getHeight() / 2f;
        schedule.binding.IndexView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        idle();
        androidx.recyclerview.widget.LinearLayoutManager layout = schedule.layoutManager;
        // Position 4 has to be on screen and the list scrolled past its top, so the touch moved
        // the list to that hour's first event instead of leaving it in place.
        assertNotNull(layout.findViewByPosition(4));
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void theDetailShowsTheEventAndItsStarCollectsAndUncollects() {
        AccessTimeFragment schedule = openSchedule();
        // The event is captured before the click, so the detail fields are compared with what the
        // tapped row held.
        com.jalridex.exhibition.Model.Event event = schedule.eventList.get(0);
        click(row(schedule.binding.RecyclerView, 0));
        AccessTimeDetailFragment detail = (AccessTimeDetailFragment) top();
        assertEquals("活動詳情", navTitle());
        assertEquals(event.title, detail.binding.Title.getText().toString());
        assertEquals(event.content_time_range, detail.binding.Time.getText().toString());
        assertEquals(event.place, detail.binding.Place.getText().toString());
        // The speaker section is hidden exactly when the event's speaker is empty.
        assertEquals(event.speaker.isEmpty() ? View.GONE : View.VISIBLE, detail.binding.SpeakerLayout.getVisibility());
        assertFalse(detail.binding.Star.isSelected());

        // The server keys collections by device id, so the id stored at login is read here.
        String did = RecordTool.getDID(activity);
        click(detail.binding.Star);
        waitFor(() -> detail.binding.Star.isSelected());
        // Collecting adds the token to the device's event collection; the dialog that follows is
        // dismissed so that latestAlertMessage below reads the confirm prompt instead.
        assertTrue(server.collected(did, "event").contains(event.token));
        latestDialog().dismiss();

        // Uncollecting asks first, and only the positive button clears the star and empties the
        // server's list.
        click(detail.binding.Star);
        assertEquals("確定要取消收藏嗎？", latestAlertMessage());
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> !detail.binding.Star.isSelected());
        assertTrue(server.collected(did, "event").isEmpty());
    }

    @Test
    public void theStarStaysWhenTheServerRefuses() {
        AccessTimeFragment schedule = openSchedule();
        click(row(schedule.binding.RecyclerView, 1));
        AccessTimeDetailFragment detail = (AccessTimeDetailFragment) top();
        // After reset the collect request is refused with the same login-first message an unknown
        // device gets, and the star must stay unselected.
        server.reset();
        click(detail.binding.Star);
        waitFor(() -> "請先登入裝置".equals(latestAlertMessage()));
        assertFalse(detail.binding.Star.isSelected());
    }

    @Test
    public void searchRunsFromTheKeyboardAndTheCheckAndOpensTheDetail() {
        openSchedule();
        click(activity.findViewById(R.id.NavSearch));
        AccessTimeSearchFragment search = (AccessTimeSearchFragment) top();
        // Opening search switches the center flipper to child 2, the edit field; the check
        // button's selected state follows whether the field has text.
        assertEquals(2, activity.mNavCenterViewFlipper.getDisplayedChild());
        assertFalse(activity.mNavCheck.isSelected());
        activity.mNavSearchEdit.setText("繪本");
        assertTrue(activity.mNavCheck.isSelected());
        // The keyboard's search action runs the same query as the check button, fills the result
        // rows and changes the title.
        activity.mNavSearchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(search.mRecyclerView) > 0);
        assertEquals("搜尋結果", navTitle());
        assertTrue(lastEventsQuery().contains("keyword=繪本"));
        click(row(search.mRecyclerView, 0));
        assertTrue(top() instanceof AccessTimeDetailFragment);
    }

    @Test
    public void aSearchWithNoMatchShowsTheSearchEmptyText() {
        openSchedule();
        click(activity.findViewById(R.id.NavSearch));
        AccessTimeSearchFragment search = (AccessTimeSearchFragment) top();
        activity.mNavSearchEdit.setText("沒有這個活動");
        click(activity.mNavCheck);
        View empty = search.getView().findViewById(R.id.Empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The empty view shows the search-specific string, not the list's own empty text.
        assertEquals(activity.getString(R.string.searchEmpty), ((android.widget.TextView) empty).getText().toString());
    }
}
