/*
 * Runs a full-screen voting dialog with two pages. The first is a searchable list of brands. The
 * second holds the picked brands as removable cells in a panel that slides up from below.
 * Selection lives in each Brand's isSelected flag, and the panel's child views mirror it for
 * display. Next and NavInfo flip between the pages and drive two Rebound springs: one shrinks the
 * Next button and one slides the panel. Send posts the selected tokens as one comma-joined string;
 * brandList, voteInfo and adapter are never assigned here, and initRecyclerView and initData are
 * the hooks left for a subclass.
 */
package com.jalridex.exhibition.DialogView;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Adapter.VoteRecyclerAdapter;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.Model.VoteInfo;
import com.jalridex.exhibition.Olis.DialogTool;
import com.jalridex.exhibition.Olis.ScrollNavShadowTool;
import com.jalridex.exhibition.R;

import java.util.ArrayList;

import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;
import tw.com.ixvovia.java_tool.Fragment.Dialog.OlisDialogFragment;
import tw.com.ixvovia.java_tool.RecyclerView.OlisLayoutManager;
import tw.com.ixvovia.java_tool.Tool.DialogFragmentTool;
import tw.com.ixvovia.java_tool.Tool.JAVATool;
import tw.com.ixvovia.java_tool.Tool.KeyboardTool;
import tw.com.ixvovia.java_tool.View.OnSingleClickListener;
import tw.com.ixvovia.olis_number.OlisNumber;

/**
 * 投票(展覽、獎項)
 */
public abstract class VoteDialogView extends OlisDialogFragment {
	/**
	 * Filled by the subclass from its arguments; remain_vote_cnt is the cap on how many brands
	 * can be selected at once.
	 */
	public VoteInfo voteInfo;
	/**
	 * Set when views are bound in onCreateView and released in onDestroyView.
	 */
	public Unbinder unbinder;
	/**
	 * Holds the selection state: counting, token joining and the empty-result check all read
	 * isSelected here, so it must be non-null once the view is created.
	 */
	public ArrayList<Brand> brandList;
	/**
	 * May be null; every use here checks it first, and the search field drives its search filter.
	 */
	public VoteRecyclerAdapter adapter;
	/**
	 * nextSpring's end value is 1 while the selected page shows and 0 on the info page, which
	 * NavBack reads to choose between going back and closing. selectedSpring's end value is 1 only
	 * while the panel has cells.
	 */
	public Spring nextSpring, selectedSpring;

	/**************************************************************************************************************************
	 * 控制項
	 **************************************************************************************************************************/
	@BindView(R.id.Dialog)
	public View mDialog;
	@BindView(R.id.ClickMask)
	public View mClickMask;
	@BindView(R.id.NavLeftViewFlipper)
	public ViewFlipper mNavLeftViewFlipper;
	@BindView(R.id.ViewFlipper)
	public ViewFlipper mViewFlipper;
	@BindView(R.id.ScrollView)
	public NestedScrollView mScrollView;
	@BindView(R.id.NavShadowInfo)
	public View mNavShadowInfo;
	@BindView(R.id.VoteInfo)
	public TextView mVoteInfo; // 票數資訊
	@BindView(R.id.RecyclerView)
	public RecyclerView mRecyclerView; // 展覽作品清單
	@BindView(R.id.Empty)
	public View mEmpty;
	@BindView(R.id.NavShadowVote)
	public View mNavShadowVote;
	@BindView(R.id.SearchEdit)
	public EditText mSearchEdit;
	@BindView(R.id.SearchClear)
	public View mSearchClear;
	@BindView(R.id.Next)
	public View mNext;
	@BindView(R.id.ProgressBar)
	public ProgressBar mProgressBar;
	@BindView(R.id.SelectedLayoutShadow)
	public View mSelectedLayoutShadow;
	@BindView(R.id.SelectedLayout)
	public View mSelectedLayout;
	@BindView(R.id.SelectedCellLayout)
	public LinearLayout mSelectedCellLayout;
	@BindView(R.id.Remain)
	public TextView mRemain;
	@BindView(R.id.Send)
	public TextView mSend;

