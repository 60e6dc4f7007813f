/*
 * Plain bean: selected starts false and changes only through setSelected, and nothing here keeps a
 * single colour selected.
 */
package com.valtaza.sign.tool.bean;

/** A signature colour from res/xml/colors.xml: its name and its value "#RRGGBB". */
public class ColorBean {
    private String name;
    private String value;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A getter only; this class never assigns value.
     */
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
