// Stand-in for the maker's base SDK (stark, not served): one answer of the plant recognition.
package stark.common.apis.base;

public class ImgPlantRet {
    public double score;
    public String name;
    public ImgAnimalRet.BaikeInfo baike_info;
}
