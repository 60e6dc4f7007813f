package flc.ast.bean;

import java.util.List;

/**
 * A turntable template, kept with the others as JSON under DIAL_DATA. The id is the time string of
 * its creation; one template is selected.
 */
public class MyDialBean {
    public String id;
    public String title;
    public List<String> itemList;
    public boolean selected;

    public MyDialBean(String id, String title, List<String> itemList, boolean selected) {
        this.id = id;
        this.title = title;
        this.itemList = itemList;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }
}
