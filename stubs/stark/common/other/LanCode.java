// Stand-in for the maker's SDK (stark, not served): the languages a translation goes from and to.
package stark.common.other;

public enum LanCode {
    AUTO("auto", "Auto"),
    ZH("zh", "Chinese"),
    EN("en", "English"),
    JA("ja", "Japanese"),
    KO("ko", "Korean"),
    FR("fr", "French"),
    DE("de", "German"),
    ES("es", "Spanish"),
    RU("ru", "Russian");

    private final String code;
    private final String name;

    LanCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
