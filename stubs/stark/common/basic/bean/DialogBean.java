// Stand-in for the maker's base SDK (stark, not served): whether the loading dialog shows, and its text.
package stark.common.basic.bean;

public class DialogBean {
    private final boolean show;
    private final String msg;

    public DialogBean(boolean show, String msg) {
        this.show = show;
        this.msg = msg;
    }

    public boolean isShow() {
        return show;
    }

    public String getMsg() {
        return msg;
    }
}
