/*
 * Bottom-anchored share sheet that lists share targets in a three-column grid and reports the
 * tapped one to an optional listener. The constructor stores the items, and onCreate inflates the
 * layout, wires the close button and adapter, and stretches the window to screen width at the
 * bottom. A tap on any item closes the dialog whether or not a listener is set.
 */
package com.renvovia.business.widget.share;

import util.DensityUtils;
import util.ListUtils;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.business.R;
import com.renvovia.business.body.share.ShareDialogBean;
import com.renvovia.common.mvvm.MvvmBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends AlertDialog {
    /**
     * Icon value that marks an item as having no local drawable, so the adapter loads its cover
     * image instead.
     */
    public final static int DEFAULT_VALUE = 0;
    public List<ShareDialogBean> shareItems;
    /**
     * Optional, and read at click time rather than at creation, so it can be assigned after
     * construction as long as that happens before the user taps.
     */
    public OnShareItemListener shareListener;

    public ShareDialog(@NonNull MvvmBaseActivity activity, @NonNull List<ShareDialogBean> data) {
        super(activity, R.style.BottomDialogStyle);
        // When ListUtils reports the list empty, a fresh ArrayList is used, so the adapter gets a
        // list it can hold.
        this.shareItems = ListUtils.isEmpty(data) ? new ArrayList<>() : data;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View container = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_share, null);
        setContentView(container);

        ImageView imClose = container.findViewById(R.id.im_close);
        RecyclerView recyclerView = container.findViewById(R.id.recycler_view);

        imClose.setOnClickListener(v -> dismiss());

        ShareDialogAdapter shareDialogAdapter = new ShareDialogAdapter(shareItems);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(shareDialogAdapter);
        recyclerView.setHasFixedSize(true);
        // The listener runs before the dialog is dismissed, and the dialog also closes when no
        // listener is set.
        shareDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (shareListener != null) {
                shareListener.onShareItemSelected(shareDialogAdapter.getItem(position));
            }
            dismiss();
        });

        // The layout is applied only when a window exists; it makes the sheet as wide as the
        // screen and as tall as its content.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(DensityUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void show() {
        super.show();
    }

    public interface OnShareItemListener {
        void onShareItemSelected(ShareDialogBean shareDialogBean);
    }
}
