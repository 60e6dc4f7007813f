/*
 * Holds one colour string that is fixed after construction, and a public selected flag that
 * callers change in place.
 */
package flc.ast.bean;

/** A pen colour of the drawing board ("#RRGGBB") and whether it is the chosen one. */
public class MyColorBean {
    private String color;
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
