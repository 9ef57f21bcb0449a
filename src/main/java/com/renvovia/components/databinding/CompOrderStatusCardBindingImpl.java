/*
 * Concrete order status card binding that turns an OrderStatusCardDataBean into the card's status
 * icon, title, countdown, date visibility and action button. setData stores the bean, sets dirty
 * bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flag word under the lock. If either bit is set, it walks the bean null-safely,
 * derives every value and then pushes them all to the views at once. Each missing link in a chain
 * leaves its value null or false, so a null bean still completes the pass with empty inputs.
 */
package com.renvovia.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.components.R;
import com.renvovia.components.adapter.BindingAdaptersKt;
import com.renvovia.components.adapter.EventBindingAdaptersKt;
import com.renvovia.components.adapter.ImageViewBindingAdaptersKt;
import com.renvovia.components.adapter.TextViewBindingAdaptersKt;
import com.renvovia.components.bean.common.CountdownTimeBean;
import com.renvovia.components.bean.details.OrderStatusCardDataBean;
import com.renvovia.loki.lopt.component.DomBlock;
import com.renvovia.loki.lopt.component.DomEvent;

import java.util.List;
import java.util.Map;

public class CompOrderStatusCardBindingImpl extends CompOrderStatusCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_details is located purely by id, in slot 6. The other five views are found
        // through their layout binding tags in slots 1 to 5, and the constructor's casts rely on
        // that numbering.
        sViewsWithIds.put(R.id.tv_details, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CompOrderStatusCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the five bound views and tv_details.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompOrderStatusCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RenvoviaSecondaryButton) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnViewDetails.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvDate.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so the views are filled, with
        // empty inputs, even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation; executeBindings treats it like a data
                // change because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the data property's BR id; any other id returns false, telling the
        // caller that this layout has no such variable. A value of another type throws
        // ClassCastException in the cast.
        switch (variableId) {
            case 1 :
                setData((OrderStatusCardDataBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable OrderStatusCardDataBean Data) {
        // The bean is stored before its dirty bit is set, so the rebind reads the new bean
        // whenever it runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 1 (data) changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, so edits made inside the bean never reach
        // the views until setData is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setData that arrives
            // during the pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitleData = null;
        DomBlock dataTitle = null;
        DomBlock dataLeftTimeCountdown = null;
        Map<String, DomBlock> dataActionsZero = null;
        DomBlock dataActionsZeroTitle = null;
        boolean dataDateIsNull = false;
        OrderStatusCardDataBean data = mData;
        CountdownTimeBean dataLeftTimeOrNull = null;
        DomBlock dataIcon = null;
        CountdownTimeBean dataDate = null;
        List<Map<String, DomBlock>> dataActions = null;
        boolean dataLeftTimeCountdownDataEqualsIgnoreCaseTrue = false;
        String dataActionsZeroTitleData = null;
        String dataIconData = null;
        CountdownTimeBean dataLeftTime = null;
        int dataDateIsNullViewGONEViewVISIBLE = 0;
        String dataLeftTimeCountdownData = null;
        List<DomEvent> dataActionsZeroTitleEventList = null;

        // The word is 0x2 after construction and 0x3 after a setData; either way the mask matches
        // and every value is recomputed, with no tracking per field.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves every derived value at its null or false default.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.leftTime
                    dataLeftTime = data.getLeftTime();
                    // read data.actions
                    dataActions = data.getActions();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.icon
                    dataIcon = data.getIcon();
                }

                if (dataTitle != null) {
                    // read data.title.data
                    dataTitleData = dataTitle.getData();
                }
                if (dataLeftTime != null) {
                    // read data.leftTime.countdown
                    dataLeftTimeCountdown = dataLeftTime.getCountdown();
                }
                // getFromList returns null for an index outside the list, so an empty actions list
                // yields no button title and no events rather than an exception.
                if (dataActions != null) {
                    // read data.actions[0]
                    dataActionsZero = getFromList(dataActions, 0);
                }
                // read data.date == null
                dataDateIsNull = dataDate == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDateIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (dataIcon != null) {
                    // read data.icon.data
                    dataIconData = dataIcon.getData();
                }
                if (dataLeftTimeCountdown != null) {
                    // read data.leftTime.countdown.data
                    dataLeftTimeCountdownData = dataLeftTimeCountdown.getData();
                }
                if (dataActionsZero != null) {
                    // read data.actions[0].title
                    dataActionsZeroTitle = dataActionsZero.get("title");
                }

            // read data.date == null ? View.GONE : View.VISIBLE
            dataDateIsNullViewGONEViewVISIBLE = ((dataDateIsNull) ? (View.GONE) : (View.VISIBLE));
            // Example: countdown data "True" or "TRUE" sets the flag, while "yes", "1" or a null
            // anywhere along the chain leaves it false.
            if (dataLeftTimeCountdownData != null) {
                // read data.leftTime.countdown.data.equalsIgnoreCase("true")
                dataLeftTimeCountdownDataEqualsIgnoreCaseTrue = dataLeftTimeCountdownData.equalsIgnoreCase("true");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLeftTimeCountdownDataEqualsIgnoreCaseTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read data.leftTime.countdown.data.equalsIgnoreCase("true") ? data.leftTime : null
            dataLeftTimeOrNull = ((dataLeftTimeCountdownDataEqualsIgnoreCaseTrue) ? (dataLeftTime) : (null));

                // The first action's title supplies both the button text and the event list handed
                // to actEvent.
                if (dataActionsZeroTitle != null) {
                    // read data.actions[0].title.data and its events
                    dataActionsZeroTitleData = dataActionsZeroTitle.getData();
                    dataActionsZeroTitleEventList = dataActionsZeroTitle.getEventList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven updates run together whenever the mask matches, even when the bean is
            // unchanged, so each adapter gets called again with the same values.
            TextViewBindingAdapter.setText(this.btnViewDetails, dataActionsZeroTitleData);
            BindingAdaptersKt.autoHide(this.btnViewDetails, dataActionsZeroTitleData);
            EventBindingAdaptersKt.actEvent(this.btnViewDetails, dataActionsZeroTitleEventList, null, null, null, false);
            ImageViewBindingAdaptersKt.loadImage(this.ivStatus, dataIconData);
            // tvCountdown receives the whole leftTime bean only when its countdown flag read
            // "true"; for example, countdown.data equal to "false" passes null here.
            TextViewBindingAdaptersKt.applyCountdown(this.tvCountdown, dataLeftTimeOrNull, null, null, null);
            // Only the presence of date matters: a null date hides tvDate with View.GONE, and any
            // non-null date shows it. The date's contents are never written to the view.
            this.tvDate.setVisibility(dataDateIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvStatus, dataTitleData);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll narrows the word to 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
