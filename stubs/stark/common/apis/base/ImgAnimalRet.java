// Stand-in for the maker's base SDK (stark, not served): one answer of the animal recognition.
package stark.common.apis.base;

public class ImgAnimalRet {
    public double score;
    public String name;
    public BaikeInfo baike_info;

    public static class BaikeInfo {
        public String description;
    }
}
