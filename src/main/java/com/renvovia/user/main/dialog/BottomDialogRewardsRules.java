/*
 * Bottom popup that shows a numbered list of reward rules. The list passed to the constructor is
 * kept, and when onCreate runs it is handed to a BottomDialogRewardsRuleAdapter on the
 * recyclerView. onCreate also wires the ivClose icon to a CloseClickListener. getImplLayoutId
 * supplies the dialog_rules layout.
 */
package com.renvovia.user.main.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bi.CloseClickListener;

import com.lxj.xpopup.core.BottomPopupView;
import com.renvovia.user.R;

import java.util.ArrayList;
import java.util.List;

public class BottomDialogRewardsRules extends BottomPopupView {
    public final List<String> rules;

    public BottomDialogRewardsRules(@NonNull Context context, List<String> rules) {
        super(context);
        this.rules = rules;
        addInnerContent();
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(new CloseClickListener(this, 5));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // A null rule list is swapped for an empty one, so the adapter shows no rows instead of
        // receiving null.
        recyclerView.setAdapter(new BottomDialogRewardsRuleAdapter(rules == null ? new ArrayList<>() : rules));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rules;
    }
}