	/**************************************************************************************************************************
	 * 介面事件
	 **************************************************************************************************************************/
	@OnClick(R.id.ClickMask)
	public void ClickMask() {
		KeyboardTool.hideKeyboard(getActivity(), mSearchEdit);
	}

	@OnClick(R.id.NavBack)
	public void NavBack() {
		// The null check covers a back press before initSprings has run. From the selected page,
		// back returns to the info page instead of closing.
		if (nextSpring != null && 0 < nextSpring.getEndValue()) {
			NavInfo();
		} else {
			dismissAllowingStateLoss();
		}
	}

	@OnClick(R.id.NavInfo)
	public void NavInfo() {
		// 切換導航頁面
		MainActivity.setViewFlipperDisplayedChild(mNavLeftViewFlipper, 0);
		// 切換內容頁面
		MainActivity.setViewFlipperDisplayedChild(mViewFlipper, 0);

		// Resetting both springs grows the Next button back and slides the panel out, even when
		// cells remain.
		nextSpring.setEndValue(0);
		selectedSpring.setEndValue(0);
	}

	@OnClick(R.id.SearchClear)
	public void SearchClear() {
		mSearchEdit.setText("");
	}

	@OnClick(R.id.Next)
	public void Next() {
		// 切換導航頁面
		MainActivity.setViewFlipperDisplayedChild(mNavLeftViewFlipper, 1);
		// 切換內容頁面
		MainActivity.setViewFlipperDisplayedChild(mViewFlipper, 1);

		// The Next button shrinks away, and the panel comes in only if cells already exist.
		nextSpring.setEndValue(1);

		updateSelectedLayout();
	}

