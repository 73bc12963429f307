package com.jalridex.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void startLogsInAndShowsHome() {
        start();
        waitFor(() -> !"".equals(RecordTool.getDID(activity)));
        assertEquals(8, activity.fragmentStacks.size());
        assertEquals(MainActivity.PAGE_HOME, activity.getCurrentPage());
        assertTrue(activity.mTabList.get(0).isSelected());
        assertEquals("2022台北國際書展", activity.mNavTitle.getText().toString());
    }
}
