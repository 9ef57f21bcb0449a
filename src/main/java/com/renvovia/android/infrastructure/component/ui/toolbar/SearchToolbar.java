/*
 * Declares a search toolbar built around an EditTextSuper input. Callers can set its hint, content
 * and maximum length, and enable or disable search. The editor-action listener must be non-null,
 * while the left and right click listeners may be null. getSearchView exposes the input itself,
 * and getRightText exposes the right-hand TextView.
 */
package com.renvovia.android.infrastructure.component.ui.toolbar;

import android.view.View;
import android.widget.TextView;

import com.renvovia.business.widget.EditTextSuper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchToolbar {
    void setOnEditorActionListener(@NotNull TextView.OnEditorActionListener onEditorActionListener);

    void setLeftClickListener(@Nullable View.OnClickListener listener);

    void setHint(CharSequence hint);

    void setContent(CharSequence content);

    String getSearchContent();

    void showSearchView();

    void clearSearch();

    TextView getRightText();

    EditTextSuper getSearchView();

    CharSequence getSearchHint();

    void setRightClickListener(@Nullable View.OnClickListener listener);

    void setMaxInputLength(int maxLength);

    void setSearchEnabled(boolean enable);
}
