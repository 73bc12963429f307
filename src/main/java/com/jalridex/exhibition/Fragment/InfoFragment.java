/*
 * Shows the exhibition information page. ButterKnife.bind in onCreateView fills the scroll view
 * and nav shadow fields and wires the click handlers, and onDestroyView releases them through the
 * stored Unbinder. Each handler first records an event through GoogleTool.sendEvent. It then opens
 * a web page taken from the MainActivity's info object, hands a fixed number to
 * IntentTool.intentToReadyCall, or shows a choice sheet for one of two hall addresses.
 */
package com.jalridex.exhibition.Fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cocosw.bottomsheet.BottomSheet;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.Olis.ScrollNavShadowTool;
import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.Tool.IntentTool;
import tw.com.ixvovia.java_tool.Tool.JAVATool;
import tw.com.ixvovia.olis_number.OlisNumber;

public class InfoFragment extends OlisFragment {
    /**
     * Set in onCreateView and used in onDestroyView. Unbinding the same Unbinder twice throws.
     */
    public Unbinder unbinder;
    @BindView(R.id.ScrollView)
    public NestedScrollView mScrollView;
    @BindView(R.id.NavShadow)
    public View mNavShadow;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        OlisNumber.initViewGroupFromXML(view);

        ScrollNavShadowTool.setNestedScrollViewNavShadow(mScrollView, mNavShadow);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, mScrollView and mNavShadow are null, so nothing past this point may use
        // them.
        unbinder.unbind();
    }

    @Override
    public void setNav() {
        getMainActivity().navLeftSetting()
                .navTitle("展覽資訊")
                .navRightNone();
    }

    @OnClick(R.id.HomePage)
    public void HomePage() {
        GoogleTool.sendEvent("首頁", "點擊", "2022 範例展覽_官方網站");

        // info comes from MainActivity and may still be null. In that case the tap is still
        // recorded by the event above, but no page opens.
        if (getMainActivity().info != null)
            IntentTool.intentToWeb(getActivity(), getMainActivity().info.tibe_2017_web);
    }

    @OnClick(R.id.FBPage)
    public void FBPage() {
        GoogleTool.sendEvent("首頁", "點擊", "2022 範例展覽_粉絲專頁");

        if (getMainActivity().info != null)
            IntentTool.intentToWeb(getActivity(), getMainActivity().info.tibe_2017_fans);
    }

    @OnClick(R.id.IGPage)
    public void IGPage() {
        GoogleTool.sendEvent("首頁", "點擊", "2022 範例展覽_Instgram");

        if (getMainActivity().info != null)
            IntentTool.intentToWeb(getActivity(), getMainActivity().info.tibe_ig);
    }

    @OnClick(R.id.Call)
    public void Call(View view) {
        GoogleTool.sendEvent("首頁", "點擊", "聯絡電話");

        IntentTool.intentToReadyCall(getActivity(), "+886-2-0000-0000");
    }

    @OnClick(R.id.ExhibitionHomePage)
    public void ExhibitionHomePage() {
        GoogleTool.sendEvent("首頁", "點擊", "範例單位_官方網站");

        if (getMainActivity().info != null)
            IntentTool.intentToWeb(getActivity(), getMainActivity().info.tibe_foundation_web);
    }

    @OnClick(R.id.ExhibitionFBPage)
    public void ExhibitionFBPage() {
        GoogleTool.sendEvent("首頁", "點擊", "範例單位_粉絲專頁");

        if (getMainActivity().info != null)
            IntentTool.intentToWeb(getActivity(), getMainActivity().info.tibe_foundation_fans);
    }

    @OnClick(R.id.Hall1Map)
    public void Hall1Map() {
        GoogleTool.sendEvent("首頁", "點擊", "展覽地點一館");
        showAddressSheet("台北市信義路五段五號一樓");
    }

    @OnClick(R.id.Hall3Map)
    public void Hall3Map() {
        GoogleTool.sendEvent("首頁", "點擊", "展覽地點三館");
        showAddressSheet("台北市松壽路六號一樓");
    }

    /**
     * The listener reads address when the user picks an item, long after this method returns. Both
     * hall handlers share this sheet and differ only in the text passed in.
     */
    public final void showAddressSheet(final String address) {
        new BottomSheet.Builder(getActivity()).title("請選擇").sheet(R.menu.choose_map).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the id of the chosen item from R.menu.choose_map. Any other id does
                // nothing.
                switch (which) {
                    case R.id.GoMap:
                        GoogleTool.sendEvent("首頁", "在 Google 地圖打開", address);
                        IntentTool.intentToMapByAddress(getActivity(), address);
                        break;
                    case R.id.CopyAddress:
                        GoogleTool.sendEvent("首頁", "複製地址", address);
                        JAVATool.copyText(getActivity(), "map", address, "已複製地址");
                        break;
                }
            }
        }).show();
    }

    @Override
    public boolean onBack() {
        return true;
    }
}
