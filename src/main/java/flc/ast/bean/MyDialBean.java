/*
 * A plain holder whose public fields are read and written directly. The list passed in is kept as
 * the same reference, not copied.
 */
package flc.ast.bean;

import java.util.List;

// A turntable template, kept as JSON under DIAL_DATA; id: its creation time; one is selected.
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