	@OnClick(R.id.Send)
	public void Send() {
		// A visible progress bar means a post is in flight, so this blocks a second send; with
		// nothing selected there is nothing to post.
		if (View.GONE == mProgressBar.getVisibility() && 0 < getSelectedCount()) {
			showSendingState();
			API.postVote(getActivity(), getSelectedTokens(), new HttpListenerAdapter() {
				@Override
				public void onFailure(int statusCode, String responseString, String content) {
					super.onFailure(statusCode, responseString, content);
					// isAdded keeps the callback from touching views after the dialog has gone.
					if (isAdded()) {
						resetSendButton();
					}
				}

				@Override
				public void onSuccess(JSONObject json, String message) {
					super.onSuccess(json, message);
					// Only a reply with a msg key shows the alert. Success leaves the sending
					// state in place, and the alert's single, non-cancelable button closes this
					// dialog.
					if (isAdded() && json.has("msg")) {
						DialogTool.initAndShowDialog(new AlertDialog.Builder(getActivity())
								.setTitle("最佳展位設計獎")
								.setMessage(json.optString("msg"))
								.setPositiveButton("返回首頁", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dismissAllowingStateLoss();
									}
								})
								.setCancelable(false)
								.create());
					}
				}
			});
		}
	}

	/**************************************************************************************************************************
	 * 投票作品
	 **************************************************************************************************************************/
	public void addSelectedCell(final Brand brand, final int position) {
		// At the cap the tap is ignored with no feedback. For example, with remain_vote_cnt 3 and
		// three brands flagged, a fourth add returns at once.
		if (getSelectedCount() < voteInfo.remain_vote_cnt) {
			final View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_selected_cell_vote, mSelectedCellLayout, false);
			// The tag is how removeSelectedCell finds this cell again, by equals on the Brand.
			view.setTag(brand);
			((TextView) view.findViewById(R.id.Title)).setText(brand.title);
			view.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void onSingleClick(View v) {
					removeSelectedCell(brand, position);
				}
			});
			OlisNumber.initViewGroupFromXML(view);
			mSelectedCellLayout.addView(view);

			// The flag is set before refreshSelection, so the count it reads includes this brand.
			brand.isSelected = true;
			refreshSelection(position);
		}
	}

	public void removeSelectedCell(final Brand brand, int position) {
		// Only the first matching cell is removed. If none matches, the flag is left as it was and
		// nothing refreshes.
		for (int i = 0; i < mSelectedCellLayout.getChildCount(); i++) {
			View cell = mSelectedCellLayout.getChildAt(i);
			if (cell.getTag() != null && brand.equals(cell.getTag())) {
				mSelectedCellLayout.removeView(cell);
				brand.isSelected = false;
				refreshSelection(position);
				break;
			}
		}
	}

	/**************************************************************************************************************************
	 * 功能
	 **************************************************************************************************************************/
	public abstract void initRecyclerView();

	public abstract void initData();

	/**************************************************************************************************************************
	 * 初始化
	 **************************************************************************************************************************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DialogFragmentTool.setFullScreen(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		DialogFragmentTool.setKeyBoardPan(this);

		View rootView = inflater.inflate(R.layout.dialog_vote, container, false);
		unbinder = ButterKnife.bind(this, rootView);
		OlisNumber.initViewGroupFromXML(rootView);

		// Binding must come first because every init step reads bound fields. initSprings runs
		// before the subclass hooks, so selectedSpring exists if they reach updateSelectedLayout.
		initViews();
		initSprings();
		initRecyclerView();
		initData();
		initDialogListener();

		super.onCreateView(inflater, container, savedInstanceState);

		setSpringConfig(40.0, 8.0);

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Dropping the spring listeners stops frame callbacks from writing to views once unbind
		// below has nulled them.
		if (nextSpring != null) {
			nextSpring.removeAllListeners();
		}
		if (selectedSpring != null) {
			selectedSpring.removeAllListeners();
		}

		unbinder.unbind();
	}

	public final void initViews() {
		mProgressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

		ScrollNavShadowTool.setNestedScrollViewNavShadow(mScrollView, mNavShadowInfo);
		ScrollNavShadowTool.setRecyclerViewNavShadow(mRecyclerView, mNavShadowVote);
		// With no item animator, notifyDataSetChanged on each selection redraws rows without
		// animation.
		mRecyclerView.setItemAnimator(null);
		mRecyclerView.setLayoutManager(new OlisLayoutManager(getActivity()));

		mSearchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
				// The null checks make a late text event after unbind do nothing.
				if (mSearchEdit != null) {
					final String filter = String.valueOf(mSearchEdit.getText());
					// 顯示/隱藏 清除鈕
					if (mSearchClear != null) {
						mSearchClear.setVisibility(JAVATool.isStringEmpty(filter) ? View.GONE : View.VISIBLE);
					}
					// 資料過濾
					if (adapter != null) {
						adapter.search(filter);
					}
					// 檢查清單狀態
					updateEmptyView(filter);
				}
			}

			@Override
			public void afterTextChanged(Editable text) {

			}
		});

		// While the keyboard is open, the click mask is shown so a tap on it hides the keyboard.
		// On close the mask takes the progress bar's visibility, so it stays up while a send is in
		// flight and hides otherwise.
		KeyboardTool.setKeyboardListener(getActivity(), mDialog, new KeyboardTool.KeyboardListener() {
			@Override
			public void OnOpen() {
				if (mClickMask != null) {
					mClickMask.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void OnClose() {
				if (mClickMask != null) {
					mClickMask.setVisibility(mProgressBar.getVisibility());
				}
			}

			@Override
			public void OnChange(int keyboardHeight) {

			}
		});
	}

	public final void initSprings() {
		// Tension 40, friction 6. The value sets the Next button's scale to 1 minus value, so 0 is
		// full size and 1 shrinks it to nothing.
		nextSpring = SpringSystem.create().createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(40, 6)).addListener(new SimpleSpringListener() {
			@Override
			public void onSpringEndStateChange(Spring spring) {
				super.onSpringEndStateChange(spring);
				// Clamping while heading to 1 stops an overshoot past 1 that would give a negative
				// scale. Heading back to 0, the button may bounce above full size.
				spring.setOvershootClampingEnabled(1 == spring.getEndValue());
			}

			@Override
			public void onSpringUpdate(Spring spring) {
				if (isAdded()) {
					// 變形
					double value = spring.getCurrentValue();
					mNext.setScaleX((float) (1 - value));
					mNext.setScaleY((float) (1 - value));
				}
			}
		});

		// The panel and its shadow start 200 (converted by OlisNumber.getPX) below their place,
		// matching value 0, so they are hidden before the spring first updates.
		final float translationOffset = OlisNumber.getPX(200f);
		mSelectedLayoutShadow.setTranslationY(translationOffset);
		mSelectedLayout.setTranslationY(translationOffset);
		selectedSpring = SpringSystem.create().createSpring().setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(40, 8)).addListener(new SimpleSpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {
				if (isAdded()) {
					// 變形
					double value = spring.getCurrentValue();
					// Linear map from 0..1 to offset..0: at value 0.5 the views sit half the
					// offset down, and an overshoot past 1 lifts them slightly above their place.
					final float translationY = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1, translationOffset, 0);
					mSelectedLayoutShadow.setTranslationY(translationY);
					mSelectedLayout.setTranslationY(translationY);
				}
			}
		});
	}

	/**************************************************************************************************************************
	 * 共用功能
	 **************************************************************************************************************************/
	public final void refreshSelection(int position) {
		// Rebinds every row, then syncs the remaining-votes text and the panel with the new
		// selection.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		updateRemainText();
		updateSelectedLayout();
	}

	/**
	 * Counts flags over the whole brandList, not the panel's cells. The two must stay in step, as
	 * addSelectedCell and removeSelectedCell keep them.
	 */
	public final int getSelectedCount() {
		int count = 0;
		for (Brand brand : brandList) {
			if (brand.isSelected) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Joins tokens in brandList order; for example, selected tokens a and c give "a,c".
	 */
	public final String getSelectedTokens() {
		String tokens = "";
		for (Brand brand : brandList) {
			if (brand.isSelected) {
				if (!"".equals(tokens)) {
					tokens += ",";
				}
				tokens += brand.token;
			}
		}
		return tokens;
	}

	public final void updateEmptyView(final String filter) {
		// 查無資料
		boolean isEmpty = true;
		// An empty filter never shows the empty view, even when the list itself is empty.
		if ("".equals(filter)) {
			isEmpty = false;
		} else {
			for (Brand brand : brandList) {
				// The adapter's match: substring, case ignored, over the full brandList.
				if (brand.title.toLowerCase().contains(filter.toLowerCase())) {
					isEmpty = false;
					break;
				}
			}
		}
		mEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
	}

	public final void resetSendButton() {
		// 恢復按鈕初始狀態
		mProgressBar.setVisibility(View.GONE);
		mClickMask.setVisibility(View.GONE);
		mSend.setSelected(false);
		mSend.setText("送出");
	}

	public final void showSendingState() {
		// 設定按鈕進入 sending 狀態
		mProgressBar.setVisibility(View.VISIBLE);
		mClickMask.setVisibility(View.VISIBLE);
		mSend.setSelected(true);
		mSend.setText("");
	}

	public final void updateSelectedLayout() {
		// The null check covers calls after unbind has cleared the view fields. The panel slides
		// in while any cell exists and out when none do.
		if (mSelectedCellLayout != null) {
			if (0 < mSelectedCellLayout.getChildCount()) {
				selectedSpring.setEndValue(1);
			} else {
				selectedSpring.setEndValue(0);
			}
		}
	}

	public final void updateRemainText() {
		// 更新剩餘票數
		final int selectedCount = getSelectedCount();
		// At the cap the text is blank. For example, remain_vote_cnt 3 with one selected shows 剩餘
		// 2 票.
		if (selectedCount == voteInfo.remain_vote_cnt) {
			mRemain.setText("");
		} else {
			mRemain.setText("剩餘 " + (voteInfo.remain_vote_cnt - selectedCount) + " 票");
		}
	}

	/**************************************************************************************************************************
	 * 介面事件監聽器
	 **************************************************************************************************************************/
	public final void initDialogListener() {
		setDialogListener(new DialogListener() {
			@Override
			public void initSpring() {

			}

			@Override
			public void onSpringUpdate(Spring spring) {
				// Maps 0..1 to screen height..0, so the dialog slides up from just below the
				// screen as the spring nears 1.
				float translationY = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0, 1, OlisNumber.getScreenHeight(), 0);
				mDialog.setTranslationY(translationY);
			}

			@Override
			public void onSpringEndStateChange(Spring spring) {

			}

			@Override
			public void onSpringAtRest(Spring spring) {

			}

			@Override
			public void onKeyBack() {
				// The back key takes the same path as the back button: return to the info page, or
				// close.
				NavBack();
			}
		});
	}
}
