/*
 * Mutable list item holding translation info, header and item lists, a count, a position and a
 * progress value.
 */
package app.details2;

import app.listitem.ListItem;

import com.renvovia.business.body.details.TranslateInfo;

import java.util.List;

public final class TranslateState implements ListItem {
    public int count;
    public List headers;
    public List items;
    public int position;
    public float progress;
    public TranslateInfo translateInfo;
}
