package com.valtaza.sign.tool.bean;

/**
 * A signature style from res/xml/styles.xml: its name, the value the server knows it by, and
 * whether it is free.
 */
public class StyleBean {

    private String name;
    private String value;
    private boolean free;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
