/*
 * Binds a PriceBarDataBean and a LokiContext onto four text views, an image button and a
 * LinearLayout. setData and setLokiContext store their value, set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the parts whose inputs changed. Text, style and visibility follow the bean and run only
 * when the bean changes or on a full invalidation. The button's event wiring also reruns when only
 * the LokiContext changes. Each text block is shown only when its string is non-empty.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CompPriceBarBindingImpl extends CompPriceBarBinding {

    /**
     * Both tables are null because the layout includes no other binding layouts and has no id-only
     * views for mapBindings to collect. Every view therefore sits at a fixed tag index in the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are bound by expressions but are not exposed as public fields. Their indices in
     * the bindings array are 4, 6 and 0, where 0 is the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the tagged views of root into an array indexed by binding tag and passes it on. The
     * count 7 is the highest index used below, 6, plus one.
     */
    public CompPriceBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Indices 1, 2, 3 and 5 go to the superclass TextView fields, and the rest go to private
     * fields. Clearing each tag removes the markers mapBindings read. setRootTag links this
     * binding to root so it can be found from the view, and invalidateAll queues the first full
     * bind.
     */
    private CompPriceBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLabel.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, the full-refresh bit. It matches both the 0x5 and 0x7
     * checks in executeBindings, so every view setter and the event adapter run with the current
     * fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is left. With no included child bindings there is nothing
     * else to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 1 goes to setData and 2 to setLokiContext. Any other id returns
     * false so the caller can tell this layout has no such variable. A value of the wrong type
     * fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.renvovia.components.bean.details.PriceBarDataBean) variable);
        }
        else if (2 == variableId) {
            setLokiContext((com.renvovia.loki.LokiContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass rebuilds text, styles, visibility, the icon image and the
     * icon events. Several calls before that pass only OR the same bit, so they collapse into one
     * pass that reads the latest bean.
     */
    @Override
    public void setData(@Nullable com.renvovia.components.bean.details.PriceBarDataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only reaches the 0x7 checks. A context change alone therefore reruns the
     * icon's event binding and leaves text, styles and visibility untouched.
     */
    @Override
    public void setLokiContext(@Nullable com.renvovia.loki.LokiContext LokiContext) {
        this.mLokiContext = LokiContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * This binding tracks no observable fields, so every field change is ignored and false is
     * returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Works on a local copy of the dirty bits that is taken and reset under the lock. A setter
     * called during the pass then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTagData = null;
        boolean dataTagDataIsEmpty = false;
        java.lang.String dataIconData = null;
        com.renvovia.loki.lopt.component.DomBlock dataTag = null;
        java.lang.String dataTitleData = null;
        com.renvovia.components.bean.details.PriceBarDataBean Data = mData;
        com.renvovia.loki.lopt.component.DomBlock dataSymbolPrice = null;
        com.renvovia.loki.LokiContext lokiContext = mLokiContext;
        java.lang.String dataSymbolPriceData = null;
        java.util.List dataIconEventList = null;
        com.renvovia.loki.lopt.component.bean.ComponentBean.StyleBean dataTagStyle = null;
        int dataTagIsEmptyViewGone = 0;
        com.renvovia.loki.lopt.component.DomBlock dataTitle = null;
        com.renvovia.loki.lopt.component.bean.ComponentBean.StyleBean dataTitleStyle = null;
        com.renvovia.loki.lopt.component.bean.ComponentBean.StyleBean dataSymbolPriceStyle = null;
        boolean dataTagDataIsEmpty1 = false;
        boolean dataIconIsEmpty = false;
        int dataIconIsEmptyViewGone = 0;
        com.renvovia.loki.lopt.component.DomBlock dataIcon = null;
        int BooleanTrueViewVisibleViewGone = 0;
        java.lang.String dataDescribeData = null;
        com.renvovia.loki.lopt.component.DomBlock dataDescribe = null;
        int dataDescribeIsEmptyViewGone = 0;
        boolean dataDescribeIsEmpty = false;

        // 0x7 covers any pending change. Inside it, 0x5 (bean or full refresh) guards everything
        // feeding text and visibility, so bit 0x2 alone skips those reads.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves every block and string null, and TextUtils.isEmpty(null) is
                // true. All texts are then cleared, and the tag, description, icon button and
                // LinearLayout all end up GONE.
                if (Data != null) {
                    // read data.tag
                    dataTag = Data.getTag();
                    // read data.title
                    dataTitle = Data.getTitle();
                    // read data.symbolPrice
                    dataSymbolPrice = Data.getSymbolPrice();
                    // read data.describe
                    dataDescribe = Data.getDescribe();
                }


                // Each block is read only when present. A missing block leaves its text and style
                // null, and setText and applyStyle then receive null.
                if (dataTag != null) {
                    // read data.tag.data
                    dataTagData = dataTag.getData();
                    // read data.tag.style
                    dataTagStyle = dataTag.getStyle();
                }
                if (dataTitle != null) {
                    // read data.title.data
                    dataTitleData = dataTitle.getData();
                    // read data.title.style
                    dataTitleStyle = dataTitle.getStyle();
                }
                if (dataSymbolPrice != null) {
                    // read data.symbolPrice.data
                    dataSymbolPriceData = dataSymbolPrice.getData();
                    // read data.symbolPrice.style
                    dataSymbolPriceStyle = dataSymbolPrice.getStyle();
                }
                if (dataDescribe != null) {
                    // read data.describe.data
                    dataDescribeData = dataDescribe.getData();
                }


                // read TextUtils.isEmpty(data.tag.data)
                dataTagDataIsEmpty = android.text.TextUtils.isEmpty(dataTagData);
                // read TextUtils.isEmpty(data.describe.data)
                dataDescribeIsEmpty = android.text.TextUtils.isEmpty(dataDescribeData);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTagDataIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataDescribeIsEmpty) {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                }
            }
                // read !TextUtils.isEmpty(data.tag.data) ? View.VISIBLE : View.GONE
                dataTagIsEmptyViewGone = dataTagDataIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read !TextUtils.isEmpty(data.describe.data) ? View.VISIBLE : View.GONE
                dataDescribeIsEmptyViewGone = dataDescribeIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }


            // The icon block is read outside the 0x5 guard because its event list is also needed
            // when only the LokiContext changed.
            if (Data != null) {
                // read data.icon
                dataIcon = Data.getIcon();
            }


            if (dataIcon != null) {
                // read data.icon.eventList
                dataIconEventList = dataIcon.getEventList();
            }

            // The icon URL is read only for bean or full refreshes. With bit 0x2 alone,
            // dataIconData stays null but is not used, because the view-setting block below is
            // skipped.
            if((dirtyFlags & 0x5L) != 0) {
                if (dataIcon != null) {
                    // read data.icon.data
                    dataIconData = dataIcon.getData();
                }
                // read TextUtils.isEmpty(data.icon.data)
                dataIconIsEmpty = android.text.TextUtils.isEmpty(dataIconData);
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIconIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read TextUtils.isEmpty(data.icon.data) ? View.GONE : View.VISIBLE
                    dataIconIsEmptyViewGone = dataIconIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The LinearLayout is hidden only when both the description and the icon are empty.
            // For example, describe "" with icon null gives true, so GONE. Describe "" with icon
            // "x" gives false, so VISIBLE. Any non-empty describe gives false without checking the
            // icon.
            if((dirtyFlags & 0x5L) != 0) {
                    // read TextUtils.isEmpty(data.describe.data) ? TextUtils.isEmpty(data.icon.data) : false
                    dataTagDataIsEmpty1 = (dataDescribeIsEmpty) ? dataIconIsEmpty : false;
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataTagDataIsEmpty1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read (TextUtils.isEmpty(data.describe.data) ? TextUtils.isEmpty(data.icon.data) : false) ? View.GONE : View.VISIBLE
                    BooleanTrueViewVisibleViewGone = dataTagDataIsEmpty1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Applies bean-derived text, styles, image and visibility. This runs only for bit 0x1 or
        // 0x4, never for a context-only change.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView4.setVisibility(BooleanTrueViewVisibleViewGone);
            com.renvovia.components.adapter.ImageViewBindingAdaptersKt.loadImage(this.mboundView6, dataIconData);
            this.mboundView6.setVisibility(dataIconIsEmptyViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataDescribeData);
            this.tvDesc.setVisibility(dataDescribeIsEmptyViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataTitleData);
            com.renvovia.components.adapter.BindingAdaptersKt.applyStyle(this.tvLabel, dataTitleStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataSymbolPriceData);
            com.renvovia.components.adapter.BindingAdaptersKt.applyStyle(this.tvPrice, dataSymbolPriceStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTag, dataTagData);
            com.renvovia.components.adapter.BindingAdaptersKt.applyStyle(this.tvPriceTag, dataTagStyle);
            this.tvPriceTag.setVisibility(dataTagIsEmptyViewGone);
        }
        // The event binding depends on both the icon's event list and lokiContext, so it runs for
        // any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {

            com.renvovia.components.adapter.EventBindingAdaptersKt.actEvent(this.mboundView6, dataIconEventList, lokiContext, null, null, false);
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x4. Bits 0x1, 0x2 and 0x4 stand for the bean, the context and a
     * full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
