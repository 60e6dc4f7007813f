// Stand-in for the maker's base SDK (stark, not served): reads an XML resource's elements into beans.
package stark.common.basic.utils;

import android.content.res.XmlResourceParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlUtil {
    // Field i of each bean is taken from attribute i of each element of the tag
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
