/*
 * Drives the home screen: onCreateView inflates the binding, fills tourRadioButtons in the index
 * order that getTourFilePath also uses, wires the clicks and builds playSpring. Tapping PlayLayout
 * springs the player open, and PlayBtn then toggles a tour by binding MediaPlayerService with the
 * chosen file path. stopTour unbinds it on a second tap, on playback completion, on a tour change,
 * when voting starts and when the view is destroyed. The vote panel swaps to a progress bar while
 * API.getVote runs, then opens an alert or VoteDialog from the reply.
 */
package com.jalridex.exhibition.FragmentView;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.google.gson.Gson;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Dialog.VoteDialog;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.Model.VoteInfo;
import com.jalridex.exhibition.Olis.DialogTool;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.Olis.ScrollNavShadowTool;
import com.jalridex.exhibition.R;
import com.jalridex.exhibition.Service.MediaPlayerService;
import com.jalridex.exhibition.databinding.FragmentHomeBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;
import tw.com.ixvovia.olis_number.OlisNumber;

/**
 * Home screen with an expandable tour player, four tour choices, an info shortcut and a vote entry.
 * A tour counts as playing while mediaPlayerService is bound. PlayBtn's selected state mirrors
 * that.
 */
public class HomeFragmentView extends OlisFragment {
	// XML
	public FragmentHomeBinding binding;
	// BIZ
	public Spring playSpring;
	/**
	 * List position is the tour index: 0 Hall1 CH, 1 Hall1 EN, 2 Hall3 CH, 3 Hall3 EN, the same
	 * order getTourFilePath maps to mp3 paths.
	 */
	public final ArrayList<RadioButton> tourRadioButtons = new ArrayList<>();
	/**
	 * Set from the tapped layout's tag in onTourRadioClick; a value outside 0 to 3 makes
	 * getTourFilePath return null, so startTour then does nothing.
	 */
	public int selectedTourIndex = 0;
	/**
	 * Non-null only from onServiceConnected until stopTour.
	 */
	public MediaPlayerService mediaPlayerService;
	/**
	 * True from bindService in startTour until stopTour unbinds, which it must do even before the
	 * connection arrives.
	 */
	public boolean isTourBound;
	public final ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			// Expects the binder to be the service's LocalBinder; the listener is attached here
			// because the service object is not reachable before this callback.
			mediaPlayerService = ((MediaPlayerService.LocalBinder) iBinder).getService();
			mediaPlayerService.setOnMediaPlayerListener(new MediaPlayerService.OnMediaPlayerListener() {
				@Override
				public void onCompletion() {
					// Completion ends the tour the same way a second PlayBtn tap does, resetting
					// PlayBtn and unbinding; it is skipped once the fragment is no longer added.
					if (isAdded()) {
						stopTour();
					}
				}

				@Override
				public void onProgress(float progress) {
				}

				@Override
				public void onPrepared(int duration) {
				}
			});
		}

		// Left empty, so mediaPlayerService and isTourBound keep their values until stopTour
		// clears them.
		@Override
		public void onServiceDisconnected(ComponentName componentName) {
		}
	};

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// XML
		binding = FragmentHomeBinding.inflate(inflater, container, false);
		// BIZ
		tourRadioButtons.clear();
		tourRadioButtons.add(binding.Hall1CHTourRadio);
		tourRadioButtons.add(binding.Hall1ENTourRadio);
		tourRadioButtons.add(binding.Hall3CHTourRadio);
		tourRadioButtons.add(binding.Hall3ENTourRadio);
		// TOOL
		OlisNumber.initViewGroupFromXML(binding.getRoot());
		ScrollNavShadowTool.setNestedScrollViewNavShadow(binding.ScrollView, binding.NavShadow);
		// ACTION
		// Home is the page shown at start, when no tab switch has set the nav bar yet.
		setNav();
		// The spring must exist before any click can reach showPlayLayout, so it is built before
		// the listeners are bound.
		initPlaySpring();
		bindClickListeners();
		// selectedTourIndex starts at 0, the same tour this click checks.
		binding.Hall1CHTourRadio.performClick();
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		// Runs before binding is nulled, so PlayBtn is reset and no tour outlives the view.
		stopTour();
		super.onDestroyView();
		if (null != this.playSpring) {
			this.playSpring.removeAllListeners();
		}
		// A null binding is what stopTour, startTour and hideVoteProgressBar check so that late
		// callbacks skip the views that are gone.
		this.binding = null;
	}

	@Override
	public boolean onBack() {
		// Returns true, the value MapFragmentView also returns when it has nothing of its own to
		// undo.
		return true;
	}

	@Override
	public void setNav() {
		getMainActivity().navLeftSetting()
								   .navTitle("2022台北國際書展")
								   .navRightNone();
	}

	//region click listeners
	private void onPlayLayoutClick(View view) {
		showPlayLayout();
	}

	private void onPlayButtonClick(View view) {
		toggleTour();
	}

	private void onInfoLayoutClick(View view) {
		openInfoTab();
	}

	private void onVoteLayoutClick(View view) {
		onVoteClick();
	}

	public final void openInfoTab() {
		getMainActivity().TabClick(MainActivity.PAGE_INFO);
	}

	public final void toggleTour() {
		// PlayBtn's selected state, set by startTour and cleared by stopTour, decides which way
		// the toggle goes.
		if (binding.PlayBtn.isSelected()) {
			stopTour();
		} else {
			startTour();
		}
	}

	public final void showPlayLayout() {
		binding.PlayLayout.setBackgroundResource(R.mipmap.home_play_open_bg);
		binding.icPlayArrow.setVisibility(View.GONE);
		binding.PlayBtn.setVisibility(View.VISIBLE);

		// Drives the spring from 0 toward 1, and initPlaySpring's listener grows PlayContentLayout
		// and scales PlayBtn in step; calling it again at 1 changes nothing.
		this.playSpring.setEndValue(1);
	}

	public final void onTourRadioClick(View view) {
		// Each tour layout's tag must be a number string; for example, tag "2" selects index 2,
		// Hall3 CH, while a non-numeric tag makes Integer.parseInt throw.
		this.selectedTourIndex = Integer.parseInt(String.valueOf(view.getTag()));

		// Unchecks every button first so that only the chosen one stays checked.
		for (RadioButton radioButton : this.tourRadioButtons) {
			radioButton.setChecked(false);
		}

		this.tourRadioButtons.get(this.selectedTourIndex).setChecked(true);

		// A playing tour is restarted so the service is bound again with the new file path; when
		// nothing is bound, stopTour only clears PlayBtn's selected state.
		if (this.isTourBound) {
			this.stopTour();
			this.startTour();
		} else {
			this.stopTour();
		}
	}

	public final void onVoteClick() {
		stopTour();
		// The progress bar is visible only while a request is pending, so repeated taps during
		// loading send no second request.
		if (View.GONE == binding.VoteProgressBar.getVisibility()) {
			GoogleTool.sendEvent("首頁", "點擊", "投票");
			showVoteLoading();
			API.getVote(getActivity(), new HttpListenerAdapter() {
				@Override
				public void onFailure(int statusCode, String responseString, String content) {
					super.onFailure(statusCode, responseString, content);
					if (isAdded()) {
						hideVoteProgressBar();
					}
				}

				@Override
				public void onSuccess(JSONObject result, String message) {
					super.onSuccess(result, message);
					if (isAdded()) {
						// A reply carrying "msg" shows that text in an alert instead of the vote
						// dialog.
						if (result.has("msg")) {
							AlertDialog alertDialog = new AlertDialog.Builder(requireActivity())
													  .setTitle("最佳展位設計獎")
													  .setMessage(result.optString("msg"))
													  .setPositiveButton("確定", null)
													  .create();
							DialogTool.initAndShowDialog(alertDialog);
						} else {
							Gson gson = new Gson();
							VoteInfo voteInfo;
							ArrayList<Brand> brands = new ArrayList<>();
							voteInfo = gson.fromJson(String.valueOf(result.optJSONObject("vote_info")), VoteInfo.class);
							JSONArray brandArray = result.optJSONArray("brands");
							if (null != brandArray) {
								for (int i = 0; i < brandArray.length(); i++) {
									Brand brand = gson.fromJson(String.valueOf(brandArray.optJSONObject(i)), Brand.class);
									// Brands whose idx is listed in voteInfo.disable_brand are
									// dropped; for example, brands 1, 2 and 3 with disable_brand
									// [2] leave 1 and 3. If vote_info is missing, voteInfo is null
									// and the list stays empty.
									if (null != voteInfo && !voteInfo.disable_brand.contains(brand.idx)) {
										brands.add(brand);
									}
								}
							}
							VoteDialog.showInstance(getActivity(), voteInfo, brands);
						}
						// Runs after either branch, so the panel comes back whichever dialog was
						// shown.
						hideVoteProgressBar();
					}
				}
			});
		}
	}

	//endregion

	//region biz
	public final String getTourFilePath() {
		// Stays null when MainActivity has no info or mp3s yet, or when the index is outside 0 to
		// 3.
		String filePath = null;

		if (null != getMainActivity().info && null != getMainActivity().info.mp3s) {
			if (0 == this.selectedTourIndex) {
				filePath = getMainActivity().info.mp3s.hall1_ch;
			} else if (1 == this.selectedTourIndex) {
				filePath = getMainActivity().info.mp3s.hall1_en;
			} else if (2 == this.selectedTourIndex) {
				filePath = getMainActivity().info.mp3s.hall3_ch;
			} else if (3 == this.selectedTourIndex) {
				filePath = getMainActivity().info.mp3s.hall3_en;
			}
		}
		return filePath;
	}

	public void stopTour() {
		// Binding is null after onDestroyView, and completion or onDestroyView itself can still
		// call here.
		if (null != this.binding) {
			this.binding.PlayBtn.setSelected(false);
		}
		// Unbinds only what startTour bound, since unbindService on a connection that is not
		// registered throws IllegalArgumentException.
		if (this.isTourBound) {
			if (null != getActivity()) {
				getActivity().unbindService(this.serviceConnection);
			}
			this.isTourBound = false;
			this.mediaPlayerService = null;
		}
	}

	public final void showVoteLoading() {
		binding.VoteProgressBar.setVisibility(View.VISIBLE);
		binding.VoteTitle.setVisibility(View.GONE);
		binding.VoteContentLayout.setVisibility(View.GONE);
		binding.VoteView.setVisibility(View.GONE);
	}

	public final void hideVoteProgressBar() {
		// The vote reply can arrive after onDestroyView; a new view starts with the panel shown.
		if (null == this.binding) {
			return;
		}
		binding.VoteProgressBar.setVisibility(View.GONE);
		binding.VoteTitle.setVisibility(View.VISIBLE);
		binding.VoteContentLayout.setVisibility(View.VISIBLE);
		binding.VoteView.setVisibility(View.VISIBLE);
	}

	public final void startTour() {
		String tourFilePath = getTourFilePath();
		// Without a file path no tour starts and PlayBtn stays unselected.
		if (null != tourFilePath) {
			if (null != this.binding) {
				this.binding.PlayBtn.setSelected(true);
			}
			if (null != getActivity()) {
				// isTourBound takes bindService's result, so a refused bind leaves nothing for
				// stopTour to unbind; BIND_AUTO_CREATE creates the service if needed, and the path
				// travels as the "file_path" extra.
				this.isTourBound = getActivity().bindService(new Intent(getActivity(), MediaPlayerService.class).putExtra("file_path", tourFilePath), this.serviceConnection, Context.BIND_AUTO_CREATE);
			}
		}
	}
	//endregion

	//region init
	public final void bindClickListeners() {
		binding.PlayLayout.setOnClickListener(this::onPlayLayoutClick);
		binding.PlayBtn.setOnClickListener(this::onPlayButtonClick);
		binding.InfoLayout.setOnClickListener(this::onInfoLayoutClick);
		binding.VoteLayout.setOnClickListener(this::onVoteLayoutClick);
		// The click goes to each tour layout, not to the radio button inside it, so the layout's
		// tag supplies the index.
		binding.Hall1CHTourRadioLayout.setOnClickListener(this::onTourRadioClick);
		binding.Hall1ENTourRadioLayout.setOnClickListener(this::onTourRadioClick);
		binding.Hall3CHTourRadioLayout.setOnClickListener(this::onTourRadioClick);
		binding.Hall3ENTourRadioLayout.setOnClickListener(this::onTourRadioClick);
	}

	public final void initPlaySpring() {
		// Overshoot is not clamped, so with tension 40 and friction 6 the value can pass 1 briefly
		// and the panel bounces open.
		this.playSpring = SpringSystem.create().createSpring()
							  .setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(40, 6))
							  .addListener(new SimpleSpringListener() {
								  @Override
								  public void onSpringUpdate(Spring spring) {
									  // Spring updates can keep arriving after the fragment
									  // leaves; isAdded keeps them off binding.
									  if (isAdded()) {
										  double fraction = spring.getCurrentValue();

										  // Maps the spring value linearly onto 0 to getPX(112)
										  // pixels; for example, a value of 0.5 gives half of
										  // getPX(112).
										  binding.PlayContentLayout.getLayoutParams().height = (int) SpringUtil.mapValueFromRangeToRange(fraction, 0, 1, 0, OlisNumber.getPX(112));
										  binding.PlayContentLayout.requestLayout();

										  // The same value becomes the scale: 0 hides the button
										  // and 1 is full size.
										  float scaleXY = (float) SpringUtil.mapValueFromRangeToRange(fraction, 0, 1, 0, 1);
										  binding.PlayBtn.setScaleX(scaleXY);
										  binding.PlayBtn.setScaleY(scaleXY);
									  }
								  }
							  });
	}

	//endregion
}
