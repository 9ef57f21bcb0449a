// Stand-in for Matisse (com.zhihu.matisse; not served by Maven Central): a picked media item.
// The app's code reads its content Uri under the name c.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {

    public final Uri c;

    public Item(Uri uri) {
        this.c = uri;
    }
}
