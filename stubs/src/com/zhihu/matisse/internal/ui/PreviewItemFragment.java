// Stand-in for Matisse (com.zhihu.matisse; not served by Maven Central): the page that previews
// one picked item; it shows the item's image, read from the "args_item" content Uri argument.
package com.zhihu.matisse.internal.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class PreviewItemFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Uri uri = getArguments() == null ? null : getArguments().getParcelable("args_item");
        if (uri != null) {
            image.setImageURI(uri);
        }
        return image;
    }
}
