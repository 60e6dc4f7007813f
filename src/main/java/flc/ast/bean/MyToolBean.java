/*
 * Holds a tool's name, which is fixed at construction, and an icon int and isTop flag that callers
 * may change in place.
 */
package flc.ast.bean;

// A home screen tool; the list is kept as JSON under "TOOL_RECORD".
public class MyToolBean {
    private String name;
    public int icon;
    public boolean isTop;

    public MyToolBean(String name, int icon, boolean isTop) {
        this.name = name;
        this.icon = icon;
        this.isTop = isTop;
    }

    public String getName() {
        return name;
    }
}
