/*
 * A loading dialog with two looks, chosen by the mode given at construction. Mode 0 inflates the
 * component layout and shows it on a transparent, undimmed window. Any other mode inflates the
 * common layout, loads a loading icon through the image loader's delegate and keeps the soft
 * keyboard hidden. onCreate inflates the layout, then bindViews fills tipView, then applyWindow
 * styles the window, so tipView stays null until the dialog is created.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import image.ImageLoader;

import com.renvovia.android.infrastructure.component.ui.R;

import app.glide.GlideRequestConfig;

import util.StringUtils;

import app.ui.Dismissible;

import app.bridge.TaggedDelegate;

public final class LoadingDialog extends AlertDialog implements Dismissible {

    /**
     * Fixed at construction; in every method 0 takes the first branch and any other value takes
     * the default branch.
     */
    public final int mode;

    /**
     * Null until bindViews runs from onCreate, which setTipText checks before writing.
     */
    public TextView tipView;

    public LoadingDialog(Context context, int mode) {
        super(context, com.renvovia.common.R.style.common_popup_dialog);
        this.mode = mode;
    }

    /**
     * Does nothing when the window is null. Mode 0 clears the dim flag and sets dimAmount to zero
     * so what lies behind stays undimmed. Other modes clear FLAG_ALT_FOCUSABLE_IM and
     * FLAG_NOT_FOCUSABLE so the window can take focus, and ask for the keyboard to stay hidden.
     */
    public final void applyWindow(Window window) {
        switch (mode) {
            case 0:
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.getAttributes().dimAmount = 0.0f;
                }
                break;
            default:
                if (window != null) {
                    window.setGravity(Gravity.CENTER);
                    window.clearFlags(
                            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                }
                break;
        }
    }

    /**
     * The view must be the layout inflated for the same mode, since each branch looks up ids from
     * a different resource set.
     */
    public final void bindViews(View view) {
        switch (mode) {
            case 0:
                tipView = view.findViewById(R.id.common_tv_tip);
                break;
            default:
                ImageView iconView = view.findViewById(com.renvovia.common.R.id.common_iv_icon);
                tipView = view.findViewById(com.renvovia.common.R.id.common_tv_tip);
                ImageLoader imageLoader = ImageLoader.getInstance();
                Integer iconRes = com.renvovia.common.R.mipmap.dialog_loading_ic;
                // Casting the loader's delegate throws ClassCastException if it is not a
                // TaggedDelegate.
                TaggedDelegate delegate = (TaggedDelegate) imageLoader.delegate;
                Context context = iconView.getContext();
                GlideRequestConfig config = new GlideRequestConfig();
                config.resourceId = iconRes;
                config.target = iconView;
                delegate.displayImage(context, new GlideRequestConfig(config));
                break;
        }
    }

    /**
     * stringResId is a string resource id. Calls made before onCreate, or whose string is empty, do nothing.
     * Only mode 0 forces the tip visible; the other layout keeps its own visibility.
     */
    public final void setTipText(int stringResId) {
        switch (mode) {
            case 0:
                // The string is looked up before the null check, so an unknown id throws
                // Resources.NotFoundException even before onCreate.
                String string = getContext().getResources().getString(stringResId);
                if (tipView == null || StringUtils.isEmpty(string)) {
                    return;
                }
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(string);
                break;
            default:
                String string2 = getContext().getResources().getString(stringResId);
                if (tipView == null || StringUtils.isEmpty(string2)) {
                    return;
                }
                tipView.setText(string2);
                break;
        }
    }

    @Override
    public final void dismiss() {
        switch (mode) {
            case 0:
                super.dismiss();
                break;
            default:
                super.dismiss();
                break;
        }
    }

    /**
     * Dialog calls this once, on the first show or create, so tip text set earlier is dropped.
     */
    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        switch (mode) {
            case 0:
                super.onCreate(bundle);
                // Inflating with a null parent means the root view's layout_ attributes are not
                // applied.
                View inflate =
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.ui_component_dialog_loading, null);
                setContentView(inflate);
                bindViews(inflate);
                applyWindow(getWindow());
                break;
            default:
                super.onCreate(bundle);
                View inflate2 =
                        LayoutInflater.from(getContext())
                                .inflate(com.renvovia.common.R.layout.dialog_loading, null);
                setContentView(inflate2);
                bindViews(inflate2);
                applyWindow(getWindow());
                break;
        }
    }

    @Override // android.app.Dialog
    public final void show() {
        switch (mode) {
            case 0:
                super.show();
                break;
            default:
                super.show();
                break;
        }
    }
}
