// Stand-in for the maker's SDK (stark, not served): the answer of a translation.
package stark.common.other.bean;

public class TranslateRet {
    private final String result;

    public TranslateRet(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
