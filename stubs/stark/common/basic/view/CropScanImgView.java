// Stand-in for the maker's base SDK (stark, not served): an image view; only the type is named here.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropScanImgView extends ImageView {
    public CropScanImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
