package flc.ast.bean;

/**
 * A tool of the home screen: its name, its icon, and whether it is on the home list. Kept by Gson
 * under "TOOL_RECORD".
 */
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
