// Stand-in for the maker's base SDK (stark, not served): the answer of the ID card recognition.
package stark.common.apis.base;

public class OcrIdCardRet {
    public int idcard_number_type;
    public String image_status;
    public Words words_result;

    public static class Words {
        public String name, gender, nation, idNumber, birthDate, address, signOrg, startDate, endDate;
    }
}
