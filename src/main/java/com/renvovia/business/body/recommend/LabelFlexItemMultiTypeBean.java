/*
 * Describes one label entry for a multi-type list adapter. The type given to the constructor marks
 * the entry as image or text content, and the adapter reads it through getItemType.
 */
package com.renvovia.business.body.recommend;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovia.business.body.common.ImageCommonBody;

public class LabelFlexItemMultiTypeBean implements MultiItemEntity {

    public static final int TYPE_ITEM_IMAGE = 1;
    public static final int TYPE_ITEM_TEXT = 2;

    /**
     * Fixed at construction because no setter exists. The constructor accepts any int, not only
     * TYPE_ITEM_IMAGE or TYPE_ITEM_TEXT.
     */
    private int itemType;
    /**
     * Stored regardless of itemType; nothing clears the text of an image entry or the image of a
     * text entry.
     */
    private ImageCommonBody image;
    private String text;
    private String textBackGroundColor;

    public LabelFlexItemMultiTypeBean(int itemType) {
        this.itemType = itemType;
    }

    public ImageCommonBody getImage() {
        return image;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getText() {
        return text;
    }

    public String getTextBackGroundColor() {
        return textBackGroundColor;
    }

    public void setImage(ImageCommonBody image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextBackGroundColor(String textBackGroundColor) {
        this.textBackGroundColor = textBackGroundColor;
    }
}
