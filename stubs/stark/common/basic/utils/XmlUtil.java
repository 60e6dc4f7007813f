// Stand-in for the maker's base SDK (stark, not served): reads the elements of one tag of an XML
// resource into beans, field i taken from attribute i.
package stark.common.basic.utils;

import android.content.res.XmlResourceParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlUtil {

    public static <T> List<T> parse(XmlResourceParser parser, Class<T> cls, List<String> fieldNames,
                                    List<String> attrNames, String tag) {
        List<T> list = new ArrayList<>();
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !tag.equals(parser.getName())) {
                    continue;
                }
                T bean = cls.newInstance();
                for (int i = 0; i < fieldNames.size(); i++) {
                    Field field = cls.getDeclaredField(fieldNames.get(i));
                    field.setAccessible(true);
                    String value = parser.getAttributeValue(null, attrNames.get(i));
                    if (field.getType() == boolean.class) {
                        field.setBoolean(bean, Boolean.parseBoolean(value));
                    } else {
                        field.set(bean, value);
                    }
                }
                list.add(bean);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            parser.close();
        }
        return list;
    }
}
