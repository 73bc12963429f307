/*
 * Tests the home page panels: the audio tour player, the info panel and the vote dialog. The tour
 * tests register fake media for the tour URLs in ShadowMediaPlayer and watch the bound
 * mediaPlayerService. The vote tests drive VoteDialog through its two flipper pages. They compare
 * what it shows with the votes ApiServer stored for the device ID.
 */
package com.jalridex.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;

import com.jalridex.exhibition.Dialog.VoteDialog;
import com.jalridex.exhibition.FragmentView.HomeFragmentView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class HomeVoteTest extends AppTest {
    private HomeFragmentView home() {
        return activity.homeFragment;
    }

    @Test
    public void aPickedTourPlaysItsFileStopsAndRestartsWithAnother() {
        start();
        // Robolectric's MediaPlayer needs media info for each data source it is asked to play.
        // Each entry here lasts 60000 ms and has no preparation delay.
        for (String url : new String[] {activity.info.mp3s.hall3_ch, activity.info.mp3s.hall1_en})
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        click(home().binding.PlayLayout);
        assertEquals(View.VISIBLE, home().binding.PlayBtn.getVisibility());
        // Hall1CHTourRadio is the radio checked by default.
        assertTrue(home().binding.Hall1CHTourRadio.isChecked());

        click(home().binding.Hall3CHTourRadioLayout);
        // Only the picked radio is checked.
        for (RadioButton radio : home().tourRadioButtons)
            assertEquals(radio == home().binding.Hall3CHTourRadio, radio.isChecked());
        // Picking a tour alone does not start the service.
        assertNull(home().mediaPlayerService);

        click(home().binding.PlayBtn);
        // Play binds the service, which is real because AppTest sets the bindRealServices
        // property, and starts the picked file.
        waitFor(() -> home().mediaPlayerService != null && home().mediaPlayerService.isPlaying());
        assertTrue(home().binding.PlayBtn.isSelected());
        assertEquals(activity.info.mp3s.hall3_ch, home().mediaPlayerService.filePath);

        click(home().binding.Hall1ENTourRadioLayout);
        // Picking another tour while playing restarts playback with that file.
        waitFor(() -> home().mediaPlayerService != null && home().mediaPlayerService.isPlaying());
        assertEquals(activity.info.mp3s.hall1_en, home().mediaPlayerService.filePath);

        click(home().binding.PlayBtn);
        // A second press stops playback and drops the service reference.
        assertNull(home().mediaPlayerService);
        assertFalse(home().binding.PlayBtn.isSelected());
    }

    @Test
    public void withoutBasicInfoThereIsNoTourFileAndNothingPlays() {
        start();
        activity.info = null;
        click(home().binding.PlayLayout);
        click(home().binding.PlayBtn);
        // With no basic info there is no file path, so pressing play selects nothing.
        assertNull(home().getTourFilePath());
        assertFalse(home().binding.PlayBtn.isSelected());
    }

    @Test
    public void theInfoPanelOpensTheInfoPage() {
        start();
        click(home().binding.InfoLayout);
        assertEquals(MainActivity.PAGE_INFO, activity.getCurrentPage());
        assertEquals("展覽資訊", navTitle());
    }

    private VoteDialog openVote() {
        click(home().binding.VoteLayout);
        // The dialog appears after a reply, so the test waits for its fragment; idle then lets its
        // views settle.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(VoteDialog.class.getName()) != null);
        idle();
        return (VoteDialog) activity.getSupportFragmentManager().findFragmentByTag(VoteDialog.class.getName());
    }

    private String deviceId() {
        return API.getDeviceId(activity);
    }

    @Test
    public void votingForUpToTheVotesLeftAndSending() {
        start();
        VoteDialog vote = openVote();
        // The adapter starts with 19 entries, on flipper page 0.
        assertEquals(19, vote.adapter.getItemCount());
        assertEquals(0, vote.mViewFlipper.getDisplayedChild());

        click(vote.mNext);
        assertEquals(1, vote.mViewFlipper.getDisplayedChild());
        vote.mSearchEdit.setText("blue");
        idle();
        // "blue" filters the list down to one entry, and a string that matches nothing shows
        // mEmpty.
        assertEquals(1, vote.adapter.getItemCount());
        assertEquals(View.GONE, vote.mEmpty.getVisibility());
        vote.mSearchEdit.setText("沒有這個展位");
        idle();
        assertEquals(View.VISIBLE, vote.mEmpty.getVisibility());
        click(vote.mSearchClear);
        assertEquals(19, vote.adapter.getItemCount());

        for (int i = 0; i < 4; i++)
            click(row(vote.mRecyclerView, i));
        // Four taps pick only three, the votes the device has left, and the remaining-votes text
        // is then blank.
        assertEquals(3, vote.getSelectedCount());
        assertEquals("", vote.mRemain.getText().toString());
        assertEquals(3, vote.mSelectedCellLayout.getChildCount());
        // Tapping the third selected chip removes it, which leaves one vote to give.
        click(vote.mSelectedCellLayout.getChildAt(2));
        assertEquals("剩餘 1 票", vote.mRemain.getText().toString());

        click(vote.mSend);
        waitFor(() -> latestAlertMessage() != null && latestAlertMessage().startsWith("投票成功"));
        // The server stores the two votes still picked.
        assertEquals(2, server.votesOf(deviceId()).size());
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(VoteDialog.class.getName()));
        // the home vote panel shows its texts again, not only the progress bar gone
        assertEquals(View.GONE, home().binding.VoteProgressBar.getVisibility());
        for (View panel : new View[] {home().binding.VoteTitle, home().binding.VoteContentLayout, home().binding.VoteView})
            assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void sendWithNoPickSendsNothingAndBackStepsBack() {
        start();
        VoteDialog vote = openVote();
        click(vote.mNext);
        click(vote.mSend);
        // With nothing picked, send shows no progress and sends no request.
        assertEquals(View.GONE, vote.mProgressBar.getVisibility());
        assertTrue(server.votesOf(deviceId()).isEmpty());

        click(vote.getView().findViewById(R.id.NavBack));
        assertEquals(0, vote.mViewFlipper.getDisplayedChild());
        click(vote.getView().findViewById(R.id.NavBack));
        // The second back, on page 0, closes the dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(VoteDialog.class.getName()));
    }

    @Test
    public void aRefusedVoteRestoresSendAndShowsTheVoteDialog() {
        start();
        VoteDialog vote = openVote();
        click(vote.mNext);
        click(row(vote.mRecyclerView, 0));
        // Uses up the device's three votes directly through the API, so the dialog's send is
        // refused.
        API.postVote(activity, "b05,b06,b07", null);
        waitFor(() -> server.votesOf(deviceId()).size() == 3);
        click(vote.mSend);
        waitFor(() -> "您只剩 0 票".equals(latestAlertMessage()));
        assertEquals(View.GONE, vote.mProgressBar.getVisibility());
        // The restored button text and the hidden progress bar show the dialog is ready to send
        // again.
        assertEquals("送出", vote.mSend.getText().toString());
        // The refused send added no vote.
        assertEquals(3, server.votesOf(deviceId()).size());
    }

    @Test
    public void noVotesLeftShowsTheServersMessageInsteadOfTheDialog() {
        start();
        API.postVote(activity, "b05,b06,b07", null);
        waitFor(() -> server.votesOf(deviceId()).size() == 3);
        click(home().binding.VoteLayout);
        // With no votes left, the panel shows the server's message and no VoteDialog is added.
        waitFor(() -> latestAlertMessage() != null && latestAlertMessage().startsWith("您的票數已用完"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(VoteDialog.class.getName()));
    }
}
