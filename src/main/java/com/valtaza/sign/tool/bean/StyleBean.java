/*
 * Plain bean like ColorBean: name and selected have setters, selected starts false, and value can
 * only be read here.
 */
package com.valtaza.sign.tool.bean;

/** A signature style from res/xml/styles.xml: its name, the server's value for it, and whether it is free. */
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
