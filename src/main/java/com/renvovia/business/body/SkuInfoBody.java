package com.renvovia.business.body;

import java.io.Serializable;

/**
 * The chosen specification of a sku line in the cart and at checkout: its colour (a name, or a
 * picture of it) and its size. Each may be missing.
 */
public class SkuInfoBody implements Serializable {

    private String color;

    private String colorPic;

    private String size;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColorPic() {
        return colorPic;
    }

    public void setColorPic(String colorPic) {
        this.colorPic = colorPic;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
