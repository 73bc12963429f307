/*
 * Fills in the vote dialog laid out by VoteDialogView. It receives the vote info and a brand list
 * through the arguments, builds the adapter for the brand list and sets the HTML vote text.
 * Tapping a brand toggles it between selected and unselected through the base class's add and
 * remove methods.
 */
package com.jalridex.exhibition.Dialog;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import com.jalridex.exhibition.Adapter.VoteRecyclerAdapter;
import com.jalridex.exhibition.DialogView.VoteDialogView;
import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.Model.VoteInfo;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.R;

import java.util.ArrayList;

public class VoteDialog extends VoteDialogView {

    public static void showInstance(Activity activity, VoteInfo voteInfo, ArrayList<Brand> brandList) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("voteInfo", voteInfo);
        bundle.putParcelableArrayList("brandList", brandList);

        VoteDialog dialog = new VoteDialog();
        dialog.setArguments(bundle);
        dialog.show(activity, VoteDialog.class.getName());
    }

    @Override
    public void initRecyclerView() {

        adapter = new VoteRecyclerAdapter(getActivity(), brandList);
        adapter.setOnItemClickListener(new VoteRecyclerAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {

                // The brand's isSelected flag decides which way the toggle goes. This relies on
                // the adapter positions matching the indexes in brandList, which the adapter is
                // built from.
                Brand brand = brandList.get(position);

                if (brand.isSelected) {

                    removeSelectedCell(brand, position);
                } else {

                    addSelectedCell(brand, position);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

        // From API 24 onward the fromHtml form that takes a flag is used. Older versions only have
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            mVoteInfo.setText(Html.fromHtml(getString(R.string.VoteInfo), Html.FROM_HTML_MODE_LEGACY));
        } else {

            mVoteInfo.setText(Html.fromHtml(getString(R.string.VoteInfo)));
        }

        GoogleTool.sendView("投票頁");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, voteInfo and brandList keep whatever values they had.
        if (getArguments() != null) {

            voteInfo = getArguments().getParcelable("voteInfo");
            brandList = getArguments().getParcelableArrayList("brandList");
        }
    }
}
